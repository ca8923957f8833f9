/*
 * Drives the certificate screen: the activity's click listeners call in, and the presenter reads
 * stored auth and user data from AppPreferences, starts coroutines for fetching, approval and
 * progress updates, and reaches the screen through a nullable CertificateView. Both scope and
 * getCoroutineContext carry the main dispatcher plus one Job, so cancelling that Job in onDestroy
 * cancels coroutines started under either, and clearing the view makes later view calls here skip.
 * The flow runs request, then confirm, then download. onCertificateRequested stores the course id
 * and mobile, and onNameConfirmed either submits the typed name or, once nameVerified is set,
 * marks it verified or closes. onDownloadRequested renders the capture view to PNG and opens it.
 */
package app.certificate;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.analytics.DeeplinkNudgeManager;
import app.certificate.contract.CertificatePresenter;
import app.certificate.contract.CertificateView;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.Certificate;
import com.belmetor.beltalix.data.model.UserResponse;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import org.koin.java.KoinJavaComponent;

public final class CertificatePresenterImpl implements CertificatePresenter, CoroutineScope, KoinComponent {

    public final Context context;

    /**
     * Nullable because onDestroy clears it, so every use below checks it before calling.
     */
    public CertificateView view;

    /**
     * Course id from the last onCertificateRequested; empty until then, and copied into the
     * Certificate built by onNameConfirmed.
     */
    public String certificateCourseId;

    /**
     * Wraps CertificatePrefsLazy: Koin is queried on the first getRepository call only, and the
     * same AppPreferences is returned after that.
     */
    public final Lazy repositoryLazy;

    /**
     * Mobile from the stored auth token at request time, or empty when there is no token or it has
     * no mobile.
     */
    public String mobile;

    /**
     * Sent as the program property of the name-verified and downloaded analytics events; starts
     * empty.
     */
    public String program;

    /**
     * Only its nullness is read here: null sends onNameConfirmed down the submit path, and
     * non-null sends it down the verify or close path.
     */
    public Boolean nameVerified;
    /**
     * Together with downloaded, this picks the branch of onNameConfirmed once nameVerified is set;
     * downloaded becomes true after a download that writes the file.
     */
    public boolean nameSubmitted;
    public boolean downloaded;

    /**
     * Parent Job of both coroutine contexts; once cancelled by onDestroy, coroutines started under
     * it are cancelled too.
     */
    public Job job;

    public final CoroutineScope scope;

