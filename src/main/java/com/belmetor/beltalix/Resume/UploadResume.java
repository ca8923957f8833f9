/*
 * Runs the resume upload screen and serves as the ResumeUploadView for an object resolved lazily
 * from the Koin container with this activity as its parameter. The constructor registers the
 * result launcher. onCreate builds the progress dialog, stores the user id for tracking and wires
 * the click listeners. The view callbacks then update the dialog and swap the upload layout for
 * the completion layout. Views are looked up through an id-keyed cache.
 */
package com.belmetor.beltalix.Resume;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.DeeplinkNudgeManager;
import app.prefs.AppPreferences;
import app.resume.DontHaveResumeClickListener;
import app.resume.DownloadResumeClickListener;
import app.resume.ResumeCloseClickListener;
import app.resume.ResumeDoneClickListener;
import app.resume.ResumeResultCallback;
import app.resume.UploadClickListener;
import app.resume.upload.ResumeUploadView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class UploadResume extends AppCompatActivity implements ResumeUploadView {
    /**
     * Resolves AppPreferences on its first getValue, which happens in onCreate when the user id is
     * read.
     */
    public final Lazy userSession = LazyKt.lazy(new UserSessionProvider(this, "", null, null));
    // The presenter is created with this activity as its parameter.
    public final Lazy resumeRepository = LazyKt.lazy(new ResumeRepositoryProvider(this, "", null, new Function0() {
        public final Object invoke() {
            return ParametersHolderKt.parametersOf(UploadResume.this);
        }
    }));
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreate, so showUploadError and hideLoader leave the dialog alone if they are
     * called earlier.
     */
    public ProgressDialog progressDialog;
    public Uri selectedUri;
    /**
     * Empty until showFileName stores a value.
     */
    public String pdfUrl = "";
    /**
     * Holds the "userid" entry written in onCreate and goes out with the success event in
     * hideLoader.
     */
    public final HashMap<String, Object> trackingParams = new HashMap<>();
    public ActivityResultLauncher<Intent> filePickerLauncher;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void showFileName(String pdfuri) {
        Intrinsics.checkNotNullParameter(pdfuri, "pdfuri");
        // Only records the string; nothing on screen changes here.
        this.pdfUrl = pdfuri;
    }

    @Override
    public void showUploadError(String title, String message) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        if (this.progressDialog != null) {
            this.progressDialog.setTitle(title);
        }
        if (this.progressDialog != null) {
            this.progressDialog.setMessage(message);
        }
        if (this.progressDialog != null) {
            this.progressDialog.show();
        }
        // Applied after show, so a tap outside the dialog does not dismiss it.
        if (this.progressDialog != null) {
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void hideLoader() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        ((ConstraintLayout) _$_findCachedViewById(R.id.upload_resume_ll)).setVisibility(View.GONE);
        ((ConstraintLayout) _$_findCachedViewById(R.id.upload_resume_complete_ll)).setVisibility(View.VISIBLE);
        // The userid value sent here may be null when no user data was stored.
        DeeplinkNudgeManager.INSTANCE.trackEvent(this, "TRACK_RESUME_UPLOAD_SUCCESSFULLY", this.trackingParams);
    }

    public UploadResume() {
        super();
        // AndroidX requires launchers to be registered before the activity reaches STARTED, and
        // the constructor runs before any lifecycle step.
        ActivityResultLauncher register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResumeResultCallback(this));
        // Throws if the launcher is null; the string is only the message text.
        Intrinsics.checkNotNullExpressionValue(register, "registerForActivityResul\u2026        }\n        }\n    }");
        this.filePickerLauncher = register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_resume);
        this.progressDialog = new ProgressDialog(this);
        // getUserData may return null, in which case the entry is stored with a null value, which
        // HashMap allows.
        UserResponse userData = ((AppPreferences) this.userSession.getValue()).getUserData();
        this.trackingParams.put("userid", userData != null ? userData.getUserid() : null);
        ((ImageView) _$_findCachedViewById(R.id.resume_back_arrow)).setOnClickListener(new ResumeCloseClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.upload_resume_done_btn)).setOnClickListener(new ResumeDoneClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.dont_have_resume_btn)).setOnClickListener(new DontHaveResumeClickListener(this));
        ((ConstraintLayout) _$_findCachedViewById(R.id.upload_resume_btn)).setOnClickListener(new UploadClickListener(this));
        ((ConstraintLayout) _$_findCachedViewById(R.id.download_resume_btn)).setOnClickListener(new DownloadResumeClickListener(this));
    }

    @Override
    public void showToast(String message, int length) {
        Intrinsics.checkNotNullParameter(message, "message");
        // length goes straight to Toast, so it is expected to be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(this, message, length).show();
    }

    // Finds a view once and keeps it in the cache by its id.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        // On a miss the view is fetched once and stored. An id absent from the layout yields null
        // and is not cached, and callers that cast and dereference it then throw
        // NullPointerException.
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }
}
