/*
 * Failure callback for the short-link task. Whatever the exception, it sets the presenter's
 * inviteLink to a fixed fallback link. The exception is ignored, and unlike the success path
 * nothing is written to preferences.
 */
package app.contacts.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ShortLinkFailureListener implements OnFailureListener {
    /**
     * The presenter is captured at construction and is null-checked only when a failure arrives.
     */
    public final ContactListPresenter referralManager;

    public ShortLinkFailureListener(ContactListPresenter contactListPresenter) {
        this.referralManager = contactListPresenter;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ContactListPresenter contactListPresenter = this.referralManager;
        Intrinsics.checkNotNullParameter(contactListPresenter, "this$0");
        contactListPresenter.inviteLink = "https://invite.career-app.example/yvdC";
    }
}
