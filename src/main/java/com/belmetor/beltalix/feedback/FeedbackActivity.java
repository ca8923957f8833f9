/*
 * Shows the current user's pending feedback cards, or an empty state when there are none.
 * Construction reads the user id from preferences; onCreate reads the isFromTask extra and the
 * user's course, records an analytics event, clears the feedback-shown flag, asks the
 * SubmissionDetailsView presenter for details and sets up the toolbar. An adapter arriving through
 * onOptionSelected is attached to the list, and clearSelection swaps the list for the empty-state
 * layout, which onResume does when that adapter holds no feedbacks. onDestroy tells the presenter
 * it is done.
 */
package com.belmetor.beltalix.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.feedback2.FeedbackCloseListener;
import app.feedback2.FeedbackDismissListener;
import feedback.adapters.FeedbackCardAdapter;
import app.submission.view.SubmissionDetailsView;
import app.submission.view.SubmissionOptionListener;
import app.prefs.AppPreferences;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.UserResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class FeedbackActivity extends AppCompatActivity implements SubmissionOptionListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Null until onOptionSelected runs; onResume skips its empty check while this is null.
     */
    public FeedbackCardAdapter feedbackAdapter;
    public boolean isFromTask = false;
    public String courseId;

    public final Lazy mPrefsUtil = LazyKt.lazy(new PrefsUtilProvider(this, "", null, null));
    // The presenter is resolved lazily and receives this activity as its parameter.
    public final Lazy presenter = LazyKt.lazy(new FeedbackViewModelProvider(this, "", null, () -> ParametersHolderKt.parametersOf(this)));
    /**
     * Fixed at construction: "" when no auth token is stored or the token has no user id.
     */
    public final String userId;

    public FeedbackActivity() {
        String id = "";
        // Field initializers, mPrefsUtil included, run before this constructor body, so
        // getPrefsUtil is usable here, before onCreate.
        AuthTokenResponse authTokenResponse = this.getPrefsUtil().getAuthTokenResponse();
        if (authTokenResponse != null) {
            String userid = authTokenResponse.getUserid();
            if (userid != null) {
                id = userid;
            }
        }
        this.userId = id;
    }

    public final AppPreferences getPrefsUtil() {
        return (AppPreferences) this.mPrefsUtil.getValue();
    }

    /**
     * Views found here are cast and used without null checks, so the layout must contain
     * constraint_no_feedback, recycler_feedback_list and continue_btn.
     */
    @Override
    public void clearSelection() {
        ((ConstraintLayout) this._$_findCachedViewById(R.id.constraint_no_feedback)).setVisibility(View.VISIBLE);
        ((RecyclerView) this._$_findCachedViewById(R.id.recycler_feedback_list)).setVisibility(View.GONE);
        TextView continueTV = (TextView) this._$_findCachedViewById(R.id.continue_btn);
        continueTV.setOnClickListener(new FeedbackDismissListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_feedback);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.isFromTask = extras.getBoolean("isFromTask", false);
        }

        UserResponse user = this.getPrefsUtil().getUserData();
        String course = "";
        // A stored user whose course is null gives courseId "", as does having no stored user at
        // all.
        if (user != null) {
            course = user.getCourse();
            if (course == null) {
                course = "";
            }
        }

        this.courseId = course;
        DeeplinkNudgeManager.INSTANCE.trackEvent(this, "FEEDBACKACTIVITY", new HashMap<>());
        // The flag is reset and courseId is set before the presenter is asked for details with
        // userId and courseId.
        this.getPrefsUtil().setFeedbackShown(false);
        ((SubmissionDetailsView) this.presenter.getValue()).showDetails(this.userId, this.courseId);
        // The toolbar view is cached; the title and back image inside it are found directly on it,
        // bypassing the cache.
        TextView title = (TextView) this._$_findCachedViewById(R.id.feedback_toolbar).findViewById(R.id.text_view_title);
        title.setText("My pending feedbacks");
        ImageView close = (ImageView) this._$_findCachedViewById(R.id.feedback_toolbar).findViewById(R.id.image_view_back);
        close.setOnClickListener(new FeedbackCloseListener(this));

    }

    /**
     * The presenter is told it is done before the superclass teardown runs.
     */
    @Override
    public void onDestroy() {
        ((SubmissionDetailsView) this.presenter.getValue()).onDone();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, an attached adapter whose feedbacks list is empty makes onResume show the
        // empty state; with no adapter nothing changes.
        if (this.feedbackAdapter != null) {
            FeedbackCardAdapter feedbackCardAdapter = this.feedbackAdapter;
            if (feedbackCardAdapter.feedbacks.isEmpty()) {
                this.clearSelection();
                return;
            }
        }

    }

    public Map<Integer, View> _$_cachedViewById = new LinkedHashMap<>();

    // Caches found views; views that are not found are not cached.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_cachedViewById;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onOptionSelected(FeedbackCardAdapter feedbackCardAdapter) {
        // Kept so onResume can check the attached adapter's feedbacks.
        this.feedbackAdapter = feedbackCardAdapter;
        ((RecyclerView) this._$_findCachedViewById(R.id.recycler_feedback_list)).setAdapter(this.feedbackAdapter);
    }
}
