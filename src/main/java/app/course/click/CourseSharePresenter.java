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

/**
 * Loads course data and builds share links. Its coroutines run in a scope tied to this presenter's
 * own job.
 */
public final class CourseSharePresenter implements CourseCardBinder, o.a.d0, e.a.e.a_2 {

    
    public final Context appContext;
    public final n.d authTokenLazy;

    public String mobileNumber;
    public final o.a.d0 scope;
    public o.a.e1 jobHandle;
    public CourseReviewCallbacks listener;
    


    public CourseSharePresenter(Context context, CourseReviewCallbacks courseReviewCallbacks) {

        
        this.appContext = context;
        this.listener = courseReviewCallbacks;
        // Stays empty until loadImage reads the stored auth token.
        this.mobileNumber = "";
        final String prefName = "";
        final e.a.a.e.b app = e.a.a.e.b.a;
        this.authTokenLazy = l.c.y.a_2.q0(new AuthTokenLazyInitializer(this, prefName, null, app));

        // The job must exist before the scope is built, because getCoroutineContext adds jobHandle
        // to the context.
        this.jobHandle = l.c.y.a_2.e(null, 1, null);
        this.scope = l.c.y.a_2.d(this.getCoroutineContext());
    }

    @Override
    public void hideImage() {
        // Drops the listener reference so the presenter stops holding the caller.
        this.listener = null;
    }

    @Override
    public void loadImage(String course_key) {
        AuthTokenResponse authTokenResponse = ((AppPreferences) this.authTokenLazy.getValue()).getAuthTokenResponse();
        String mobile = authTokenResponse != null ? authTokenResponse.getMobile() : null;
        // Falls back to "" when there is no token or no mobile, so mobileNumber is never null.
        this.mobileNumber = mobile != null ? mobile : "";
        // The mobile number is set before both fetches start, so both see it.
        l.c.y.a_2.p0(this.scope, null, null, new FetchLongCourseSuspend(this, course_key, null), 3, null);
        l.c.y.a_2.p0(this.scope, null, null, new FetchUserCourseDetailJob(this, course_key, null), 3, null);
    }

    @Override
    public Uri parseImageUri(String courseId) {

        // courseId goes after "?" as is, with no parameter name.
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
        // Uri.Builder encodes the long link as one query value, so its own "?" does not split the
        // outer query.
        return link;
    }

    @Override
    public void bindViews(CardView ll_ques, TextView question, TextView answer, ImageView ic_play) {

        // Each call replaces the card's earlier click listener.
        ll_ques.setOnClickListener(new FaqToggleClickListener(this, answer, ic_play, question, ll_ques));

    }



    // Dispatcher context combined with this presenter's job.
    @Override
    public n.n.f_2 getCoroutineContext() {
        o.a.b0 dispatcher = o.a.m0.a;
        return o.a.f2.m_2.c.plus(this.jobHandle);
    }

    @Override
    public e.a.a.c getKoin() {
        return l.c.y.a_2.c0();
    }
}
