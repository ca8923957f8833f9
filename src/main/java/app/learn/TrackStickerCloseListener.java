/*
 * Dismisses the track sticker card in LearnActivity. It hides the card, sets the stored sticker in
 * preferences to null, and logs a close event that carries the activity's simple name and the
 * current course id.
 */
package app.learn;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.learn.LearnActivity;

import app.analytics.DeeplinkNudgeManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class TrackStickerCloseListener implements View.OnClickListener {

    public final LearnActivity activity;

    public TrackStickerCloseListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }

    @Override
    public final void onClick(View view) {
        LearnActivity learnActivity = this.activity;
        Intrinsics.checkNotNullParameter(learnActivity, "this$0");
        ((CardView) learnActivity.findViewById(R.id.card_track_sticker_layout)).setVisibility(View.GONE);
        learnActivity.getPrefsUtil().setTrackSticker(null);
        HashMap<String, Object> hashMap = new HashMap<>();
        // ACTIVITY is the Kotlin simple name of LearnActivity, and COURSE_ID is read from
        // preferences at click time, after the sticker has been cleared.
        hashMap.put("ACTIVITY", Reflection.getOrCreateKotlinClass(LearnActivity.class).getSimpleName());
        hashMap.put("COURSE_ID", learnActivity.getPrefsUtil().getCourseId());
        DeeplinkNudgeManager.INSTANCE.trackEvent(learnActivity, "TRACK_STICKER_CLOSE_BTN", hashMap);
    }
}
