/*
 * Opens the certificate screen from the profile screen, passing the course and approval state that
 * were captured when the listener was built.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.certificate.CertificateActivity;
import com.belmetor.beltalix.profile.ProfileActivity;

public final class CertificateClickListener implements View.OnClickListener {

    public final ProfileActivity profileActivity;
    public final String userCourse;
    public final boolean isApproved;

    /**
     * These values are fixed at construction, so a new listener is needed if the course or
     * approval changes.
     */
    public CertificateClickListener(ProfileActivity profileActivity, String userCourse, boolean isApproved) {
        this.profileActivity = profileActivity;
        this.userCourse = userCourse;
        this.isApproved = isApproved;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(profileActivity, CertificateActivity.class);
        intent.putExtra("course", userCourse);
        // Tells the certificate screen that it was opened from the profile screen.
        intent.putExtra("fromProfileActivity", true);
        intent.putExtra("approve", isApproved);
        profileActivity.startActivity(intent);
    }
}
