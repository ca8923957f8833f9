/*
 * Kotlin function object that fills the invite link's social preview with a fixed title and
 * description, plus an image URL chosen from preferences. When the invites-link experiment is
 * active, the image depends on the user's mobile number: an even last digit uses image A and an
 * odd one uses image B. Each falls back to a built-in default image when its preference string is
 * empty. When the experiment is off, it uses the WhatsApp invite link preference, or the same
 * default.
 */
package app.contacts.listeners;

import android.net.Uri;

import com.belmetor.beltalix.data.model.AuthTokenResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class SocialMetaTagInitializer extends Lambda implements Function1 {
    public final ContactListPresenter referralManager;

    public SocialMetaTagInitializer(ContactListPresenter contactListPresenter) {
        super(1);
        this.referralManager = contactListPresenter;
    }

    @Override // n.q.b.Function1
    public Object invoke(Object obj) {
        String mobile;
        boolean hasMobile;
        DynamicLink.SocialMetaTagParameters.Builder socialMetaTagParametersBuilder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(socialMetaTagParametersBuilder, "$this$socialMetaTagParameters");
        socialMetaTagParametersBuilder.setTitle( "CareerApp | Job Preparation App");
        socialMetaTagParametersBuilder.setDescription( "Online Courses, job training & interviews");
        if (this.referralManager.getPrefs().isInvitesLinkExperimentActive()) {
            AuthTokenResponse authTokenResponse = this.referralManager.getPrefs().getAuthTokenResponse();
            // A missing token response or a null mobile becomes an empty string, which leaves the
            // image unset entirely.
            if (authTokenResponse == null || (mobile = authTokenResponse.getMobile()) == null) {
                mobile = "";
            }
            if (mobile.length() > 0) {
                hasMobile = true;
            } else {
                hasMobile = false;
            }
            if (hasMobile) {
                // Picks the image variant from the parity of the mobile number's last digit
                if (Integer.parseInt(String.valueOf(StringsKt.last(mobile))) % 2 == 0) {
                    if (this.referralManager.getPrefs().getWhatsappInviteImageA().length() == 0) {
                        socialMetaTagParametersBuilder.setImageUrl(Uri.parse("https://cdn.career-app.example/1646804141488resumemagi.jpeg"));
                    } else {
                        socialMetaTagParametersBuilder.setImageUrl(Uri.parse(this.referralManager.getPrefs().getWhatsappInviteImageA()));
                    }
                } else if (this.referralManager.getPrefs().getWhatsappInviteImageB().length() == 0) {
                    socialMetaTagParametersBuilder.setImageUrl(Uri.parse("https://cdn.career-app.example/1646804141488resumemagi.jpeg"));
                } else {
                    socialMetaTagParametersBuilder.setImageUrl(Uri.parse(this.referralManager.getPrefs().getWhatsappInviteImageB()));
                }
            }
        } else if (this.referralManager.getPrefs().getWhatsappInviteLink().length() == 0) {
            socialMetaTagParametersBuilder.setImageUrl(Uri.parse("https://cdn.career-app.example/1646804141488resumemagi.jpeg"));
        } else {
            socialMetaTagParametersBuilder.setImageUrl(Uri.parse(this.referralManager.getPrefs().getWhatsappInviteLink()));
        }
        return Unit.INSTANCE;
    }
}
