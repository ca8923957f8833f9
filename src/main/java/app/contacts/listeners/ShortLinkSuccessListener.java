package app.contacts.listeners;

import android.net.Uri;

import com.belmetor.beltalix.data.model.Contact;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

import app.prefs.AppPreferences;
import j.j.d.t.g_2;
import j.j.d.t.h.j_2;
import n.q.c.Intrinsics;

/**
 * Stores the new short link and can continue into a pending WhatsApp share.
 */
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
        g_2 shortLinkResult = (g_2) obj;
        Intrinsics.g(contactListPresenter, "this$0");
        Intrinsics.f(shortLinkResult, "(shortLink, flowchartLink)");
        Intrinsics.h(shortLinkResult, "$this$component1");
        Uri uri = ((j_2) shortLinkResult).a;
        Intrinsics.h(shortLinkResult, "$this$component2");
        // The link is kept both on the presenter and in preferences under REFER_LINK for later
        // sessions.
        contactListPresenter.inviteLink = String.valueOf(uri);
        AppPreferences prefs = contactListPresenter.getPrefs();
        String link = String.valueOf(uri);
        Objects.requireNonNull(prefs);
        Intrinsics.g(link, "value");
        prefs.saveString(prefs.preferences, "REFER_LINK", link);
        // Sharing runs only when it was requested and both the contact and its id were supplied.
        // Otherwise the link is just stored.
        if (shareAfterLink && contact != null && id != null) {
            contactListPresenter.shareResumeViaWhatsApp(contact, id);
        }
    }
}