    public CertificatePresenterImpl(Context context, CertificateView certificateView) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.view = certificateView;
        this.certificateCourseId = "";
        this.repositoryLazy = LazyKt.lazy(new CertificatePrefsLazy(this, "", null, null));
        this.mobile = "";
        this.program = "";
        this.job = JobKt.Job(null);
        // Must run after job is assigned, because getCoroutineContext reads this.job; this binds
        // scope to the same Job that onDestroy cancels.
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }

    @Override
    public void onDestroy() {
        // Cancelling with no cause stops child coroutines, and dropping the view makes the null
        // checks in this class skip further screen calls.
        this.job.cancel((CancellationException) null);
        this.view = null;
    }

    /**
     * The first call triggers the Koin lookup, and later calls return the same instance.
     */
    public final AppPreferences getRepository() {
        return (AppPreferences) this.repositoryLazy.getValue();
    }

    @Override
    public void onCertificateRequested(String certificateCourseID, String courseType) {
        Intrinsics.checkNotNullParameter(certificateCourseID, "certificateCourseID");
        Intrinsics.checkNotNullParameter(courseType, "courseType");
        AuthTokenResponse authTokenResponse = getRepository().getAuthTokenResponse();
        String userMobile;
        if (authTokenResponse == null || (userMobile = authTokenResponse.getMobile()) == null) {
            userMobile = "";
        }
        this.mobile = userMobile;
        this.certificateCourseId = certificateCourseID;
        new CertificateFetchCoroutine(this).launchIn(this.scope);
    }

    @Override
    public void onNameConfirmed() {
        if (this.nameVerified != null) {
            if (this.nameSubmitted) {
                CertificateView certificateView = this.view;
                if (certificateView == null) {
                    return;
                }
                certificateView.close();
                return;
            } else if (!this.downloaded) {
                AppPreferences repository = getRepository();
                repository.putValue(repository.preferences, "CERTIFICATE_NAME", Boolean.TRUE);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("program", this.program);
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "CERTIFICATE_NAME_VERIFIED", hashMap);
                CertificateView certificateView2 = this.view;
                if (certificateView2 == null) {
                    return;
                }
                certificateView2.showNameVerified();
                return;
            } else {
                CertificateView certificateView3 = this.view;
                if (certificateView3 == null) {
                    return;
                }
                certificateView3.close();
                return;
            }
        }
        // Submit path: a blank name, either empty or only whitespace, shows a toast and returns
        // without sending anything.
        CertificateView certificateView4 = this.view;
        if (certificateView4 == null) {
            return;
        }
        Intrinsics.checkNotNull(certificateView4);
        if (StringsKt.isBlank(certificateView4.getFullName())) {
            Toast.makeText(this.context, "Enter your full name", Toast.LENGTH_SHORT).show();
            return;
        }
        CertificateView certificateView5 = this.view;
        Intrinsics.checkNotNull(certificateView5);
        String name = certificateView5.getFullName();
        Intrinsics.checkNotNullParameter(name, "name");
        // Mobile and user id each fall back to empty when there is no token or the field is
        // missing; the token is read from preferences once for each.
        AuthTokenResponse authTokenResponse = getRepository().getAuthTokenResponse();
        String userMobile;
        if (authTokenResponse == null || (userMobile = authTokenResponse.getMobile()) == null) {
            userMobile = "";
        }
        AuthTokenResponse authTokenResponse2 = getRepository().getAuthTokenResponse();
        String userId;
        if (authTokenResponse2 == null || (userId = authTokenResponse2.getUserid()) == null) {
            userId = "";
        }
        String courseId = this.certificateCourseId;
        // The remaining Certificate fields get null, false and empty strings, and launchApproval
        // receives this presenter as its coroutine scope.
        Certificate certificate = new Certificate(userMobile, userId, courseId, name, null, false, null, "", "", "");
        SendCertificateApprovalCoroutineKt.launchApproval(this, certificate);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.job);
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onTaskUpdated(String courseId, String step, String task) {
        Integer currentStep;
        Integer currentTask;
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(task, "task");
        UserResponse userData = getRepository().getUserData();
        if (userData == null) {
            currentStep = null;
        } else {
            currentStep = userData.getStep();
        }
        if (userData == null) {
            currentTask = null;
        } else {
            currentTask = userData.getTask();
        }
        int parseInt = Integer.parseInt(step);
        boolean isCurrentTask = false;
        // A task counts as current when the step equals the stored step and the stored task is at
        // most the given task. For example, with stored step 3 and task 2, the input "3","4" gives
        // true and "3","1" gives false.
        if (currentStep != null && parseInt == currentStep.intValue()) {
            Intrinsics.checkNotNull(currentTask);
            if (currentTask.intValue() <= Integer.parseInt(task)) {
                isCurrentTask = true;
            }
        }
        // Module course types return here and never reach the progress update. A record update
        // goes out only when the step and the task both differ from the stored ones: with stored
        // 2/1, the input "3","5" sends it, while "3","1" or "2","5" sends nothing.
        if (DeeplinkNudgeManager.INSTANCE.isModuleCourseType()) {
            int parseInt2 = Integer.parseInt(step);
            if (currentStep == null || currentStep.intValue() != parseInt2) {
                if (currentTask == null || currentTask.intValue() != Integer.parseInt(task)) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("step", Integer.parseInt(step));
                    hashMap.put("task", Integer.parseInt(task));
                    hashMap.put("course", courseId);
                    UpdateRecordDataCoroutineKt.launchRecordUpdate(this, hashMap);
                    return;
                }
                return;
            }
            return;
        }
        // For other course types, progress is sent only for the current task, as the step and task
        // strings plus a map of their int values.
        if (isCurrentTask) {
            HashMap<String, Object> hashMap2 = new HashMap<>();
            hashMap2.put("step", Integer.parseInt(step));
            hashMap2.put("task", Integer.parseInt(task));
            UpdateUserProgressCoroutineKt.launchProgressUpdate(this, step, task, hashMap2);
        }
    }

    @Override
    public void onDownloadRequested() {
        try {
            File file;
            CertificateView certificateView = this.view;
            Uri uri = null;
            View captureView = certificateView == null ? null : certificateView.getCaptureView();
            if (captureView != null) {
                Context context = this.context;
                CertificateView certificateView2 = this.view;
                View certificateLayout = certificateView2 == null ? null : certificateView2.getCaptureView();
                Intrinsics.checkNotNull(certificateLayout);
                // getExternalFilesDir can return null, which the check turns into an exception
                // that propagates out of this method.
                File externalFilesDir = context.getExternalFilesDir(null);
                Intrinsics.checkNotNull(externalFilesDir);
                File directory = new File(externalFilesDir.getAbsolutePath() + "/SampleApp");
                // If the directory cannot be created, file stays null: no image is written, and
                // nothing is opened or reported.
                if (!directory.exists() && !directory.mkdirs()) {
                    file = null;
                } else {
                    // The clock is read twice: the private file is named with the bare millis and
                    // the gallery entry with a prefix, so the two numbers can differ slightly.
                    String filePath = directory.getPath() + File.separator + System.currentTimeMillis() + ".png";
                    String fileName = new StringBuilder("SampleAppCertificate_").append(System.currentTimeMillis()).append(".png")
                            .toString();
                    File imageFile = new File(filePath);
                    // The bitmap matches the view's current laid-out size; a zero width or height
                    // makes createBitmap throw IllegalArgumentException.
                    Bitmap createBitmap = Bitmap.createBitmap(certificateLayout.getWidth(), certificateLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    Drawable background = certificateLayout.getBackground();
                    // The background is painted first, or white when there is none, so transparent
                    // areas of the view do not stay transparent in the PNG.
                    if (background != null) {
                        background.draw(canvas);
                    } else {
                        canvas.drawColor(Color.WHITE);
                    }
                    certificateLayout.draw(canvas);
                    if (createBitmap != null) {
                        Intrinsics.checkNotNullParameter(fileName, "fileName");
                        Intrinsics.checkNotNullParameter(createBitmap, "bitmap");
                        ContentValues contentValues = new ContentValues();
                        // datetaken is set only on Android 10 and later; the other columns are set
                        // on every version.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            contentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                        }
                        contentValues.put("mime_type", "image/png");
                        contentValues.put("_display_name", fileName);
                        contentValues.put("title", fileName);
                        // A null insert URI or a null stream skips the gallery copy without any
                        // message, and the private copy below is still written.
                        Uri insert = this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        if (insert != null) {
                            OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(insert);
                            if (openOutputStream != null) {
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(openOutputStream);
                                // The quality value of 100 has no effect for the lossless PNG
                                // format.
                                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                                bufferedOutputStream.close();
                            }
                        }
                    }
                    // Second copy is the app-private file the VIEW intent opens; an IOException
                    // here is logged and clears file.
                    file = imageFile;
                    try {
                        imageFile.createNewFile();
                        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                            if (createBitmap != null) {
                                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            }
                            fileOutputStream.flush();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        file = null;
                    }
                }
                if (file == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // FLAG_GRANT_READ_URI_PERMISSION lets the viewing app read the
                // FileProvider URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The authority must match a FileProvider the app declares, and the file must lie
                // under one of its configured paths, or getUriForFile throws.
                uri = FileProvider.getUriForFile(this.context, "com.belmetor.beltalix.provider", file);
                intent.setDataAndType(uri, "image/*");
                CertificateView certificateView3 = this.view;
                if (certificateView3 != null) {
                    certificateView3.openIntent(intent);
                }
                // This is set even when the view is gone, so a later onNameConfirmed with
                // nameVerified set closes the screen.
                this.downloaded = true;
                Toast.makeText(this.context, "Download complete!", Toast.LENGTH_SHORT).show();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("program", this.program);
                DeeplinkNudgeManager.INSTANCE.trackEvent(this.context, "CERTIFICATE_DOWNLOADED", hashMap);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
