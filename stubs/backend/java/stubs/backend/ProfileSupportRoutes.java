package stubs.backend;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Friends and invites (FriendsApi), chat support (SupportApi), subscription plans (SubscriptionPaymentApi) and
 * payments (PaymentApi). A user's saved contacts are "contacts" rows {userid, contact_phone, contact_name}; a friend
 * is a user whose mobile is among them. Orders are "payment_orders"; a payment is verified by Razorpay's signature,
 * HMAC-SHA256 of "order_id|payment_id" under settings.razorpay_key_secret, and only then extends the subscription.
 */
final class ProfileSupportRoutes {
    private ProfileSupportRoutes() {}

    static void register(Router r, Store db) {
        r.post("appusers/add_users_contact", q -> {
            String user = Store.s(q.user(), "userid");
            JsonArray data = q.json().getAsJsonArray("data");
            if (data == null) throw Req.fail(400, "data is required");
            for (JsonElement e : data) {
                JsonObject c = e.getAsJsonObject();
                String key = Store.mobileKey(Store.s(c, "contact_phone"));
                if (key.isEmpty() || contactOf(db, user, key) != null) continue;
                JsonObject row = Store.pick(c, "contact_name", "contact_phone", "contact_email");
                row.addProperty("userid", user);
                db.list("contacts").add(row);
            }
            return Map.of("result", "success");
        });
        r.get("appusers/get_friends_list", q -> friends(db, q.user()).stream()
                .map(u -> Store.pick(u, "name", "username", "profile_image")).toList());
        r.get("appusers/get_friends_placement", q -> friends(db, q.user()).stream().map(u -> {
            JsonObject p = db.find("placements", "userid", Store.s(u, "userid"));
            if (p == null || !Store.b(p, "placed")) return null;
            JsonObject o = Store.pick(u, "mobile", "name", "profile_image", "userid");
            o.addProperty("company", Store.s(p, "company"));
            o.addProperty("role", Store.s(p, "role"));
            o.addProperty("position", Store.s(p, "role"));
            o.addProperty("data_sharing_company", Store.s(p, "company"));
            return o;
        }).filter(Objects::nonNull).toList());
        r.get("appusers/get_invite_list", q -> db.list("invites").stream()
                .filter(i -> Store.s(q.user(), "userid").equals(Store.s(i, "userid"))).map(i -> Store.pick(i, "invite_phone")).toList());
        r.post("appusers/send_user_invite", q -> {
            String phone = q.param("invite_phone");
            if (phone == null || Store.mobileKey(phone).length() < 10) throw Req.fail(400, "A valid phone number is required.");
            String user = Store.s(q.user(), "userid");
            boolean sent = db.list("invites").stream().anyMatch(i -> user.equals(Store.s(i, "userid")) && Store.mobileKey(phone).equals(Store.mobileKey(Store.s(i, "invite_phone"))));
            if (!sent) {
                JsonObject i = new JsonObject();
                i.addProperty("userid", user);
                i.addProperty("invite_name", q.param("invite_name"));
                i.addProperty("invite_phone", phone);
                i.addProperty("timestamp", Store.now());
                db.list("invites").add(i);
            }
            return Map.of("result", "success");
        });

        // Chat support: the user's thread. The screen's poll sends the id of the last message it has from the server
        // (message_id) and shows what the user sends as it is sent: it gets only the newer replies.
        r.get("app/get_user_messages", q -> {
            int after = q.num("message_id", Integer.MIN_VALUE);
            boolean poll = q.param("message_id") != null;
            return thread(db, q.user()).stream().filter(m -> Store.i(m, "id") > after && !(poll && "user".equals(Store.s(m, "message_type"))))
                    .map(ProfileSupportRoutes::message).toList();
        });
        r.post("app/send_user_message", q -> {
            String text = q.param("user_message");
            if (text == null) throw Req.fail(400, "user_message is required");
            JsonObject m = addMessage(db, q.user(), text, "user");
            addMessage(db, q.user(), Store.s(db.obj("settings"), "support_auto_reply"), "bot");
            return message(m);
        });
        r.post("app/react_to_chat_message", q -> {
            String reaction = q.need("user_reaction");
            if (!reaction.equals("liked") && !reaction.equals("disliked")) throw Req.fail(400, "user_reaction must be liked or disliked");
            JsonObject m = thread(db, q.user()).stream().filter(x -> String.valueOf(q.num("message_id", -1)).equals(Store.s(x, "id"))).findFirst().orElse(null);
            if (m == null) throw Req.fail(404, "No such message.");
            m.addProperty("user_reaction", reaction);
            return Map.of("result", "success");
        });

        // Subscription plans and payments.
        r.get("payment/get_subscription_payment_info", q -> {
            JsonObject s = db.obj("subscription");
            JsonObject o = new JsonObject();
            o.addProperty("subscription_description", Store.s(s, "subscription_description"));
            o.addProperty("subscription_redirect_link", Store.s(s, "subscription_redirect_link"));
            o.add("subscription_info", Store.GSON.toJsonTree(db.list("subscription_plans").stream().filter(p -> Store.b(p, "active") && "subscription".equals(Store.s(p, "type"))).toList()));
            return o;
        });
        r.get("appusers/get_payment_product_info", q -> {
            JsonObject p = db.find("subscription_plans", "id", q.need("id"));
            return p == null || !Store.b(p, "active") ? Reply.empty(204) : p;
        });
        r.post("payment/create_order", q -> {
            String link = q.need("order_link");
            String id = link.startsWith("product_id=") ? link.substring("product_id=".length()) : link;
            JsonObject plan = db.find("subscription_plans", "id", id);
            if (plan == null || !Store.b(plan, "active")) throw Req.fail(404, "No such product.");
            if (q.num("amount", -1) != Store.i(plan, "subscription_amount")) throw Req.fail(400, "Amount does not match the product.");
            JsonObject o = new JsonObject();
            o.addProperty("order_id", "order_" + Store.hex(7));
            o.addProperty("amount", Store.i(plan, "subscription_amount"));
            o.addProperty("redirect_link", Objects.requireNonNullElse(Store.s(plan, "redirect_link"), ""));
            o.addProperty("status", "created");
            o.addProperty("userid", Store.s(q.user(), "userid"));
            o.addProperty("product_id", id);
            o.addProperty("type", Objects.requireNonNullElse(q.param("type"), Store.s(plan, "type")));
            o.addProperty("timeline", Store.i(plan, "subscription_timeline"));
            o.addProperty("email", q.param("email"));
            db.list("payment_orders").add(o);
            return Store.pick(o, "order_id", "amount", "redirect_link", "status");
        });
        r.post("payment/verify_payment_signature", q -> {
            JsonObject o = order(db, q);
            String paymentId = q.need("razorpay_payment_id");
            String expected = hmac(Store.s(db.obj("settings"), "razorpay_key_secret"), Store.s(o, "order_id") + "|" + paymentId);
            if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), String.valueOf(q.param("razorpay_signature")).getBytes(StandardCharsets.UTF_8))) {
                o.addProperty("status", "failed");
                throw Req.fail(400, "Payment signature verification failed.");
            }
            if (!"paid".equals(Store.s(o, "status"))) {
                o.addProperty("status", "paid");
                o.addProperty("payment_id", paymentId);
                JsonObject u = q.user();
                Instant from = Instant.now();
                String end = Store.s(u, "subscription_end_date");
                if (end != null && Instant.parse(end).isAfter(from)) from = Instant.parse(end);
                if ("subscription".equals(Store.s(o, "type"))) u.addProperty("subscription_end_date", from.plus(Store.i(o, "timeline"), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
            }
            return Map.of("result", "success");
        });
        r.post("payment/update_failed_payment", q -> {
            JsonObject o = order(db, q);
            if (!"paid".equals(Store.s(o, "status"))) o.addProperty("status", "failed");
            return Map.of("result", "success");
        });
    }

    private static JsonObject order(Store db, Req q) {
        JsonObject o = db.find("payment_orders", "order_id", q.need("order_id"));
        if (o == null || !Store.s(q.user(), "userid").equals(Store.s(o, "userid"))) throw Req.fail(404, "No such order.");
        return o;
    }

    static String hmac(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(String.valueOf(secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static JsonObject contactOf(Store db, String user, String key) {
        for (JsonObject c : db.list("contacts"))
            if (user.equals(Store.s(c, "userid")) && key.equals(Store.mobileKey(Store.s(c, "contact_phone")))) return c;
        return null;
    }

    private static List<JsonObject> friends(Store db, JsonObject me) {
        String user = Store.s(me, "userid");
        return db.list("users").stream().filter(u -> !user.equals(Store.s(u, "userid")) && Store.s(u, "mobile") != null
                && contactOf(db, user, Store.mobileKey(Store.s(u, "mobile"))) != null).toList();
    }

    private static List<JsonObject> thread(Store db, JsonObject me) {
        return db.list("support_messages").stream().filter(m -> Store.s(me, "userid").equals(Store.s(m, "userid"))).toList();
    }

    private static JsonObject addMessage(Store db, JsonObject me, String text, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("id", db.nextId("support_messages"));
        m.addProperty("userid", Store.s(me, "userid"));
        m.addProperty("message_body", text);
        m.addProperty("message_type", type);
        m.addProperty("timestamp", Store.now());
        db.list("support_messages").add(m);
        return m;
    }

    private static JsonObject message(JsonObject m) { return Store.pick(m, "id", "message_body", "message_type", "user_reaction"); }
}
