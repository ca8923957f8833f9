package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The seed's images (slides, booklet pages, post and profile pictures ...): the seed names them on https://cdn.example/,
 * which the stand-in answers as addresses on itself, under the address the app reached it by (its base URL,
 * beltalix.baseUrl), and serves each as a plain placeholder PNG: one solid disc on a light ground, its colour from the
 * image's name.
 */
final class ImageRoutes {
    private ImageRoutes() {}

    static final String SEED_HOST = "https://cdn.example/";
    private static final int[] COLOURS = {0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA, 0xE53935, 0x00897B};

    static void register(Router r, Store db) {
        r.open("GET", "cdn/{path*}", q -> {
            String path = q.param("path");
            if (!path.matches("(?i).+\\.(png|jpe?g|webp|gif)")) throw Req.fail(404, "No such image.");
            return Reply.raw(200, "image/png", png(240, 240, COLOURS[Math.floorMod(path.hashCode(), COLOURS.length)]));
        });
    }

    /** A JSON answer with the seed's image addresses, and the uploads' public addresses, pointed at this server, as the client reached it. */
    static byte[] local(byte[] json, HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return new String(json, StandardCharsets.UTF_8).replace(SEED_HOST, "http://" + host + "/cdn/")
                .replace(S3Routes.PUBLIC_HOST, "http://" + host + "/sample-uploads/").getBytes(StandardCharsets.UTF_8);
    }

    /** A w x h RGB PNG: a disc of the colour on a light grey ground. */
    static byte[] png(int w, int h, int colour) {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        double cx = w / 2.0, cy = h / 2.0, radius = Math.min(w, h) * 0.35;
        for (int y = 0; y < h; y++) {
            rows.write(0); // no filter
            for (int x = 0; x < w; x++) {
                int c = Math.hypot(x + 0.5 - cx, y + 0.5 - cy) <= radius ? colour : 0xECEFF1;
                rows.write(c >> 16); rows.write(c >> 8 & 255); rows.write(c & 255);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) { rows.writeTo(z); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
