package app.beldetor;

import android.content.Context;

import app.data.AppPreferences;
import app.beldetor.contract.CourseActionListener;
import app.beldetor.contract.CourseListView;

import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.UserResponse;

import e.a.a.c;

import n.d;
import n.n.f_2;
import n.q.c.k_2;

import o.a.b0;
import o.a.d0;
import o.a.e1;
import o.a.f2.m_2;
import o.a.m0;

public final class BeldeTorPresenter implements CourseActionListener, d0, e.a.e.a_2 {
    public String course;
    public  CourseListView view;
    public  e1 job;
    public final d prefs$delegate;
    public final d0 scope;

    /**
     * job is assigned before scope because getCoroutineContext, which builds scope, adds this.job.
     */
    public BeldeTorPresenter(Context context, CourseListView view) {
        k_2.g(context, "context");
        this.view = view;
        this.course = "";
        this.prefs$delegate = l.c.y.a_2.q0(new PrefsLookup(this, "", null, e.a.a.e.b.a));
        this.job = l.c.y.a_2.e(null, 1, null);
        this.scope = l.c.y.a_2.d(getCoroutineContext());
    }

    @Override
    public void onDone() {
        l.c.y.a_2.y(this.job, null, 1, null);
        // After onDone the view is null, so every use of view here checks for null first.
        this.view = null;
    }

    @Override
    public f_2 getCoroutineContext() {
        b0 coroutineDispatcher = m0.a;
        return m_2.c.plus(this.job);
    }

    @Override
    public c getKoin() {
        return l.c.y.a_2.c0();
    }

    @Override
    public void onCourseSelected(String course) {
        k_2.g(course, "course");
        AuthTokenResponse authTokenResponse = ((AppPreferences) this.prefs$delegate.getValue()).getAuthTokenResponse();
        if (authTokenResponse != null) {
            authTokenResponse.getUserid();
        }
        // course is stored before the steps work is launched below.
        this.course = course;
        UserResponse userData = ((AppPreferences) this.prefs$delegate.getValue()).getUserData();
        boolean isCompleted = userData == null ? false : userData.getCourseCompleted();
        // Progress shows only for a completed course. Missing user data counts as not completed.
        if (isCompleted) {
            CourseListView courseListView = this.view;
            if (courseListView != null) {
                courseListView.showProgress();
            }
        }
        l.c.y.a_2.p0(this.scope, null, null, new PopulateStepsSuspend(this, null), 3, null);
    }
}
