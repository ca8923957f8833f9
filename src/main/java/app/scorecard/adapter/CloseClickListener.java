/*
 * Handles the popup's close button: it pauses the player in the shared holder and dismisses the
 * adapter's dialog. It throws if the holder is empty. The player is only paused here;
 * AssessmentClickListener releases it when the next question attaches a new player to the video
 * view.
 */
package app.scorecard.adapter;

import android.app.Dialog;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CloseClickListener implements View.OnClickListener {

    public final Ref.ObjectRef player;
    public final McqQuestionAdapter screen;

    public CloseClickListener(Ref.ObjectRef player, McqQuestionAdapter activity) {
        this.player = player;
        this.screen = activity;
    }


    @Override
    public final void onClick(View view) {
        Ref.ObjectRef player = this.player;
        McqQuestionAdapter screen = this.screen;
        Intrinsics.checkNotNullParameter(player, "$player");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        if(player.element==null){
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        SimpleExoPlayer currentPlayer = (SimpleExoPlayer) player.element;
        // Pausing first keeps audio from playing on after the dialog goes away.
        currentPlayer.setPlayWhenReady(false);
        Dialog dialog = screen.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
