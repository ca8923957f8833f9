package com.belmetor.beltalix.runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.drawee.view.GenericDraweeView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Not a test of the suite (its name matches none of surefire's patterns): AppRunner runs it. It does the
 * device's part: launches the launcher activity, follows each startActivity to the next screen, runs the steps
 * and prints after each the current activity and its visible views (id, class, text), those of a dialog or popup
 * window showing over it, and the toasts shown since the step before; it prompts for the permissions the app asks,
 * answers pickers with its files and prints what another app would open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {LaunchScreen.Microphone.class, LaunchScreen.FusedLocation.class, PlayServicesLinks.ShortLinks.class},
        instrumentedPackages = {"com.google.firebase.dynamiclinks.internal", "com.google.android.gms.internal.location"})
public class LaunchScreen {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private int toasts; // toasts printed so far
    private Intent prompt, picking; // the app's permission request the system's prompt shows, the request the device's picker shows
    private ActivityController<? extends Activity> asker, picker; // the screens they answer
    private final java.util.Set<String> declared = new java.util.HashSet<>(); // the permissions the manifest names

    @Test
    public void run() throws Exception {
        String qualifiers = System.getProperty("apprunner.qualifiers", "");
        if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers); // e.g. w411dp-h891dp-xxhdpi
        app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName() + " started");
        // a fresh device holds the normal permissions the app names; the dangerous ones (notifications, location,
        // microphone ...) the user grants or not when the app asks for them
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        declared.addAll(java.util.Arrays.asList(asked == null ? new String[0] : asked));
        for (String p : declared) if (!DANGEROUS.contains(p)) shadowOf(app).grantPermissions(p);
        // the device knows where it is (network and GPS on)
        org.robolectric.shadows.ShadowLocationManager where = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        where.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        where.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(28.61);
        here.setLongitude(77.21);
        where.simulateLocation(here);
        startProviders(app);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.ContactsContract.AUTHORITY, new AddressBook());
        Robolectric.buildContentProvider(DeviceFiles.class).create(DeviceFiles.AUTHORITY);
        for (String file : new String[]{"image", "pdf"}) shadowOf(app.getContentResolver()).registerInputStreamSupplier(DeviceFiles.uri(file), () -> DeviceFiles.read(file));
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(Microphone::voice);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(main, 0);
        if (ri == null) {
            System.out.println("== no launcher activity in the manifest yet");
            return;
        }
        try {
            Class.forName(ri.activityInfo.name);
        } catch (ClassNotFoundException e) {
            System.out.println("== launcher " + ri.activityInfo.name + " is not in the build yet");
            return;
        }
        launch(main.setClassName(app, ri.activityInfo.name));
        String spec = System.getProperty("apprunner.args", "");
        for (String action : spec.split("\\s+|\n")) {
            if (action.isEmpty()) continue;
            System.out.println("== " + action);
            Activity a = current();
            if (action.startsWith("click:")) click(view(a, action.substring(6)));
            else if (action.startsWith("longclick:")) longClick(view(a, action.substring(10)));
            else if (action.equals("allow") || action.equals("deny")) answer(action.equals("allow"));
            else if (action.startsWith("pick:")) pick(action.substring(5));
            else if (action.startsWith("web:")) web(a, java.net.URLDecoder.decode(action.substring(4), java.nio.charset.StandardCharsets.UTF_8));
            else if (action.startsWith("type:")) {
                String[] kv = action.substring(5).split("=", 2);
                EditText field = (EditText) view(a, kv[0]);
                field.requestFocus(); // the user's tap on the field gives it the focus first
                field.setText(kv.length > 1 ? java.net.URLDecoder.decode(kv[1].replace("+", "%2B"), java.nio.charset.StandardCharsets.UTF_8) : ""); // %20 types a space
            } else if (action.startsWith("otp:")) { // otp:ID=MOBILE types the code the back end sent to MOBILE, as read from the SMS
                String[] kv = action.substring(4).split("=", 2);
                java.util.Map<?, ?> sent = (java.util.Map<?, ?>) System.getProperties().get("apprunner.otps");
                ((EditText) view(a, kv[0])).setText(String.valueOf(sent.get(stubs.backend.Store.mobileKey(kv[1]))));
            } else if (action.startsWith("enter:")) { // the keyboard's action key (search, done ...) on a field
                TextView field = (TextView) view(a, action.substring(6));
                EditorInfo ei = new EditorInfo();
                field.onCreateInputConnection(ei);
                field.onEditorAction(ei.imeOptions & EditorInfo.IME_MASK_ACTION);
            } else if (action.startsWith("scroll:")) { // scroll:ID=N brings the list's row N (from 1) on screen
                String[] kv = action.substring(7).split("=", 2);
                scroll(view(a, kv[0]), Integer.parseInt(kv[1]) - 1);
            } else if (action.startsWith("date:")) date(a, LocalDate.parse(action.substring(5)));
            else if (action.equals("drawer")) { // the edge swipe opens the screen's navigation drawer
                List<View> drawers = shown(a.getWindow().getDecorView(), DrawerLayout.class::isInstance, new ArrayList<>());
                if (drawers.isEmpty()) throw new IllegalArgumentException("no drawer on this screen");
                ((DrawerLayout) drawers.get(0)).openDrawer(GravityCompat.START, false); // no slide: no frame is drawn here to move it
            } else if (action.startsWith("wait:")) settle(Long.parseLong(action.substring(5)));
            else if (action.startsWith("shot:")) shot(a, action.substring(5));
            else if (action.startsWith("link:")) {
                Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(action.substring(5))).setClassName(app, ri.activityInfo.name);
                launch(link);
            } else if (action.startsWith("push:")) { // push:KEY=VALUE&KEY=VALUE: Play services hands a data message to the app's messaging service
                android.os.Bundle data = new android.os.Bundle();
                for (String kv : action.substring(5).split("&")) data.putString(kv.split("=", 2)[0], Uri.decode(kv.split("=", 2)[1]));
                ServiceInfo service = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo;
                FirebaseMessagingService fms = (FirebaseMessagingService) Robolectric.buildService(Class.forName(service.name).asSubclass(android.app.Service.class)).create().get();
                fms.onMessageReceived(new RemoteMessage(data));
            } else if (action.equals("notification")) { // the user taps the newest notification in the shade
                List<Notification> shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                if (shade.isEmpty()) throw new IllegalArgumentException("no notification posted");
                launch(shadowOf(shade.get(shade.size() - 1).contentIntent).getSavedIntent());
            } else if (action.equals("back")) back(a);
            else throw new IllegalArgumentException("unknown action " + action);
            follow();
        }
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }

    private static com.squareup.picasso.Picasso picasso; // the app's Picasso.get(), one a class loader as Picasso's own

    /**
     * A device starts the manifest's content providers with the process (FirebaseInitProvider starts Firebase).
     * Tests that open screens call it too; a test's process starts with no Firebase app left from the one before.
     */
    @SuppressWarnings("unchecked")
    public static void startProviders(Application app) throws Exception {
        FirebaseApp.clearInstancesForTest();
        // a device's media player reads the app's sound files (Robolectric's needs to be told their length)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // a device's native image memory, which Fresco's pipeline uses by default, isn't on the JVM: it gets Java memory
        com.facebook.drawee.backends.pipeline.Fresco.shutDown();
        com.facebook.drawee.backends.pipeline.Fresco.initialize(app, com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(app)
                .setMemoryChunkType(com.facebook.imagepipeline.core.MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(com.facebook.imagepipeline.core.ImageTranscoderType.JAVA_TRANSCODER).build());
        // a device reaches an upload's public address (https://sample-uploads.s3.example/KEY, as S3FileManager gives it) on S3,
        // here the back end's S3 store: Picasso, which shows the profile pictures, fetches it from there
        if (picasso == null) picasso = new com.squareup.picasso.Picasso.Builder(app).requestTransformer(r -> r.uri == null ? r
                : r.buildUpon().setUri(Uri.parse(r.uri.toString().replace("https://sample-uploads.s3.example/", System.getProperty("beltalix.baseUrl") + "sample-uploads/"))).build()).build();
        ReflectionHelpers.setStaticField(com.squareup.picasso.Picasso.class, "singleton", picasso);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        if (providers == null) return;
        PlayServicesLinks.install(shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()));
        for (ProviderInfo p : providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(p.name)).create(p);
        }
    }

    /** The device's microphone: a recording, once stopped, stands in the file the recorder was told to write. */
    @Implements(android.media.MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /** Read through an AudioRecord, it hears the user speaking: a steady tone at a voice's loudness, as fast as a device hears it. */
        static org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource voice(android.media.AudioRecord record) {
            return new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInShortArray(short[] a, int off, int n, boolean blocking) {
                    try { Thread.sleep(n * 1000L / (record.getSampleRate() * record.getChannelCount())); } catch (InterruptedException e) { return 0; }
                    for (int i = 0; i < n; i++) a[off + i] = (short) (6000 * Math.sin(i / 5.0));
                    return n;
                }
            };
        }
        @Implementation
        protected void stop() {
            super.stop();
            try { java.nio.file.Files.write(java.nio.file.Paths.get(getOutputPath()), "recorded audio".getBytes()); } catch (Exception e) { throw new IllegalStateException(e); }
        }
    }

    /** Play services' fused location provider (not in Robolectric): a request for updates gets the device's fix, when the app may know it. */
    @Implements(className = "com.google.android.gms.internal.location.zzbp", isInAndroidSdk = false)
    public static class FusedLocation {
        @Implementation
        protected com.google.android.gms.tasks.Task<Void> requestLocationUpdates(com.google.android.gms.location.LocationRequest request, com.google.android.gms.location.LocationCallback callback, Looper looper) {
            Application app = RuntimeEnvironment.getApplication();
            if (app.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && app.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) throw new SecurityException("no location permission");
            Location fix = app.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (fix != null) new android.os.Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> callback.onLocationResult(com.google.android.gms.location.LocationResult.create(java.util.Collections.singletonList(fix))));
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    /** Android's runtime permissions (protection level dangerous): the user grants them at the app's request, not at install. */
    static final java.util.Set<String> DANGEROUS = new java.util.HashSet<>(java.util.Arrays.asList(("READ_CALENDAR WRITE_CALENDAR READ_CALL_LOG "
            + "WRITE_CALL_LOG PROCESS_OUTGOING_CALLS CAMERA READ_CONTACTS WRITE_CONTACTS GET_ACCOUNTS ACCESS_FINE_LOCATION ACCESS_COARSE_LOCATION "
            + "ACCESS_BACKGROUND_LOCATION RECORD_AUDIO READ_PHONE_STATE READ_PHONE_NUMBERS CALL_PHONE ANSWER_PHONE_CALLS ADD_VOICEMAIL USE_SIP "
            + "ACCEPT_HANDOVER BODY_SENSORS BODY_SENSORS_BACKGROUND ACTIVITY_RECOGNITION SEND_SMS RECEIVE_SMS READ_SMS RECEIVE_WAP_PUSH RECEIVE_MMS "
            + "READ_EXTERNAL_STORAGE WRITE_EXTERNAL_STORAGE ACCESS_MEDIA_LOCATION READ_MEDIA_AUDIO READ_MEDIA_VIDEO READ_MEDIA_IMAGES "
            + "READ_MEDIA_VISUAL_USER_SELECTED BLUETOOTH_SCAN BLUETOOTH_CONNECT BLUETOOTH_ADVERTISE UWB_RANGING NEARBY_WIFI_DEVICES POST_NOTIFICATIONS")
            .replaceAll("(\\w+)", "android.permission.$1").split(" ")));

    /** The device's files a picker offers (a photo and a PDF), as its documents provider serves them (type, name, size; the runner registers their streams). */
    public static class DeviceFiles extends ContentProvider {
        static final String AUTHORITY = "com.android.providers.media.documents";

        static Uri uri(String what) {
            if (!what.equals("image") && !what.equals("pdf")) throw new IllegalArgumentException("the device holds an image and a pdf, no " + what);
            return Uri.parse("content://" + AUTHORITY + "/document/" + (what.equals("image") ? "image%3A1000" : "document%3A1001"));
        }

        /** The file's bytes, as the provider's stream hands them to the app. */
        static java.io.ByteArrayInputStream read(String what) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            if (what.equals("image")) image(out);
            else out.writeBytes(("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes());
            return new java.io.ByteArrayInputStream(out.toByteArray());
        }

        static void image(OutputStream out) {
            Bitmap b = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            b.eraseColor(android.graphics.Color.rgb(70, 130, 180));
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        @Override
        public String getType(Uri uri) { return uri.getLastPathSegment().startsWith("image") ? "image/jpeg" : "application/pdf"; }

        @Override
        public android.database.Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
            String what = getType(uri).startsWith("image") ? "image" : "pdf";
            c.addRow(new Object[]{what.equals("image") ? "photo.jpg" : "resume.pdf", read(what).available()});
            return c;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The device's address book: a few people with mobile numbers (Ravi and Neha are on the app), as the contacts provider answers. */
    public static class AddressBook extends ContentProvider {
        @Override
        public android.database.Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(columns); // DISPLAY_NAME, NUMBER
            c.addRow(new Object[]{"Anil Sharma", "+91 98765 43210"});
            c.addRow(new Object[]{"Neha Singh", "+91 98000 00006"});
            c.addRow(new Object[]{"Priya Das", "099887 76655"});
            c.addRow(new Object[]{"Ravi Kumar", "+919800000002"});
            return c;
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    private Activity current() { return stack.peek().get(); }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + cls.getName());
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        appVisible(current());
        follow();
    }

    /**
     * The window manager tells a shown activity's window that the app is visible (Robolectric's session doesn't, so
     * its views' window visibility stays GONE and drawables such as Lottie's never play). Frames then come as the clock
     * moves (a running animation would otherwise move the clock on by itself and idle() would never end).
     */
    public static void appVisible(Activity a) throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Object root = View.class.getMethod("getViewRootImpl").invoke(a.getWindow().getDecorView());
        if (root != null) root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After a step: finished activities go, a started one comes on top, as on a device; the system prompts for a permission asked; another app's activity or a picker opens outside the app. */
    private void follow() throws Exception {
        settle(300);
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Toast t = shown.get(toasts);
            System.out.println("-- toast \"" + ReflectionHelpers.getField(shadowOf(t), "text") + '"');
            if (t.getView() != null) dump(t.getView(), 1);
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() == null) { // an implicit intent goes to the app's activity that takes it, if one does
            ResolveInfo taker = app.getPackageManager().resolveActivity(next, 0);
            if (taker != null) next.setClassName(app, taker.activityInfo.name);
        }
        if (next != null && !app.getPackageName().equals(next.getComponent() == null ? null : next.getComponent().getPackageName())) {
            outside(next);
            next = null;
        }
        while (!stack.isEmpty() && current().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            if (!stack.isEmpty()) handBack(done);
            if (next == null && !stack.isEmpty()) stack.peek().start().resume();
        }
        if (next != null && next.getComponent() != null) {
            launch(next);
            return;
        }
        if (stack.isEmpty()) { System.out.println("== no activity left"); return; }
        dump(current());
    }

    /** A finished activity that was started for a result hands its result to the one below, as the system does. */
    private void handBack(Activity done) {
        java.util.Map<?, ?> forResult = ReflectionHelpers.getField(shadowOf(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()), "intentRequestCodeMap");
        if (forResult.containsKey(new Intent.FilterComparison(done.getIntent())))
            shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /**
     * The system's answer to the app's permission request (Activity.requestPermissions starts it): what the app holds
     * already is granted at once, one the manifest doesn't name is denied at once, else its prompt shows over the
     * paused screen until the user answers (allow / deny).
     */
    private void asked(Intent request) {
        prompt = request;
        asker = stack.peek();
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (java.util.Arrays.stream(asked).allMatch(p -> app.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) { grant(true); return; }
        if (!declared.containsAll(java.util.Arrays.asList(asked))) {
            System.out.println("-- system: " + String.join(", ", asked) + " not named in the manifest, denied without a prompt");
            grant(false);
            return;
        }
        asker.pause();
        System.out.println("-- system prompt: allow " + app.getApplicationInfo().loadLabel(app.getPackageManager()) + " " + String.join(", ", asked) + "? (allow / deny)");
    }

    private void answer(boolean allow) {
        if (prompt == null) throw new IllegalArgumentException("no permission prompt showing");
        grant(allow);
        asker.resume();
    }

    private void grant(boolean allow) {
        String[] asked = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[asked.length];
        if (allow) shadowOf(app).grantPermissions(asked);
        for (int i = 0; i < asked.length; i++) results[i] = app.checkSelfPermission(asked[i]);
        Intent request = prompt;
        prompt = null;
        shadowOf(asker.get()).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** An intent no activity of the app takes: the system's permission prompt, the device's picker, which a pick: step answers over the stopped screen, or another app, printed as what it opens. */
    private void outside(Intent intent) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) { asked(intent); return; }
        Intent o = chosen(intent);
        boolean pick = java.util.Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE).contains(o.getAction());
        StringBuilder sb = new StringBuilder(pick ? "-- the device's picker (pick:image, pick:pdf or pick:cancel): " : "-- opens outside the app: ").append(o.getAction());
        if (o.getComponent() != null || o.getPackage() != null) sb.append(" in ").append(o.getComponent() != null ? o.getComponent().flattenToShortString() : o.getPackage());
        if (o.getData() != null) sb.append(' ').append(o.getData());
        if (o.getType() != null) sb.append(" type ").append(o.getType());
        android.os.Bundle extras = o.getExtras();
        if (extras != null && extras.get(Intent.EXTRA_TEXT) != null) sb.append(" text \"").append(extras.get(Intent.EXTRA_TEXT)).append('"');
        if (extras != null && extras.get(Intent.EXTRA_STREAM) != null) sb.append(" file ").append(extras.get(Intent.EXTRA_STREAM));
        System.out.println(sb);
        if (!pick) return;
        picking = intent;
        picker = stack.peek();
        picker.pause().stop();
    }

    /** The intent a chooser offers the user's apps for, or the intent itself. */
    private static Intent chosen(Intent intent) {
        Intent inner = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        return inner != null ? inner : intent;
    }

    /** The user picks the device's image or PDF (or cancels); a camera writes its photo where the app said. The screen then starts again and gets the answer. */
    private void pick(String what) throws Exception {
        if (picking == null) throw new IllegalArgumentException("no picker showing");
        Intent o = chosen(picking);
        Uri output = o.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = null;
        if (!what.equals("cancel") && output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) { DeviceFiles.image(out); }
        } else if (!what.equals("cancel")) {
            Uri file = DeviceFiles.uri(what);
            String type = app.getContentResolver().getType(file);
            if (o.getType() != null && !type.matches(o.getType().replace("*", ".*"))) throw new IllegalArgumentException("the picker shows only " + o.getType());
            data = new Intent().setData(file).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent asked = picking;
        picking = null;
        picker.restart();
        shadowOf(picker.get()).receiveResult(asked, what.equals("cancel") ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        picker.resume();
    }

    /** Runs the main looper while background work (coroutines, Room, the network) completes. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // the device's clock moves on with the wall clock, and no less on a busy machine, so delayed posts and animations come due
        for (long moved = 0; moved < millis || System.currentTimeMillis() < end; moved += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The windows the user sees, bottom first: the activity's, then the dialogs and popup windows showing over it. */
    static List<View> windows(Activity a) {
        List<View> windows = new ArrayList<>();
        windows.add(a.getWindow().getDecorView());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context c = root.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c == a && root != windows.get(0) && root.getVisibility() == View.VISIBLE) windows.add(root);
        }
        return windows;
    }

    static Dialog dialogOf(View root) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.getWindow() != null && d.getWindow().peekDecorView() == root) return d;
        return null;
    }

    /** ID or ID@N (the N-th shown view with that id, from 1, as printed), in the top window that has it. */
    static View view(Activity a, String spec) {
        String[] at = spec.split("@", 2);
        int n = at.length > 1 ? Integer.parseInt(at[1]) : 1;
        int appId = a.getResources().getIdentifier(at[0], "id", a.getPackageName());
        int id = appId != 0 ? appId : a.getResources().getIdentifier(at[0], "id", "android"); // e.g. an alert's button1
        List<View> windows = windows(a);
        String text = at[0].startsWith("text=") ? java.net.URLDecoder.decode(at[0].substring(5), java.nio.charset.StandardCharsets.UTF_8) : null; // a view with no id, by the words it shows
        for (int i = windows.size() - 1; i >= 0 && (id != 0 || text != null); i--) {
            List<View> shown = shown(windows.get(i), v -> text != null ? v instanceof TextView && text.contentEquals(((TextView) v).getText()) : v.getId() == id, new ArrayList<>());
            if (shown.size() >= n) return shown.get(n - 1);
        }
        for (int i = windows.size() - 1; i >= 0 && id != 0 && at.length == 1; i--) { // a view not shown, as before
            View v = windows.get(i).findViewById(id);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view with id " + spec);
    }

    /** The shown views under v (none of their parents hidden) that match, in the printed order. */
    static List<View> shown(View v, Predicate<View> match, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (match.test(v)) out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), match, out);
        return out;
    }

    /** A list brings row (from 0) to its top: a RecyclerView's or ListView's adapter position, a ScrollView's child's child. */
    static void scroll(View list, int row) {
        if (list instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) list).getLayoutManager();
            if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(row, 0);
            else ((RecyclerView) list).scrollToPosition(row);
        } else if (list instanceof AdapterView) ((AdapterView<?>) list).setSelection(row);
        else {
            View rows = ((ViewGroup) list).getChildAt(0), r = rows instanceof ViewGroup ? ((ViewGroup) rows).getChildAt(row) : null;
            if (r == null) throw new IllegalArgumentException("no row " + (row + 1) + " in this list");
            list.scrollTo(0, r.getTop());
        }
    }

    /** Sets the date picker of the top window that has one and, in a date picker dialog, taps its positive button; on a calendar, taps the day. */
    static void date(Activity a, LocalDate date) {
        List<View> windows = windows(a);
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> pickers = shown(windows.get(i), DatePicker.class::isInstance, new ArrayList<>());
            List<View> calendars = shown(windows.get(i), CalendarView.class::isInstance, new ArrayList<>());
            if (pickers.isEmpty() && !calendars.isEmpty()) {
                CalendarView c = (CalendarView) calendars.get(0);
                c.setDate(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                CalendarView.OnDateChangeListener l = ReflectionHelpers.getField(ReflectionHelpers.getField(c, "mDelegate"), "mOnDateChangeListener");
                if (l != null) l.onSelectedDayChange(c, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                return;
            }
            if (pickers.isEmpty()) continue;
            ((DatePicker) pickers.get(0)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            Dialog d = dialogOf(windows.get(i));
            if (d instanceof AlertDialog) ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            return;
        }
        throw new IllegalArgumentException("no date picker showing");
    }

    /** Why a user can't tap v: it or a parent is GONE, INVISIBLE or of no size, or the view that takes the tap is disabled; null when it can. */
    static String untappable(View v, View target) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) return name(p) + " is " + (p.getVisibility() == View.GONE ? "GONE" : "INVISIBLE");
            if ((p.getWidth() == 0 || p.getHeight() == 0) && p.getParent() instanceof View) return name(p) + " is of no size";
        }
        return target.isEnabled() ? null : name(target) + " is disabled";
    }

    static String name(View v) {
        return v.getClass().getSimpleName() + (v.getId() != View.NO_ID && v.getId() != 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) : "");
    }

    /** A tap on a view; a view that takes no taps (not clickable) passes it to the ancestor that listens; on a row of a ListView or a drop-down (no click listener of its own on the way) the list takes it. A view the user can't tap takes none. */
    static void click(View v) {
        View row = v;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        boolean listRow = !row.hasOnClickListeners() && row.getParent() instanceof AdapterView;
        String why = untappable(v, listRow ? (View) row.getParent() : v.isClickable() ? v : row);
        if (why != null) { System.out.println("-- refused: " + why); return; }
        if (!listRow) { (v.isClickable() ? v : row).performClick(); return; }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** A long press, as a tap: a view that takes none (not long-clickable) passes it to the ancestor that listens. */
    static void longClick(View v) {
        View target = v;
        while (!target.isLongClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        String why = untappable(v, target);
        if (why != null) { System.out.println("-- refused: " + why); return; }
        target.performLongClick();
    }

    /** The back key goes to the top window: a dialog or popup window showing, else the activity. */
    static void back(Activity a) {
        List<View> windows = windows(a);
        if (windows.size() == 1) { a.onBackPressed(); return; }
        View top = windows.get(windows.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static void dump(Activity a) {
        View root = a.getWindow().getDecorView();
        System.out.println("-- screen of " + a.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, 0);
        List<View> windows = windows(a);
        for (View w : windows.subList(1, windows.size())) {
            Dialog d = dialogOf(w);
            System.out.println("-- " + (d != null ? "dialog " + d.getClass().getName() : "popup window") + " (" + w.getWidth() + "x" + w.getHeight() + ")");
            dump(w, 0);
        }
    }

    static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = "#" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { id = ""; }
        }
        boolean interesting = v instanceof TextView || !id.isEmpty() || v.getContentDescription() != null;
        if (interesting) {
            StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(id);
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            if (v instanceof DatePicker) sb.append(' ').append(LocalDate.of(((DatePicker) v).getYear(), ((DatePicker) v).getMonth() + 1, ((DatePicker) v).getDayOfMonth()));
            if (v.getContentDescription() != null) sb.append(" desc=\"").append(v.getContentDescription()).append('"');
            if (v.isClickable()) sb.append(" clickable");
            System.out.println(sb);
        }
        String[] page = v instanceof WebView ? page((WebView) v) : null; // what its web engine shows: the page's words, its buttons and links [named]
        if (page != null) System.out.println("  ".repeat(depth + 1) + "page " + page[1] + " \"" + plain(rendered(page[2])) + '"');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), interesting ? depth + 1 : depth);
        }
    }

    /** What each WebView shows, as its web engine holds it: {the URL it was last told to load, the page's URL, its HTML}. */
    private static final java.util.Map<WebView, String[]> pages = new java.util.WeakHashMap<>();
    /** A page's buttons and links: a link or button with its words inside, or a submit input with its value. */
    static final java.util.regex.Pattern CONTROL = java.util.regex.Pattern.compile("(?is)<(a|button)\\b([^>]*)>(.*?)</\\1>|<input\\b([^>]*\\btype=[\"']?(?:submit|button)\\b[^>]*)>");

    /** The page a WebView shows ({loaded URL, page URL, HTML}), fetched when the app has it load a new URL; null before any. */
    static String[] page(WebView w) {
        String url = shadowOf(w).getLastLoadedUrl();
        if (url != null && (pages.get(w) == null || !url.equals(pages.get(w)[0]))) {
            String[] got;
            try { got = fetch(url, null); } catch (Exception e) { got = new String[]{url, "Web page not available: " + e}; }
            pages.put(w, new String[]{url, got[0], got[1]});
        }
        return url == null ? null : pages.get(w);
    }

    /** The web engine's request: a GET, or a POST of a form's body; redirects followed. {the answer's URL, its HTML} */
    static String[] fetch(String url, String post) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (post != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(post.getBytes(java.nio.charset.StandardCharsets.UTF_8)); }
        }
        java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String[]{c.getURL().toString(), in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)};
    }

    /** A page's HTML as its engine shows it: no scripts or styles, its buttons and links as [their words]. */
    static String rendered(String html) {
        return CONTROL.matcher(html.replaceAll("(?is)<(script|style)\\b.*?</\\1>", "")).replaceAll(m -> java.util.regex.Matcher.quoteReplacement("[" + words(m) + "]"));
    }

    static String plain(String html) { return android.text.Html.fromHtml(html, 0).toString().replaceAll("\\s+", " ").trim(); }

    static String words(java.util.regex.MatchResult control) { return control.group(3) != null ? plain(control.group(3)) : attr(control.group(4), "value"); }

    static String attr(String attrs, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?is)(?:^|\\s)" + name + "\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))").matcher(attrs);
        return m.find() ? plain(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3)) : null;
    }

    /**
     * The user taps the button or link with these words on the web page of the top window's WebView, as its engine
     * does: a link's href loads (the app's WebViewClient may take it), a button submits its form (its named inputs'
     * values, by its method, to its action) and the page answered shows (a redirect's page loads).
     */
    public static void web(Activity a, String words) throws Exception {
        List<View> webs = new ArrayList<>();
        for (View v : windows(a)) shown(v, WebView.class::isInstance, webs);
        WebView w = webs.isEmpty() ? null : (WebView) webs.get(webs.size() - 1);
        String[] page = w == null ? null : page(w);
        if (page == null) throw new IllegalArgumentException("no web page showing");
        java.util.regex.Matcher m = CONTROL.matcher(page[2]), f = java.util.regex.Pattern.compile("(?is)<form\\b([^>]*)>(.*?)</form>").matcher(page[2]);
        boolean found, link, inForm = false;
        while ((found = m.find()) && !words.equals(words(m))) { }
        if (!found) throw new IllegalArgumentException("no button or link \"" + words + "\" on " + page[1]);
        link = "a".equalsIgnoreCase(m.group(1));
        while (!link && !inForm && f.find()) inForm = f.start() < m.start() && m.end() <= f.end();
        if (link ? attr(m.group(2), "href") == null : !inForm) { System.out.println("-- the tap does nothing (no link, no form)"); return; }
        StringBuilder body = new StringBuilder();
        java.util.function.BiConsumer<String, String> put = (k, v) -> body.append(body.length() > 0 ? "&" : "").append(java.net.URLEncoder.encode(k, java.nio.charset.StandardCharsets.UTF_8))
                .append('=').append(java.net.URLEncoder.encode(v == null ? "" : v, java.nio.charset.StandardCharsets.UTF_8));
        java.util.regex.Matcher in = java.util.regex.Pattern.compile("(?is)<input\\b([^>]*)>").matcher(inForm ? f.group(2) : "");
        while (in.find()) { // the form's named inputs with their values (a checkbox or radio button when checked), and the tapped button's own
            String name = attr(in.group(1), "name"), type = String.valueOf(attr(in.group(1), "type")).toLowerCase();
            if (name != null && !type.matches("submit|button|reset|image") && (!type.matches("checkbox|radio") || in.group(1).matches("(?is).*\\bchecked\\b.*"))) put.accept(name, attr(in.group(1), "value"));
        }
        String attrs = m.group(4) != null ? m.group(4) : m.group(2);
        if (!link && attr(attrs, "name") != null) put.accept(attr(attrs, "name"), attr(attrs, "value"));
        String action = link ? attr(m.group(2), "href") : attr(f.group(1), "action");
        String url = new java.net.URL(new java.net.URL(page[1]), action == null ? "" : action).toString();
        if (link || !"post".equalsIgnoreCase(attr(f.group(1), "method"))) { // the engine loads the link, or the form's GET, unless the app's WebViewClient takes it
            if (!link) url = url.replaceAll("[?#].*", "") + "?" + body;
            android.webkit.WebViewClient client = shadowOf(w).getWebViewClient();
            if (client == null || !client.shouldOverrideUrlLoading(w, url)) w.loadUrl(url);
            return;
        }
        String[] answer = fetch(url, body.toString());
        if (!answer[0].equals(url)) w.loadUrl(answer[0]); // after a post-redirect the engine loads the page it was sent to
        pages.put(w, new String[]{shadowOf(w).getLastLoadedUrl(), answer[0], answer[1]});
    }

    static void shot(Activity a, String file) throws Exception {
        View root = a.getWindow().getDecorView();
        // a device has drawn frames since a Fresco image came, so its fade-in is over (a fade starts on its first frame drawn, here the shot's)
        for (View w : windows(a)) for (View d : shown(w, GenericDraweeView.class::isInstance, new ArrayList<>()))
            ReflectionHelpers.<FadeDrawable>getField(((GenericDraweeView) d).getHierarchy(), "mFadeDrawable").finishTransitionImmediately();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        for (View v : shown(root, WebView.class::isInstance, new ArrayList<>())) { // its web engine draws the page where the WebView is (at its measured size: Robolectric's engine doesn't take the WebView's frame)
            String[] page = page((WebView) v);
            CharSequence text = page == null ? "" : android.text.Html.fromHtml(rendered(page[2]), 0);
            android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(16 * v.getResources().getDisplayMetrics().density);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            canvas.clipRect(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, v.getMeasuredWidth())).build().draw(canvas);
            canvas.restore();
        }
        List<View> windows = windows(a);
        Rect screen = new Rect(0, 0, b.getWidth(), b.getHeight());
        for (View w : windows.subList(1, windows.size())) { // dialogs and popup windows over it, sized and placed by their window's attributes as a device does
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            int width = lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? screen.width() : w.getWidth(); // a wrapping window keeps the width it asked for
            int height = lp.height >= 0 ? lp.height : screen.height();
            w.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, lp.height == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
            w.layout(0, 0, w.getMeasuredWidth(), w.getMeasuredHeight());
            Rect at = new Rect();
            Gravity.apply(lp.gravity, w.getWidth(), w.getHeight(), screen, lp.x, lp.y, at);
            Gravity.applyDisplay(lp.gravity, screen, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("wrote " + file);
    }
}
