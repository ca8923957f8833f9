/* Stand-in for Android-Image-Cropper's CropImage (not served here): picks an image with the system picker, centre-crops it to the asked aspect ratio into a cache file and hands back that file's uri. */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    private static Context context;
    private static int aspectX, aspectY;

    private CropImage() { }

    public static ActivityBuilder activity() { return new ActivityBuilder(); }

    /** The picked image, cropped; null uri when nothing was picked. */
    public static ActivityResult getActivityResult(Intent data) {
        Uri picked = data == null ? null : data.getData();
        return new ActivityResult(picked == null ? null : crop(picked));
    }

    private static Uri crop(Uri src) {
        // On any failure this stub hands back the uncropped source uri, and ActivityResult has no
        // error to report it.
        if (context == null) return src;
        try (InputStream in = context.getContentResolver().openInputStream(src)) {
            Bitmap b = in == null ? null : BitmapFactory.decodeStream(in);
            if (b == null) return src;
            int w = b.getWidth(), h = b.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                int cw = Math.max(1, Math.min(w, h * aspectX / aspectY)), ch = Math.max(1, Math.min(h, cw * aspectY / aspectX));
                b = Bitmap.createBitmap(b, (w - cw) / 2, (h - ch) / 2, cw, ch);
            }
            File out = new File(context.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) { b.compress(Bitmap.CompressFormat.JPEG, 90, os); }
            return Uri.fromFile(out);
        } catch (Exception e) {
            return src;
        }
    }

    public static final class ActivityBuilder {
        private CropImageView.Guidelines guidelines;
        private int x, y;

        /**
         * The guidelines are stored but never used, because this stub shows no crop frame.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines g) { guidelines = g; return this; }

        public ActivityBuilder setAspectRatio(int x, int y) { this.x = x; this.y = y; return this; }

        /**
         * This stub opens the system image picker with no crop screen, unlike the library, which
         * opens its own crop activity where the user adjusts the frame.
         */
        public void start(Activity activity) {
            context = activity.getApplicationContext();
            aspectX = x;
            aspectY = y;
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(pick, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) { this.uri = uri; }

        public Uri getUri() { return uri; }
    }
}
