package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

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
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xECEFF1));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(colour));
        int d = (int) (Math.min(w, h) * 0.7);
        g.fillOval((w - d) / 2, (h - d) / 2, d, d);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
