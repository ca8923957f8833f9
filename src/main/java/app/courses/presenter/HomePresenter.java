/*
 * Loads the home screen's course data for the signed-in user by launching coroutines on the main
 * dispatcher, and each coroutine is handed this presenter. onSearchSubmitted reads the user id,
 * mobile and stored course from preferences. It then either starts the course-specific loads and
 * returns, or loads the general lists. All coroutines share one Job, so onSearchCleared stops them
 * together and drops the view.
 */
package app.courses.presenter;

import android.content.Context;

import app.course.contract2.CourseListView;
import app.course.contract2.CourseSearchCallback;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.UserResponse;

import org.koin.core.component.KoinComponent;


import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class HomePresenter implements CourseSearchCallback, CoroutineScope, KoinComponent {
    public final Context context;
    public CourseListView view;
    public String userId;
    public String mobile;
    /**
     * Being lazy, Koin is asked for AppPreferences only on the first getDataManager call, not
     * during construction.
     */
    public final Lazy dataManager;
    public String course;
    public String firstName;
    public String lastName;
    public boolean isRefresh;
    public Job job;
    public final CoroutineScope scope;
    public boolean hasCourse;
    public boolean isLoaded;

    public HomePresenter(Context context, CourseListView view) {
        this.context = context;
        this.view = view;
        Function0 parameters = null;
        // Resolves AppPreferences from Koin on first access
        dataManager = LazyKt.lazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                Koin koin = getKoin();
                return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
            }
        });
        mobile = "";
        course = "";
        firstName = "";
        lastName = "";
        // A root Job with no parent. Every coroutine launched from scope becomes its child.
        job = JobKt.Job(null);
        // job must be assigned before this line, because getCoroutineContext includes it.
        scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }

    public final AppPreferences getDataManager() {
        return (AppPreferences) dataManager.getValue();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Launched coroutines start on the main thread and are children of the shared job.
        return Dispatchers.getMain().plus(job);
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public String getSearchQuery() {
        // Returns the course stored by the last onSearchSubmitted. It is empty before the first
        // call, and null if the re-read user data had no course.
        return course;
    }

    @Override
    public void onSearchSubmitted(String type, boolean isRefreshRequested) {
        this.isRefresh = isRefreshRequested;
        hasCourse = false;
        AuthTokenResponse authToken = getDataManager().getAuthTokenResponse();
        String userid = authToken != null ? authToken.getUserid() : null;
        // A missing token or user id becomes an empty string, never null.
        userId = userid != null ? userid : "";
        AuthTokenResponse mobileToken = getDataManager().getAuthTokenResponse();
        String mobileNumber = mobileToken != null ? mobileToken.getMobile() : null;
        mobile = mobileNumber != null ? mobileNumber : "";
        getDataManager().getUserCity();

        UserResponse userData = getDataManager().getUserData();
        // The nested checks mean the course-specific and user-info loads run only when the user
        // data has both a name and a course.
        if ((userData != null ? userData.getName() : null) != null) {
            UserResponse courseData = getDataManager().getUserData();
            if ((courseData != null ? courseData.getCourse() : null) != null) {
                UserResponse nameData = getDataManager().getUserData();
                if (nameData != null) {
                    nameData.getName();
                }
                UserResponse currentData = getDataManager().getUserData();
                course = currentData != null ? currentData.getCourse() : null;
                if (course != null && course.length() != 0) {
                    // The match ignores case. For example, "Journey" skips the course-specific
                    // loads and falls through to the general lists.
                    if (!StringsKt.equals(course, "journey", true)) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PrivateCourseDataCoroutine.INSTANCE.run(this, (Continuation) c));
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FetchTrackBookletsJob(this).fetch((Continuation) c));
                        // hasCourse is cleared at the start of each call, so only a call with a
                        // course returns before the general lists load.
                        hasCourse = true;
                    }
                }
                // User info loads for any user with a name and a course, journey included.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> UserInfoCoroutine.INSTANCE.run(this, (Continuation) c));
            }
        }

        // Example: course "x" launches private data, track booklets and user info, then returns
        // here. Course "journey" goes on to load previous courses, and also banners and long
        // courses unless this is a refresh.
        if (hasCourse) {
            return;
        }

        if (view != null) {
            view.hideEmptyState();
        }
        // Previous courses also reload on refresh.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PreviousCoursesFetchCoroutine(this).fetchPreviousCourses((Continuation) c));
        // A refresh skips the banner and long-course loads.
        if (isRefresh) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FetchCourseBannerJob(this).fetch((Continuation) c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new FetchLongCoursesJob(this).run((Continuation) c));
    }

    @Override
    public void onSearchCleared() {
        // Cancelling the shared job cancels every coroutine from scope. A cancelled Job accepts no
        // new children, so later launches from this presenter are cancelled at once.
        job.cancel((CancellationException) null);
        // With the view gone, the null check in onSearchSubmitted skips hideEmptyState.
        view = null;
    }

}
