/*
 * Failure callback for the short link request: it stores a fixed fallback short link in the
 * presenter's shareLink, so later shares still have a link.
 */
package app.halloffame.quizinvite;

import com.google.android.gms.tasks.OnFailureListener;

public final class ShareLinkFailureListener implements OnFailureListener {
    public final QuizInvitePresenter presenter;

    public ShareLinkFailureListener(QuizInvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Exception exc) {
        presenter.shareLink = "https://share.example/yvdC";
    }
}
