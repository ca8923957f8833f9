/*
 * Success callback for the short dynamic link request. It saves the returned short link in the
 * presenter's shareLink. When the request was made for a WhatsApp share to a known contact and
 * row, it also opens a WhatsApp chat with that contact's number, prefilled with the presenter's
 * message and the link. It then hides the loading state.
 */
package app.halloffame.quizinvite;

import android.content.Intent;
import android.net.Uri;

import app.view.helpers.ViewHelpersKt;
import app.analytics.DeeplinkNudgeManager;
import app.quiz.invite.view.InviteScreenView;

import com.belmetor.beltalix.data.model.Contact;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class ShareLinkSuccessListener implements OnSuccessListener {
    public final Contact contact;
    public final Integer position;
    public final boolean shareViaWhatsapp;
    public final QuizInvitePresenter presenter;

    public ShareLinkSuccessListener(QuizInvitePresenter presenter, boolean shareViaWhatsapp, Contact contact, Integer position) {
        this.presenter = presenter;
        this.shareViaWhatsapp = shareViaWhatsapp;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public final void onSuccess(Object obj) {
        ShortDynamicLink shortLink = (ShortDynamicLink) obj;
        Uri link = shortLink.getShortLink();
        presenter.shareLink = String.valueOf(link);
        // All three conditions must hold; otherwise only the link is saved, and no intent opens
        // and loading is not hidden here.
        if (shareViaWhatsapp && contact != null && position != null) {
            String text = presenter.getWhatsappMessage() + "\n" + presenter.shareLink;
            // The contact's number is formatted by DeeplinkNudgeManager before it goes into the
            // send URL.
            Uri uri = Uri.parse(ViewHelpersKt.newBuilderWithString("https://api.whatsapp.com/send?phone=")
                    .append(DeeplinkNudgeManager.INSTANCE.formatPhoneNumber(contact.getMobile()))
                    .append("&text=").append(text).toString());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            InviteScreenView view = presenter.getIView();
            if (view != null) {
                view.openIntent(intent);
            }
            InviteScreenView view2 = presenter.getIView();
            if (view2 != null) {
                view2.hideLoading();
            }
        }
    }
}
