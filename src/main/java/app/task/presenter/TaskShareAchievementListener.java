/*
 * Shares a snapshot of the task's success card. The snapshot is kept in the activity's
 * thumbnailBitmap, written to a fixed JPEG path, and offered to other apps through an ACTION_SEND
 * intent with a FileProvider content URI. Any failure inside the try block is caught and printed,
 * and nothing is shared.
 */
package app.task.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.task.TaskActivity;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class TaskShareAchievementListener implements View.OnClickListener {
    public final TaskActivity taskActivity;

    public TaskShareAchievementListener(TaskActivity taskActivity) {
        this.taskActivity = taskActivity;
    }

    @Override
    public final void onClick(View view) {
        TaskActivity taskActivity = this.taskActivity;
        Intrinsics.checkNotNullParameter(taskActivity, "this$0");
        RelativeLayout relativeLayout = (RelativeLayout) taskActivity._$_findCachedViewById(R.id.success);
        // This check sits outside the try block, so a missing success view throws to the caller
        // instead of being caught below.
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "success");
        // Render the success card into a JPEG in the app's external files directory and share it
        try {
            File externalFilesDir = taskActivity.getExternalFilesDir(null);
            // getExternalFilesDir can return null when shared storage is unavailable; the check
            // then throws, and the catch ends the share.
            Intrinsics.checkNotNull(externalFilesDir);
            // The same file name is reused, so each share overwrites the previous image.
            String path = externalFilesDir.getAbsolutePath() + "/shareAcheivement.jpg";
            ((LinearLayout) taskActivity._$_findCachedViewById(R.id.successCardLL)).setDrawingCacheEnabled(true);
            taskActivity.thumbnailBitmap = Bitmap.createBitmap(((LinearLayout) taskActivity._$_findCachedViewById(R.id.successCardLL)).getDrawingCache());
            ((LinearLayout) taskActivity._$_findCachedViewById(R.id.successCardLL)).setDrawingCacheEnabled(false);
            File file = new File(path);
            // The URI is built from the path before the file is created. The authority must match
            // a provider declared for the app, or this call throws.
            Uri uri = FileProvider.getUriForFile(taskActivity, "com.belmetor.beltalix.provider", file);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Try-with-resources closes the stream before the intent is sent, so the file is fully
            // written when another app reads it.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                Bitmap bitmap = taskActivity.thumbnailBitmap;
                if (bitmap != null) {
                    // Quality 100 is the highest JPEG setting, so the image is written with the
                    // least compression.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                }
                fileOutputStream.flush();
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            taskActivity.startActivity(intent);
        } catch (Throwable e) {
            // Catching Throwable means any failure, from I/O to the provider lookup, only prints a
            // trace, and no share screen appears.
            e.printStackTrace();
        }
    }
}
