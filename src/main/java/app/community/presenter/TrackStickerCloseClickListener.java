/*
 * Closes the track sticker on the post screen. It hides the sticker card, stores null as the
 * sticker data, and logs the close with the activity name and the current course id.
 */
package app.community.presenter;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class TrackStickerCloseClickListener implements View.OnClickListener {
   public final CommunityPostActivity $activity;

   @Override
   public final void onClick(View view) {
      CommunityPostActivity activity = this.$activity;
      ((CardView) activity._$_findCachedViewById(R.id.community_card_track_sticker_layout)).setVisibility(View.GONE);
      // Storing null drops the saved sticker from prefs, not just from the screen.
      activity.getPrefsUtil().setTrackStickerData(null);
      HashMap<String, Object> eventProperties = new HashMap<>();
      eventProperties.put("ACTIVITY", Reflection.getOrCreateKotlinClass(CommunityPostActivity.class).getSimpleName());
      eventProperties.put("COURSE_ID", activity.getPrefsUtil().getCourseId());
      DeeplinkNudgeManager.INSTANCE.logEvent(activity, "TRACK_STICKER_CLOSE_BTN", eventProperties);
   }

   public TrackStickerCloseClickListener(CommunityPostActivity activity) {
      this.$activity = activity;
   }
}
