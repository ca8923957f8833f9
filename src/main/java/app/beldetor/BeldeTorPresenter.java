/*
 * Reacts to a course selection by storing the course, showing progress for a completed course, and
 * launching PopulateStepsSuspend in its own coroutine scope. The scope is built once in the
 * constructor from the main dispatcher plus this.job, so cancelling that job in onDone stops work
 * launched there. onDone also drops the view, so later callbacks find it null. AppPreferences is
 * resolved from Koin through PrefsLookup on first use.
 */
package app.beldetor;

import android.content.Context;

import app.prefs.AppPreferences;
import app.unit.callback.CourseActionListener;
import app.unit.callback.CourseListView;

import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.UserResponse;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import java.util.concurrent.CancellationException;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class BeldeTorPresenter implements CourseActionListener, CoroutineScope, KoinComponent {
    public String course;
    public  CourseListView view;
    public  Job job;
    public final Lazy prefs$delegate;
    public final CoroutineScope scope;

    public BeldeTorPresenter(Context context, CourseListView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.view = view;
        this.course = "";
        this.prefs$delegate = LazyKt.lazy(new PrefsLookup(this, "", null, null));
        this.job = JobKt.Job(null);
        // The scope is built from the job present at construction. Reassigning the public job
        // field afterwards does not change this scope's parent.
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }

    @Override
    public void onDone() {
        // Once cancelled, the job stays cancelled. A later onCourseSelected then launches into a
        // cancelled scope, and that work does not run.
        this.job.cancel((CancellationException) null);
        this.view = null;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        return Dispatchers.getMain().plus(this.job);
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onCourseSelected(String course) {
        Intrinsics.checkNotNullParameter(course, "course");
        AuthTokenResponse authTokenResponse = ((AppPreferences) this.prefs$delegate.getValue()).getAuthTokenResponse();
        if (authTokenResponse != null) {
            authTokenResponse.getUserid();
        }
        this.course = course;
        UserResponse userData = ((AppPreferences) this.prefs$delegate.getValue()).getUserData();
        boolean isCompleted = userData == null ? false : userData.getCourseCompleted();
        // Progress is shown only when the stored user's course is completed and the view is still
        // attached. A null user counts as not completed.
        if (isCompleted) {
            CourseListView courseListView = this.view;
            if (courseListView != null) {
                courseListView.showProgress();
            }
        }
        new PopulateStepsSuspend(this).launchIn(this.scope);
    }
}
