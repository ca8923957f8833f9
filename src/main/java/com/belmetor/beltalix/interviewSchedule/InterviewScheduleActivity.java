/*
 * Receives the picked interview time and course values from the date screen, copies them into an
 * InterviewScheduleView resolved by Koin with this activity as its parameter, then calls reset().
 * The overridden presenter callbacks toggle loading views and dialogs, store profile and course
 * details, and either launch DisplayStepsCoroutine or report a validation error. hideLoading
 * chooses the next screen: eligibility, job form, or a task, the last through navigateToTask,
 * which can open home instead. Coroutines run on the main dispatcher under one Job that onDestroy
 * cancels before telling the view model onDone().
 */
package com.belmetor.beltalix.interviewSchedule;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.analytics.AnalyticsHelpers;
import app.prefs.AppPreferences;
import app.course.entity.JobEntity;
import app.course.entity.TemplateEntity;
import app.course.widget.DeadlineAdapter;
import app.interview.DisplayStepsCoroutine;
import app.interview.InterviewCourseClickListener;
import app.interview.view.InterviewSchedulePresenterView;
import app.interview.view.InterviewScheduleView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.eligibility.EligibilityActivity;
import com.belmetor.beltalix.jobform.JobFormActivity;
import com.belmetor.beltalix.task.TaskActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class InterviewScheduleActivity extends AppCompatActivity implements InterviewSchedulePresenterView, CoroutineScope {
    public static final int defaultCode;
    /**
     * Built from getCoroutineContext(), so coroutines launched through it use the main dispatcher
     * and are children of job.
     */
    public final CoroutineScope scope;
    /**
     * Set true in showCourseItem when the course has eligibility questions and never reset here;
     * hideLoading reads it to send the user to EligibilityActivity.
     */
    public boolean courseLinked;
    public JobEntity course;
    public DeadlineAdapter planAdapter;
    /**
     * Copied from the user profile in showUserProfile; when false, hideLoading may route to the
     * job form.
     */
    public boolean precourseCompleted;
    public List<TemplateEntity> studyItems;
    /**
     * Created in onCreate, so it is null only before then; every use checks for null.
     */
    public ProgressDialog progressDialog;
    public Dialog courseNotFoundDialog;
    /**
     * Parent of every coroutine launched through scope; cancelling it in onDestroy stops them.
     */
    public Job job;
    public int userLevel;
    public final Lazy userPrefs$delegate;
    public final Lazy viewModel$delegate;
    public Map<Integer, View> _$_cachedViewMap;


    public InterviewScheduleActivity() {
        super();
        this._$_cachedViewMap = new LinkedHashMap<>();
        this.viewModel$delegate = LazyKt.lazy(new ScheduleViewModelInit(this, "", null, new Function0<Object>() {
            public final Object invoke() {
                return ParametersHolderKt.parametersOf(InterviewScheduleActivity.this);
            }

        }));
        // No parameters provider is given, so the preferences are resolved without parameters on
        // first use.
        this.userPrefs$delegate = LazyKt.lazy(new UserPrefsInit(this, "", null, null));
        // job is assigned before the scope line because getCoroutineContext() reads this.job,
        // which would still be null otherwise.
        this.job = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(getCoroutineContext());
    }

    static {
        defaultCode = 0;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_schedule);
        AnalyticsHelpers.INSTANCE.trackEvent(this, "INTERVIEWSCHEDULEACTIVITY", new HashMap());
        // The shimmer starts at once, before any data has arrived.
        ShimmerFrameLayout studyPlanShimmer = (ShimmerFrameLayout)this._$_findCachedViewById(R.id.studyPlanShimmer);
        if (studyPlanShimmer != null) {
            studyPlanShimmer.startShimmer();
        }
        this.progressDialog = new ProgressDialog(this);
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            final InterviewScheduleView viewModel = this.getViewModel();
            // A missing "interviewtime" gives "-1", which parses to -1; a non-numeric value makes
            // Long.parseLong throw NumberFormatException.
            String string = extras.getString("interviewtime", "-1");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"interviewtime\", \"-1\")");

            viewModel.setInterviewDate(Long.parseLong(string));

            InterviewScheduleView viewModel2 = this.getViewModel();
            string = extras.getString("courseid", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"courseid\", \"\")");
            viewModel2.setCourseId(string);
            viewModel2 = this.getViewModel();
            String string2 = extras.getString("type", "ChangeDate");
            Intrinsics.checkNotNullExpressionValue(string2, "it.getString(\"type\", \"ChangeDate\")");
            viewModel2.setTimeSlot(string2);
            this.getViewModel().setChanged(extras.getBoolean("changedate", false));
            viewModel2 = this.getViewModel();
            string = extras.getString("haveinterviewdate", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"haveinterviewdate\", \"\")");
            viewModel2.setInterviewType(string);
            // Only the key's presence matters; its value is never read.
            if (extras.containsKey("learnactivity")) {
                this.getViewModel().setEnabled(true);
            }
        }
        // Runs even when the intent carries no extras, so the view model is reset with whatever
        // values it already holds.
        this.getViewModel().reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling without a cause stops the coroutines launched in scope before the view model
        // is told onDone().
        this.job.cancel((CancellationException) null);
        this.getViewModel().onDone();
    }

    public final InterviewScheduleView getViewModel() {
        return (InterviewScheduleView) this.viewModel$delegate.getValue();
    }

    @Override
    public void dismissDialog() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setStepIndex(final int visibility) {
        // Despite its name, the argument is a View visibility constant applied to the booster
        // screen.
        View booster_screen = this._$_findCachedViewById(R.id.booster_screen);
        if (booster_screen != null) {
            booster_screen.setVisibility(visibility);
        }
    }

    @Override
    public void setChooseVisibility(final int visibility) {
        // The view is cast to CardView and held as a FrameLayout, which CardView extends.
        FrameLayout choose = (CardView)this._$_findCachedViewById(R.id.choose);
        if (choose != null) {
            choose.setVisibility(visibility);
        }
    }

    @Override
    public void showEmptyState() {
        // Sets the title and message and shows the progress dialog; dismissDialog() hides it
        // again.
        final ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.setTitle("Confiming Interview");
        }
        final ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.setMessage("Please wait, we are peparing your learing tasks");
        }
        final ProgressDialog progressDialog3 = this.progressDialog;
        if (progressDialog3 != null) {
            progressDialog3.show();
        }
        final ProgressDialog progressDialog4 = this.progressDialog;
        if (progressDialog4 != null) {
            // Applied after show(), so tapping outside never closes the dialog while it is up.
            progressDialog4.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void showError(final String text) {
        Intrinsics.checkNotNullParameter(text,"text");
        TextView plansupporttext = (TextView)this._$_findCachedViewById(R.id.plansupporttext);
        if (plansupporttext != null) {
            plansupporttext.setText(text);
        }
    }

    @Override
    public void showUserProfile(final UserResponse userResponse) {
        Intrinsics.checkNotNullParameter(userResponse, "result");
        // The selection is cleared before the title is set; a profile with a null name leaves the
        // previous title.
        this.getViewModel().clearSelection();
        final String name = userResponse.getName();
        if (name != null) {
            this.getViewModel().setTitle(name);
        }
        // Overwritten on every profile result, null name or not.
        this.precourseCompleted = userResponse.getPrecourseCompleted();
    }

    @Override
    public void showCourseItem(final JobEntity jobEntity) {
        Intrinsics.checkNotNullParameter(jobEntity, "result");
        this.course = jobEntity;
        // Reads the preferences through the Lazy, so the first call here performs the Koin lookup
        // in UserPrefsInit.
        this.userLevel = ((AppPreferences)this.userPrefs$delegate.getValue()).getLocalStepSize();
        JobEntity course = this.course;
        // course was assigned from a non-null parameter just above, so these checks pass.
        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("course");
            throw null;
        }
        // intValue() drops any fraction, so a jobPostId of 12.7 gives step 12.
        final Number jobPostId = course.jobPostId;
        if (jobPostId != null) {
            this.getViewModel().setStep(jobPostId.intValue());
        }
        course = this.course;
        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("course");
            throw null;
        }
        final String eligibilityQues = course.eligibilityQues;
        int n = 0;
        // Only a non-null, non-empty eligibilityQues sets courseLinked; null or "" leaves it as it
        // was.
        if (eligibilityQues != null && eligibilityQues.length() > 0) {
            n = 1;
        }
        if (n == 1) {
            this.courseLinked = true;
        }
        course = this.course;
        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("course");
            throw null;
        }
        final String courseType = course.courseType;
        if (courseType != null) {
            this.getViewModel().setNote(courseType);
        }
        // The guarantee is true only when the slot equals "client" exactly, case included.
        this.getViewModel().setGuarantee(Intrinsics.areEqual(this.getViewModel().getSlot(), "client"));
        this.getViewModel().submit();
        // Steps are displayed only when the course is not a module type and its id is neither
        // "journey" nor "track" in any letter case; "Journey", for example, leads to
        // showValidationError.
        if (!AnalyticsHelpers.INSTANCE.isModuleCourseType() && !StringsKt.equals(this.getViewModel().getCourseId(), "journey", true)) {
            if (!StringsKt.equals(this.getViewModel().getCourseId(), "track", true)) {
                // Launched in scope on the main dispatcher; the early return keeps the validation
                // error from also firing.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new DisplayStepsCoroutine(this).execute((kotlin.coroutines.Continuation) c));
                return;
            }
        }
        this.getViewModel().showValidationError();
    }

    @Override
    public void showMessage(final String message) {
        Intrinsics.checkNotNullParameter(message,"message");
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess() {
        // A new dialog is built on every call, and the field keeps only the latest one.
        this.courseNotFoundDialog = new Dialog(this);
        final Dialog courseNotFoundDialog = this.courseNotFoundDialog;
        if (courseNotFoundDialog != null) {
            courseNotFoundDialog.setContentView(R.layout.popup_course_not_found);
        }
        final Dialog courseNotFoundDialog2 = this.courseNotFoundDialog;
        if (courseNotFoundDialog2 != null) {
            final Window window = courseNotFoundDialog2.getWindow();
            if (window != null) {
                // Full screen width, height fitted to the popup's content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        final Dialog courseNotFoundDialog3 = this.courseNotFoundDialog;
        if (courseNotFoundDialog3 != null) {
            final Window window2 = courseNotFoundDialog3.getWindow();
            if (window2 != null) {
                // Only the popup layout's own background shows.
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        final Dialog courseNotFoundDialog4 = this.courseNotFoundDialog;
        if (courseNotFoundDialog4 != null) {
            final View viewById = courseNotFoundDialog4.findViewById(R.id.btn_choose_course);
            if (viewById != null) {
                // The choose-course button is looked up inside the dialog's own layout, not the
                // activity's.
                viewById.setOnClickListener(new InterviewCourseClickListener(this));
            }
        }
        final Dialog courseNotFoundDialog5 = this.courseNotFoundDialog;
        if (courseNotFoundDialog5 != null) {
            courseNotFoundDialog5.show();
        }
    }

    @Override
    public void setCourseLoadScreenVisibility(final int visibility) {
        View course_load_screen = this._$_findCachedViewById(R.id.course_load_screen);
        if (course_load_screen != null) {
            course_load_screen.setVisibility(visibility);
        }
    }

    @Override
    public void hideLoading() {
        // Tried in order: a course that is not guaranteed and has eligibility questions goes to
        // EligibilityActivity first.
        if (!this.getViewModel().isGuaranteed() && this.courseLinked) {
            final Intent intent = new Intent(this, EligibilityActivity.class);
            intent.putExtra("course", this.getViewModel().getCourseId());
            this.startActivity(intent);
            this.finish();
        } else if (!this.getViewModel().isLoading() && !this.precourseCompleted && Integer.parseInt(this.getViewModel().getTitle()) > 1 && StringsKt.equals(this.getViewModel().getCourseId(), "journey", true)) {
            final Intent jobFormIntent = new Intent(this, JobFormActivity.class);
            jobFormIntent.putExtra("username", this.getViewModel().getTimeSlot());
            jobFormIntent.putExtra("mobile", this.getViewModel().getNote());
            jobFormIntent.putExtra("usercourse", this.getViewModel().getCourseId());
            jobFormIntent.putExtra("fromActivity", "LearnActivity-ContinueButton");
            this.startActivity(jobFormIntent);
            this.finish();
        } else if (this.getViewModel().isLoading()) {
            // While still loading, the task screen opens at step "1", task "0"; otherwise the view
            // model's title and name are used.
            this.navigateToTask(this.getViewModel().getCourseId(), "1", "0");
        } else {
            this.navigateToTask(this.getViewModel().getCourseId(), this.getViewModel().getTitle(), this.getViewModel().getName());
        }
        // Recorded after any of the branches has started its screen and finished this one.
        AnalyticsHelpers.INSTANCE.trackEvent(this, "ContinueButtonClicked", new HashMap());
    }

    /**
     * When a dynamic link is stored, opens home instead and ignores courseId, step and task. Both paths
     * finish this activity.
     */
    public final void navigateToTask(final String courseId, final String step, final String task) {
        // Any stored dynamic link, meaning a non-empty string, takes priority over the task
        // screen.
        if (((AppPreferences)this.userPrefs$delegate.getValue()).getSetFirebaseDynamicLink().length() != 0) {
            AnalyticsHelpers.INSTANCE.openHomeWithValues(this, new HashMap());
            this.finish();
        } else {
            final Intent intent = new Intent(this, TaskActivity.class);
            intent.putExtra("course", courseId);
            intent.putExtra("step", step);
            intent.putExtra("task", task);
            // refreshRecommendation is always sent as true.
            intent.putExtra("refreshRecommendation", true);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Adding job to the context makes every coroutine in scope its child, so job.cancel stops
        // them all.
        return Dispatchers.getMain().plus(this.job);
    }

    /**
     * Returns the cached view, else the result of findViewById, storing it only when found; ids
     * not in the layout give null and are searched again next time.
     */
    public View _$_findCachedViewById(final int id) {
        Map<Integer, View> cachedViews = this._$_cachedViewMap;
        View value;
        if ((value = (cachedViews.get(id))) == null) {
            final View viewById = this.findViewById(id);
            if (viewById == null) {
                value = null;
            } else {
                cachedViews.put(id, viewById);
                value = viewById;
            }
        }
        return value;    }
}
