/*
 * Loads course data in coroutines, builds a share link for a course, and wires a FAQ card's click
 * toggle. The constructor creates one parent job and a main-dispatcher scope tied to it. loadImage
 * first reads the mobile number from AppPreferences, resolved lazily through Koin, and then starts
 * two fetch coroutines in that scope. hideImage drops the callbacks and cancels those fetches
 * while keeping the job usable. The fetch coroutines receive the presenter itself, so they can
 * read mobileNumber and listener.
 */
package app.course.click;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.data.model.AuthTokenResponse;

import app.ui.callbacks2.CourseCardBinder;
import app.ui.callbacks2.CourseReviewCallbacks;
import app.prefs.AppPreferences;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class CourseSharePresenter implements CourseCardBinder, CoroutineScope, KoinComponent {

    
    public final Context appContext;
    /**
     * The Koin lookup of AppPreferences is deferred until loadImage first reads it.
     */
    public final Lazy authTokenLazy;

    /**
     * This is empty until loadImage runs. It is empty again whenever no auth token or no mobile is
     * stored, so it is never null.
     */
    public String mobileNumber;
    public final CoroutineScope scope;
    /**
     * Parent of every coroutine launched through scope. Cancelling its children stops the fetches
     * without ending the scope itself.
     */
    public Job jobHandle;
    public CourseReviewCallbacks listener;
    


    public CourseSharePresenter(Context context, CourseReviewCallbacks courseReviewCallbacks) {

        
        this.appContext = context;
        this.listener = courseReviewCallbacks;
        this.mobileNumber = "";
        final String prefName = "";
        final Function0 app = null;
        this.authTokenLazy = LazyKt.lazy(new AuthTokenLazyInitializer(this, prefName, null, app));

        // The job has to exist before the next line, because getCoroutineContext adds it to the
        // dispatcher. Building the scope first would make the context from a null job.
        this.jobHandle = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(this.getCoroutineContext());
    }

    @Override
    public void hideImage() {
        this.listener = null;
        // Cancels running fetches but keeps the job alive so a later loadImage can start new ones.
        JobKt.cancelChildren(this.jobHandle, (java.util.concurrent.CancellationException) null);
    }

    @Override
    public void loadImage(String course_key) {
        // getAuthTokenResponse may return null. Both that case and a null mobile fall back to an
        // empty string.
        AuthTokenResponse authTokenResponse = ((AppPreferences) this.authTokenLazy.getValue()).getAuthTokenResponse();
        String mobile = authTokenResponse != null ? authTokenResponse.getMobile() : null;
        this.mobileNumber = mobile != null ? mobile : "";
        // Both launches start at once in the scope's context and run independently, so either may
        // finish first. mobileNumber is already set before either one starts.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FetchLongCourseSuspendKt.fetchLongCourse(this, course_key, (Continuation) c));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FetchUserCourseDetailJob(this, course_key).fetch((Continuation) c));
    }

    @Override
    public Uri parseImageUri(String courseId) {

        // The course id is appended raw after the question mark, not as a named query parameter.
        Uri longCourseUri = Uri.parse("https://course-share.example/longcourseid?" + courseId);
        String packagename = this.appContext.getPackageName();

        // Short link that carries the course link and the app package.
        Uri link = (new Uri.Builder())
                .scheme("https")
                .authority("course-links.example")
                .path("/")
                .appendQueryParameter("link", longCourseUri.toString())
                .appendQueryParameter("apn", packagename)
                .build();
        // appendQueryParameter encodes each value, so the nested link, with its own question mark,
        // survives as one parameter.
        return link;
    }

    @Override
    public void bindViews(CardView ll_ques, TextView question, TextView answer, ImageView ic_play) {

        // A new toggle listener is created on each bind, holding the presenter and all four views
        // of that card.
        ll_ques.setOnClickListener(new FaqToggleClickListener(this, answer, ic_play, question, ll_ques));

    }



    // Dispatcher context combined with this presenter's job.
    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Dispatchers.getMain puts launched coroutines on the Android main thread, and adding
        // jobHandle makes them its children.
        return Dispatchers.getMain().plus(this.jobHandle);
    }

    @Override
    public Koin getKoin() {
        // Uses the global Koin instance, which has to be started before loadImage first resolves
        // AppPreferences.
        return KoinJavaComponent.getKoin();
    }
}
