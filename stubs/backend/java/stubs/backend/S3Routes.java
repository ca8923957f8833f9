package stubs.backend;

import com.google.gson.JsonElement;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

/**
 * S3 path-style object store for the buckets in settings.s3_buckets: PUT/GET/HEAD/DELETE /bucket/key and
 * the multipart calls (POST ?uploads, PUT ?partNumber&uploadId, POST ?uploadId, DELETE ?uploadId). Seed: "s3_objects".
 * Signatures are not checked; aws-chunked (streaming SigV4) bodies are decoded. ETag = MD5 of the bytes,
 * which the SDK compares with its own.
 */
final class S3Routes {
    private S3Routes() {}

    /** The public address S3FileManager gives an upload of bucket sample-uploads; answers point it at this server. */
    static final String PUBLIC_HOST = "https://sample-uploads.s3.example/";

    record Obj(byte[] data, String type) {}

    static void register(Router r, Store db) {
        Map<String, Obj> objects = new HashMap<>();
        Map<String, TreeMap<Integer, byte[]>> uploads = new HashMap<>();
        // Objects the seed holds already (task prompts): "s3_objects" of bucket, key, type, text.
        for (var o : db.list("s3_objects"))
            objects.put(Store.s(o, "bucket") + "/" + Store.s(o, "key"), new Obj(Store.s(o, "text").getBytes(StandardCharsets.UTF_8), Store.s(o, "type")));
        for (JsonElement b : Store.arr(db.obj("settings"), "s3_buckets")) {
            String bucket = b.getAsString(), pattern = bucket + "/{key*}";
            r.open("PUT", pattern, q -> {
                byte[] data = body(q);
                if (q.has("uploadId")) {
                    TreeMap<Integer, byte[]> parts = uploads.get(q.param("uploadId"));
                    if (parts == null) return error(404, "NoSuchUpload");
                    parts.put(q.num("partNumber", 1), data);
                } else objects.put(bucket + "/" + q.param("key"), new Obj(data, Objects.requireNonNullElse(q.header("Content-Type"), "application/octet-stream")));
                return Reply.empty(200).header("ETag", etag(data));
            });
            r.open("POST", pattern, q -> {
                String key = q.param("key");
                if (q.has("uploads")) {
                    String id = Store.hex(12);
                    uploads.put(id, new TreeMap<>());
                    return xml("<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
                }
                TreeMap<Integer, byte[]> parts = uploads.remove(q.need("uploadId"));
                if (parts == null) return error(404, "NoSuchUpload");
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                parts.values().forEach(all::writeBytes);
                objects.put(bucket + "/" + key, new Obj(all.toByteArray(), "application/octet-stream"));
                return xml("<CompleteMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key + "</Key><ETag>" + etag(all.toByteArray()) + "</ETag></CompleteMultipartUploadResult>");
            });
            Router.Handler get = q -> {
                Obj o = objects.get(bucket + "/" + q.param("key"));
                if (o == null) return error(404, "NoSuchKey");
                return Reply.raw(200, o.type, o.data).header("ETag", etag(o.data)).header("Content-Length", String.valueOf(o.data.length));
            };
            r.open("GET", pattern, get);
            r.open("HEAD", pattern, get);
            r.open("DELETE", pattern, q -> {
                if (q.has("uploadId")) uploads.remove(q.param("uploadId"));
                else objects.remove(bucket + "/" + q.param("key"));
                return Reply.empty(204);
            });
        }
    }

    /** The upload's bytes, with aws-chunked framing ("hex-size;chunk-signature=...\r\n data \r\n") removed. */
    static byte[] body(Req q) {
        byte[] in = q.bytes();
        if (!String.valueOf(q.header("x-amz-content-sha256")).startsWith("STREAMING-") && !String.valueOf(q.header("Content-Encoding")).contains("aws-chunked")) return in;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String head = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static String etag(byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder("\"");
        for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
        return sb.append('"').toString();
    }

    static Reply xml(String body) {
        return Reply.raw(200, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply error(int status, String code) {
        return Reply.raw(status, "application/xml", ("<Error><Code>" + code + "</Code><Message>" + code + "</Message></Error>").getBytes(StandardCharsets.UTF_8));
    }
}
