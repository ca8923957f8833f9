/*
 * Click handler for the task screen's submit control. It picks one action from the screen's state,
 * checked in a fixed order. For a video in an unfinished session of an in-progress course, it only
 * toggles the buttons. For a completed but unrated session, once the attendance warning is up, it
 * opens a review link and marks the video rated. Otherwise it clears both flags and handles the
 * visible rating view: unit usefulness first, then NPS score, then NPS written feedback. With none
 * of these visible, it asks for the retry dialog and vibrates.
 */
package app.task.presenter;

import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.ModuleSession;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.task.TaskActivity;

import app.analytics.DeeplinkNudgeManager;
import app.feedback.NpsRating;
import app.feedback.UsefulnessLevel;
import com.belmetor.beltalix.task.contract.TaskViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the submit action of a task: video session unlocking, unit rating,
 * NPS rating and its written feedback, or moving on.
 */
public final class RatingSubmitClick implements View.OnClickListener {

    public final TaskActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskActivity taskActivity = this.activity;
        if (Intrinsics.areEqual(taskActivity.currentVideoType, "video")) {
            UserResponse userResponse = taskActivity.getPrefsUtil().getUserResponse();
            // A missing user response counts as not in progress, so this gate is skipped and
            // handling continues below.
            boolean courseInProgress = userResponse != null && !userResponse.getCourseCompleted();
            // Each path in here returns. No rating is read or saved while the session is
            // unfinished.
            if (courseInProgress && taskActivity.moduleSession != null && taskActivity.moduleSession.getModule_type_session() && !taskActivity.moduleSession.getSession_completed()) {
                // The first click after the video ended clears the flag and passes false for both
                // arguments. Any other click passes false, then true.
                if (taskActivity.isVideoEnded) {
                    taskActivity.isVideoEnded = false;
                    taskActivity.setButtonsEnabled(false, false);
                    return;
                }
                taskActivity.setButtonsEnabled(false, true);
                return;
            }
        }
        ModuleSession moduleSession = taskActivity.moduleSession;
        // This check also runs for non-video tasks. When the session is completed but its video is
        // unrated, the click acts here only if the attendance warning has been shown. Before that,
        // it falls through to the generic handling below.
        if (moduleSession != null && moduleSession.getModule_type_session() && taskActivity.moduleSession.getSession_completed() && !taskActivity.moduleSession.getVideo_rating()) {
            if (taskActivity.isAttendanceWarningShown) {
                if (taskActivity.isAttendanceWarningShown) {
                    ModuleSession moduleSession2 = taskActivity.moduleSession;
                    boolean sessionCompleted = moduleSession2 != null && moduleSession2.getSession_completed();
                    if (sessionCompleted) {
                        ModuleSession moduleSession3 = taskActivity.moduleSession;
                        if (moduleSession3 != null && !moduleSession3.getVideo_rating()) {
                            // Opens the review deep link for this session, with the activity's
                            // videoLink placed in its query.
                            DeeplinkNudgeManager.INSTANCE.openDeepLink(taskActivity, "https://links.example/?link=https://clients.example/recruitcrm/video_session_review_view?mobile=GETPARAMS?session_id=" + taskActivity.videoLink + "/web?true");
                        }
                    }
                }
                ModuleSession moduleSession4 = taskActivity.moduleSession;
                if (moduleSession4 == null) {
                    return;
                }
                // Marking the video rated stops this branch from matching on later clicks, so
                // those clicks reach the rating views below.
                moduleSession4.setVideo_rating(true);
                return;
            }
        }
        // Both flags are cleared on every click that gets this far, whichever branch follows.
        taskActivity.isAttendanceWarningShown = false;
        taskActivity.isVideoEnded = false;
        // isShown is true only when the view and all its ancestors are visible. The unit rating is
        // checked before the NPS views, so it wins when both are up.
        if (taskActivity._$_findCachedViewById(R.id.feedback_rating).isShown()) {
            // For "five" tasks, the result for the current step is shown in place and
            // showTaskCompletion isn't called. Other types hide the rating view and do call
            // showTaskCompletion.
            if (Intrinsics.areEqual(taskActivity.currentType, "five")) {
                if (taskActivity.savedReaction != null) {
                    taskActivity.showFeedbackResult(taskActivity.currentStep);
                    UsefulnessLevel usefulnessLevel = taskActivity.savedReaction;
                    if (usefulnessLevel != null) {
                        taskActivity.getPrefsUtil().saveUnitFeedback(usefulnessLevel, taskActivity.courseId, taskActivity.currentStep);
                    }
                    TaskViewModel viewModel = taskActivity.getViewModel();
                    UsefulnessLevel usefulnessLevel2 = taskActivity.savedReaction;
                    Intrinsics.checkNotNull(usefulnessLevel2);
                    viewModel.showQuestionData(usefulnessLevel2);
                    return;
                }
                // Without a chosen reaction, nothing is saved and the rating view stays up.
                Toast.makeText(taskActivity, "Please rate this unit.", Toast.LENGTH_SHORT).show();
                return;
            } else if (taskActivity.savedReaction != null) {
                taskActivity._$_findCachedViewById(R.id.feedback_rating).setVisibility(View.GONE);
                UsefulnessLevel usefulnessLevel3 = taskActivity.savedReaction;
                if (usefulnessLevel3 != null) {
                    taskActivity.getPrefsUtil().saveUnitFeedback(usefulnessLevel3, taskActivity.courseId, taskActivity.currentStep);
                }
                TaskViewModel viewModel2 = taskActivity.getViewModel();
                UsefulnessLevel usefulnessLevel4 = taskActivity.savedReaction;
                Intrinsics.checkNotNull(usefulnessLevel4);
                viewModel2.showQuestionData(usefulnessLevel4);
                taskActivity.showTaskCompletion();
                return;
            } else {
                Toast.makeText(taskActivity, "Please rate this unit.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // This is the NPS score step, taken only for "three" and "assessment_complete" tasks.
        // Other types with this view visible fall through to the retry dialog.
        if (taskActivity._$_findCachedViewById(R.id.nps_feedback).isShown() && (Intrinsics.areEqual(taskActivity.currentType, "three") || Intrinsics.areEqual(taskActivity.currentType, "assessment_complete"))) {
            if (taskActivity.npsRating != null) {
                NpsRating npsRating = taskActivity.npsRating;
                // NINE and TEN finish the NPS flow at once and save the score. Any lower rating
                // switches to the written feedback layout, and that score is saved on the next
                // submit.
                if (npsRating == NpsRating.NINE || npsRating == NpsRating.TEN) {
                    taskActivity.showNpsCompletion();
                    NpsRating npsRating2 = taskActivity.npsRating;
                    if (npsRating2 != null) {
                        taskActivity.getPrefsUtil().setNpsFeedback(npsRating2, taskActivity.courseId);
                    }
                } else {
                    taskActivity._$_findCachedViewById(R.id.nps_subjective_layout).setVisibility(View.VISIBLE);
                    taskActivity._$_findCachedViewById(R.id.nps_feedback).setVisibility(View.GONE);
                    StringBuilder sb = new StringBuilder();
                    sb.append("RATING - ");
                    NpsRating npsRating3 = taskActivity.npsRating;
                    // The label shows the rating's enum ordinal, the same number later sent with
                    // the written feedback.
                    sb.append(npsRating3 != null ? Integer.valueOf(npsRating3.ordinal()) : null);
                    ((TextView) taskActivity._$_findCachedViewById(R.id.rating_text)).setText(sb.toString());
                }
                // The view model receives the rating in both branches above.
                TaskViewModel viewModel3 = taskActivity.getViewModel();
                NpsRating npsRating4 = taskActivity.npsRating;
                Intrinsics.checkNotNull(npsRating4);
                viewModel3.showQuestion(npsRating4);
                return;
            }
            Toast.makeText(taskActivity, "Please give rating of this course", Toast.LENGTH_SHORT).show();
        } else if (taskActivity._$_findCachedViewById(R.id.nps_subjective_layout).isShown() && (Intrinsics.areEqual(taskActivity.currentType, "three") || Intrinsics.areEqual(taskActivity.currentType, "assessment_complete"))) {
            NpsRating npsRating5 = taskActivity.npsRating;
            if (npsRating5 != null) {
                // The score is saved whether or not any text was entered.
                taskActivity.getPrefsUtil().setNpsFeedback(npsRating5, taskActivity.courseId);
            }
            // Text goes to the view model with the score's ordinal only when the field isn't
            // empty. Completion is shown either way.
            if (!Intrinsics.areEqual(((EditText) taskActivity._$_findCachedViewById(R.id.feedback_et)).getEditableText().toString(), "") && taskActivity.npsRating != null) {
                TaskViewModel viewModel4 = taskActivity.getViewModel();
                String feedback = ((EditText) taskActivity._$_findCachedViewById(R.id.feedback_et)).getEditableText().toString();
                NpsRating npsRating6 = taskActivity.npsRating;
                Intrinsics.checkNotNull(npsRating6);
                viewModel4.showScore(feedback, npsRating6.ordinal());
            }
            taskActivity.showNpsCompletion();
        } else {
            // Fallback when no rating view matched, such as the NPS view being visible on a task
            // of another type.
            taskActivity.getViewModel().showRetryDialog();
            Vibrator vibrator = taskActivity.vibrator;
            if (vibrator != null) {
                vibrator.vibrate(30L);
            }
        }
    }

    public RatingSubmitClick(TaskActivity activity) {
        this.activity = activity;
    }
}
