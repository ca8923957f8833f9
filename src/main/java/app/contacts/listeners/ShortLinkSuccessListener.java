/*
 * Success callback for the short-link task. It stores the returned short link on the presenter's
 * inviteLink and in preferences under REFER_LINK. Then, if sharing was requested and both a
 * contact and an id were given, it calls shareResumeViaWhatsApp on the presenter. The share flag,
 * contact and id are captured at construction from the request that started the link.
 */
package app.contacts.listeners;

import android.net.Uri;

import com.belmetor.beltalix.data.model.Contact;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

import app.prefs.AppPreferences;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import kotlin.jvm.internal.Intrinsics;

public final class ShortLinkSuccessListener implements OnSuccessListener {
    public final Contact $contact;
    public final Integer $id;
    public final boolean $shareAfterLink;
    public final ContactListPresenter referralManager;

    public ShortLinkSuccessListener(ContactListPresenter contactListPresenter, boolean shareAfterLink, Contact contact, Integer id) {
        this.referralManager = contactListPresenter;
        this.$shareAfterLink = shareAfterLink;
        this.$contact = contact;
        this.$id = id;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ContactListPresenter contactListPresenter = this.referralManager;
        boolean shareAfterLink = this.$shareAfterLink;
        Contact contact = this.$contact;
        Integer id = this.$id;
        // The result must be a ShortDynamicLink; only its short link is used, and the flowchart
        // link is never read.
        ShortDynamicLink shortLinkResult = (ShortDynamicLink) obj;
        Intrinsics.checkNotNullParameter(contactListPresenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(shortLinkResult, "(shortLink, flowchartLink)");
        Intrinsics.checkNotNullParameter(shortLinkResult, "$this$component1");
        Uri uri = ((ShortDynamicLink) shortLinkResult).getShortLink();
        Intrinsics.checkNotNullParameter(shortLinkResult, "$this$component2");
        // String.valueOf turns a null short link into the text "null", which is then stored both
        // here and in preferences.
        contactListPresenter.inviteLink = String.valueOf(uri);
        AppPreferences prefs = contactListPresenter.getPrefs();
        String link = String.valueOf(uri);
        Objects.requireNonNull(prefs);
        Intrinsics.checkNotNullParameter(link, "value");
        prefs.saveString(prefs.preferences, "REFER_LINK", link);
        // Sharing is skipped unless all three conditions hold; the link has already been saved in
        // either case.
        if (shareAfterLink && contact != null && id != null) {
            contactListPresenter.shareResumeViaWhatsApp(contact, id);
        }
    }
}
