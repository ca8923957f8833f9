/*
 * Starts playback when the popup's video view is tapped. It resumes the player that
 * AssessmentClickListener prepared in the shared holder, then logs a video-click analytics event
 * with the same keys as the question-click event. Last, it hides the play-button overlay in the
 * adapter's dialog.
 */
package app.scorecard.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.McqVideoScoreData;
import com.belmetor.beltalix.data.model.UserResponse;

import app.analytics.DeeplinkNudgeManager;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PlayClickListener implements View.OnClickListener {

    public final Ref.ObjectRef player;
    public final McqQuestionAdapter screen;
    public final McqVideoScoreData scoreCard;

    public PlayClickListener(Ref.ObjectRef player, McqQuestionAdapter activity,
                             McqVideoScoreData scoreCard) {
        this.player = player;
        this.screen = activity;
        this.scoreCard = scoreCard;
    }


    @Override
    public final void onClick(View view) {
        Ref.ObjectRef player = this.player;
        McqQuestionAdapter screen = this.screen;
        McqVideoScoreData scoreCard = this.scoreCard;
        Intrinsics.checkNotNullParameter(player, "$player");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(scoreCard, "$scoreCard");
        // Throws if no player was stored, which happens when player setup failed before the holder
        // was filled.
        if(player.element==null){
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        SimpleExoPlayer currentPlayer = (SimpleExoPlayer) player.element;
        // The player was prepared with play-when-ready off, so this call is what actually starts
        // the video.
        currentPlayer.setPlayWhenReady(true);

        // Same keys as the question-click event, so the two events can be joined by user, course
        // and question; missing user data becomes null values.
        HashMap<String, Object> eventMap = new HashMap<String, Object>();
        UserResponse userForId = screen.getDependency().getUserResponse();
        eventMap.put("userid", userForId != null ? userForId.getUserid() : null);
        UserResponse userForCourse = screen.getDependency().getUserResponse();
        eventMap.put("courseid", userForCourse != null ? userForCourse.getCourse() : null);
        eventMap.put("Quesion_no", scoreCard.getQuestion_no());
        eventMap.put("question_bank_id", scoreCard.getAssessment_id());
        DeeplinkNudgeManager manager = DeeplinkNudgeManager.INSTANCE;
        // Throws if the adapter has no activity. By then playback has already started, but the
        // event is not tracked.
        Intrinsics.checkNotNull(screen.activity);
        manager.trackEvent(screen.activity, "VIDEO_ASSESSMENTS_VIDEO_CLICK", eventMap);
        ImageView imageView = null;
        Dialog dialog = screen.dialog;
        if (dialog != null) {
            imageView = (ImageView) dialog.findViewById(R.id.video_va_play_btn);
        }
        if (imageView != null) {
            // Only the visibility changes; the button is looked up again on each tap, from the
            // shared dialog.
            imageView.setVisibility(View.GONE);
        }
    }

}
