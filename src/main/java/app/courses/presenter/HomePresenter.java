package app.courses.presenter;

import android.content.Context;

import app.course.contract2.CourseListView;
import app.course.contract2.CourseSearchCallback;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.UserResponse;

import e.a.e.KoinComponent;

import l.c.y.a_2;

import n.Lazy;
import n.n.CoroutineContext;
import n.q.b.Function0;
import n.q.c.Reflection;
import n.v.StringsKt;

import o.a.CoroutineScope;
import o.a.Dispatchers;
import o.a.Job;

/**
 * Presenter for the course list screen. Its coroutine work runs in scope, built from
 * getCoroutineContext, so every task it starts shares job.
 */
public final class HomePresenter implements CourseSearchCallback, CoroutineScope, KoinComponent {
    public final Context context;
    public CourseListView view;
    public String userId;
    public String mobile;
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
        e.a.a.e.b parameters = e.a.a.e.b.a;
        // Resolves AppPreferences from Koin on first access
        dataManager = a_2.q0(new Function0<Object>() {
            @Override
            public Object invoke() {
                e.a.a.c koin = getKoin();
                return koin.a.c(new e.a.a.a.g_2("", Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters));
            }
        });
        // These strings start empty rather than null, so reads before the first submit get "" and
        // not null.
        mobile = "";
        course = "";
        firstName = "";
        lastName = "";
        job = a_2.e(null, 1, null);
        scope = a_2.d(getCoroutineContext());
    }

    public final AppPreferences getDataManager() {
        return (AppPreferences) dataManager.getValue();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Combines the main dispatcher with job, so every task launched through scope runs on the
        // main thread under that one job.
        return Dispatchers.getMain().plus(job);
    }

    @Override
    public e.a.a.c getKoin() {
        return a_2.c0();
    }

    @Override
    public String getSearchQuery() {
        return course;
    }

    @Override
    public void onSearchSubmitted(String type, boolean isRefreshRequested) {
        this.isRefresh = isRefreshRequested;
        AuthTokenResponse authToken = getDataManager().getAuthTokenResponse();
        String userid = authToken != null ? authToken.getUserid() : null;
        userId = userid != null ? userid : "";
        AuthTokenResponse mobileToken = getDataManager().getAuthTokenResponse();
        String mobileNumber = mobileToken != null ? mobileToken.getMobile() : null;
        mobile = mobileNumber != null ? mobileNumber : "";
        getDataManager().getUserCity();

        UserResponse userData = getDataManager().getUserData();
        if ((userData != null ? userData.getName() : null) != null) {
            UserResponse courseData = getDataManager().getUserData();
            if ((courseData != null ? courseData.getCourse() : null) != null) {
                UserResponse nameData = getDataManager().getUserData();
                if (nameData != null) {
                    nameData.getName();
                }
                UserResponse currentData = getDataManager().getUserData();
                // course can become null here, and getSearchQuery then returns null. The check
                // below guards the empty and null cases.
                course = currentData != null ? currentData.getCourse() : null;
                if (course != null && course.length() != 0) {
                    if (!StringsKt.b(course, "journey", true)) {
                        a_2.p0(scope, null, null, new PrivateCourseDataCoroutine(this, null), 3, null);
                        a_2.p0(scope, null, null, new FetchTrackBookletsJob(this, null), 3, null);
                        // Once set, hasCourse is never cleared in this class, so every later call
                        // returns before the general lists load.
                        hasCourse = true;
                    }
                }
                a_2.p0(scope, null, null, new UserInfoCoroutine(this, null), 3, null);
            }
        }

        if (hasCourse) {
            return;
        }

        if (view != null) {
            view.hideEmptyState();
        }
        a_2.p0(scope, null, null, new PreviousCoursesFetchCoroutine(this, null), 3, null);
        // A refresh reloads only the previous courses. Banners and long courses load only on a
        // non-refresh call.
        if (isRefresh) {
            return;
        }
        a_2.p0(scope, null, null, new FetchCourseBannerJob(this, null), 3, null);
        a_2.p0(scope, null, null, new FetchLongCoursesJob(this, null), 3, null);
    }

    @Override
    public void onSearchCleared() {
        a_2.y(job, null, 1, null);
        view = null;
    }

}
