/*
 * Handles the keep-quizzing button on the challenges list. It logs a click event naming the source
 * activity, opens CommunityPostActivity filtered to challenges, and finishes the current screen.
 */
package app.challenge.listener;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.challenges.MyChallengesActivity;
import com.belmetor.beltalix.community.CommunityPostActivity;

import app.analytics.DeeplinkNudgeManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class MyChallengeKeepQuizzingListener implements View.OnClickListener {
    public final MyChallengesActivity activity;

    public MyChallengeKeepQuizzingListener(MyChallengesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyChallengesActivity challengesActivity = this.activity;
        Intrinsics.checkNotNullParameter(challengesActivity, "this$0");
        HashMap<String, Object> hashMap = new HashMap<>();
        // The value is the simple class name, so the event records which screen the tap came from.
        hashMap.put("activity", MyChallengesActivity.class.getSimpleName());
        DeeplinkNudgeManager.INSTANCE.trackEvent(challengesActivity, "MY_CHALLENGE_KEEP_QUIZZING_BTN_CLICK", hashMap);
        Intent intent = new Intent(challengesActivity, CommunityPostActivity.class);
        // CommunityPostActivity receives filter_name set to Challenges.
        intent.putExtra("filter_name", "Challenges");
        challengesActivity.startActivity(intent);
        // finish comes after startActivity, so the new screen replaces this one and back does not
        // return here.
        challengesActivity.finish();
    }
}
