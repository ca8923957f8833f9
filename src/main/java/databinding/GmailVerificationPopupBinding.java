/*
 * Inflates the Gmail verification popup layout and keeps its button and warning text; inflate is
 * the only way to build it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.belmetor.beltalix.R;

/** View binding of layout gmail_verification_popup (the Gmail verification popup). */
public final class GmailVerificationPopupBinding {
    public final android.widget.LinearLayout root;
    public final android.view.View btnGoogleLogin;
    public final android.widget.TextView gmailVerificationWarning;

    private GmailVerificationPopupBinding(View rootView) {
        // The popup's top element must be a LinearLayout, or the cast throws; the two child fields
        // are null if their ids are absent.
        this.root = (android.widget.LinearLayout) rootView;
        this.btnGoogleLogin = rootView.findViewById(R.id.btn_google_login);
        this.gmailVerificationWarning = rootView.findViewById(R.id.gmail_verification_warning);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static GmailVerificationPopupBinding inflate(LayoutInflater inflater) {
        return new GmailVerificationPopupBinding(inflater.inflate(R.layout.gmail_verification_popup, null, false));
    }
}
