/*
 * Receives the resume Uri; ResumeResultCallback calls it after a successful activity result.
 */
package app.resume.upload;

import android.net.Uri;

public interface ResumeUriCallback {
    void onUriSelected(Uri uri);
}
