/*
 * Captures the rendered achievement card as a JPEG and hands it to the system share sheet, then
 * reports an analytics event. The card view's drawing cache is copied into the adapter's
 * placeholderBitmap and written to one fixed file in the app's external files directory, so each
 * share overwrites the previous image. The file is exposed to the receiving app through a
 * FileProvider content URI. After the share intent starts, the card's skill, city, month, year,
 * percent and an activity name are tracked as ACHIEVEMENT_CARD_SHARED.
 */
package app.community.poll.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.belmetor.beltalix.community.SkillWiseAchievementsActivity;
import com.belmetor.beltalix.data.model.SkillWiseAchievement;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.AchievementViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class AchievementShareClickListener implements View.OnClickListener {
    public final SkillWiseAchievementAdapter adapter;
    public final AchievementViewHolder holder;
    public final SkillWiseAchievement currentAchievement;

    public AchievementShareClickListener(SkillWiseAchievementAdapter skillWiseAchievementAdapter, AchievementViewHolder achievementViewHolder, SkillWiseAchievement skillWiseAchievement) {
        this.adapter = skillWiseAchievementAdapter;
        this.holder = achievementViewHolder;
        this.currentAchievement = skillWiseAchievement;
    }

    @Override
    public final void onClick(View view) {
        SkillWiseAchievementAdapter skillWiseAchievementAdapter = this.adapter;
        AchievementViewHolder achievementViewHolder = this.holder;
        SkillWiseAchievement skillWiseAchievement = this.currentAchievement;
        RelativeLayout relativeLayout = achievementViewHolder.skillWiseCard;
        StringBuilder stringBuilder = new StringBuilder();
        Activity activity = skillWiseAchievementAdapter.activity;
        File externalFilesDir;
        if (activity != null) {
            externalFilesDir = activity.getExternalFilesDir(null);
        } else {
            externalFilesDir = null;
        }
        // getExternalFilesDir can return null when shared storage is unavailable, and a null
        // activity also ends up null; either case throws before any image work.
        Intrinsics.checkNotNull(externalFilesDir);
        String path = stringBuilder.append(externalFilesDir.getAbsolutePath()).append("/achievementcard.jpg").toString();
        // The drawing cache is turned on only around the capture, so the view does not keep a
        // cache afterwards.
        relativeLayout.setDrawingCacheEnabled(true);
        skillWiseAchievementAdapter.placeholderBitmap = Bitmap.createBitmap(relativeLayout.getDrawingCache());
        relativeLayout.setDrawingCacheEnabled(false);
        File file = new File(path);
        Uri imagePath = Uri.fromFile(file);
        try {
            // createNewFile only runs for a missing file; an existing file is truncated when the
            // FileOutputStream opens, so old image bytes never mix with new ones.
            if (!file.exists()) {
                file.createNewFile();
            }
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                Bitmap placeholderBitmap = skillWiseAchievementAdapter.placeholderBitmap;
                if (placeholderBitmap != null) {
                    // Quality 100 is the highest JPEG setting; if no bitmap was captured the file
                    // stays empty and is still shared.
                    placeholderBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                }
                fileOutputStream.flush();
            }
        } catch (IOException e) {
            // A write failure propagates out of onClick as the original IOException, so the share
            // intent is never started.
            throw sneakyThrow(e);
        }
        Intent intent = new Intent("android.intent.action.SEND");
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri imagePath2 = FileProvider.getUriForFile(skillWiseAchievementAdapter.activity, "com.belmetor.beltalix.provider", file);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.TEXT", "Hey! Take a look at my awesome achievement.");
        intent.putExtra("android.intent.extra.STREAM", imagePath2);
        intent.putExtra("android.intent.extra.SUBJECT", "Firebase Deep Link");
        skillWiseAchievementAdapter.activity.startActivity(intent);
        HashMap hashMap = new HashMap();
        hashMap.put("skill", skillWiseAchievement.getUser_skill());
        hashMap.put("city", skillWiseAchievement.getUser_city());
        hashMap.put("month", skillWiseAchievement.getMonth());
        hashMap.put("year", skillWiseAchievement.getYear());
        hashMap.put("percent", skillWiseAchievement.getAchievement().toString());
        // The value is the fixed simple name of SkillWiseAchievementsActivity whenever an activity
        // is attached, and null otherwise.
        String activityName = skillWiseAchievementAdapter.activity != null ? SkillWiseAchievementsActivity.class.getSimpleName() : null;
        hashMap.put("activty", activityName);
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        SkillWiseAchievementsActivity activity2 = skillWiseAchievementAdapter.activity;
        Intrinsics.checkNotNull(activity2);
        deeplinkNudgeManager.trackEvent(activity2, "ACHIEVEMENT_CARD_SHARED", hashMap);
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
