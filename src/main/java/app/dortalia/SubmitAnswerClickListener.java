/*
 * Click handler for the submit or next button of a quiz question. It vibrates, hides the image
 * panel and checks that the current question has an answer and that the option's audio was
 * listened to. Before the last question it scores the current answer, logs DortaLiaProgress and
 * moves to the next question. On the last question it counts every correct answer and passes the
 * results to the presenter's quiz summary. A failed check falls through to a toast.
 */
package app.dortalia;

import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.dortalia.DortaLiaActivity;
import com.belmetor.beltalix.data.model.DortaLiaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmitAnswerClickListener implements View.OnClickListener
{
    public final DortaLiaActivity activity;
    /**
     * Key into the activity's audioListened map. When it is null, the audio check is skipped.
     */
    public final String selectedOption;

    public SubmitAnswerClickListener(final DortaLiaActivity activity,
                                     final String selectedOption)
    {
        this.activity = activity;
        this.selectedOption = selectedOption;
    }

    @Override
    public final void onClick(final View view)
    {
        final Vibrator vibrator = activity.vibrator;
        if (vibrator != null)
        {
            vibrator.vibrate(30L);
        }
        ((RelativeLayout) activity.findViewById(R.id.ll_assessment_img)).setVisibility(View.GONE);
        // Any break out of this labelled block skips scoring and ends at the toasts below. Only
        // the two return statements avoid those toasts.
        validation:
        {
            // Bounds are checked first, so an index past the end of answerarray skips this check
            // instead of throwing.
            if (activity.getAnswerarray().length > activity.getQuestionIndex()
                && activity.getAnswerarray()[activity.getQuestionIndex()] == 0)
            {
                // No option chosen for this question: an entry in the answer list is required
                final List<String> answers = activity.getUserAnswers();
                if (answers == null || answers.isEmpty())
                {
                    break validation;
                }
                final int current = activity.getQuestionIndex();
                // A list shorter than the current index passes, because only a present null entry
                // fails. For example, index 3 with three entries passes.
                if (answers.size() > current && answers.get(current) == null)
                {
                    break validation;
                }
            }
            // This passes when there is no audio key, when that key's audio is marked as listened,
            // or when a user answer list exists at all. A non-null list therefore lets the audio
            // check pass even without listening.
            if (selectedOption == null
                || activity.getAudioListened().get(selectedOption) != null
                || activity.getUserAnswers() != null)
            {
                final List<String> answers = activity.getUserAnswers();
                // An empty, non-null answer list drops out to the toasts, while a null list still
                // goes on to scoring.
                if (answers == null || !answers.isEmpty())
                {
                    final int current = activity.getQuestionIndex();
                    // With 5 questions, indexes 0 to 3 take this branch, and index 4, the last,
                    // goes on to the final count.
                    if (current + 1 < activity.getQuestionCount())
                    {
                        final ArrayList<DortaLiaData> questions = activity.PretestQuestionArrayList;
                        // Both the correct answer and the chosen one from answerlist are trimmed,
                        // so surrounding spaces do not break a match. A null choice never matches.
                        final String correctAnswer = StringsKt.trim(questions.get(current).getCorrect()).toString();
                        final String selected = activity.getAnswerlist()[activity.getQuestionIndex()];
                        boolean correct = false;
                        if (Intrinsics.areEqual(correctAnswer, selected != null ? StringsKt.trim(selected).toString() : null))
                        {
                            // partialScore lives on the activity, so it builds up across
                            // successive taps on this listener.
                            activity.partialScore++;
                            correct = true;
                        }
                        final HashMap<String, Object> map = new HashMap<>();
                        map.put("course_id", activity.getCourse());
                        map.put("assessment_id", activity.getQuestionBankId());
                        // Question numbers are logged 1-based, so index 0 is reported as question
                        // 1.
                        map.put("question_no", activity.getQuestionIndex() + 1);
                        map.put("total_question", activity.getQuestionCount());
                        map.put("partial_score", activity.partialScore);
                        map.put("correct", correct);
                        DeeplinkNudgeManager.INSTANCE.logEvent(activity, "DortaLiaProgress", map);
                        activity.setQuestionIndex(activity.getQuestionIndex() + 1);
                        ((ImageView) activity.findViewById(R.id.question_image)).setVisibility(View.GONE);
                        activity.clearAnswers();
                        return;
                    }
                    // Last question: count the correct answers and submit
                    final ArrayList<DortaLiaData> questions = activity.PretestQuestionArrayList;
                    int index = 0;
                    for (DortaLiaData data : questions)
                    {
                        if (index >= activity.PretestQuestionArrayList.size())
                        {
                            break;
                        }
                        final String correctAnswer = StringsKt.trim(data.getCorrect()).toString();
                        final String selected = activity.getAnswerlist()[index];
                        if (Intrinsics.areEqual(correctAnswer, selected != null ? StringsKt.trim(selected).toString() : null))
                        {
                            // correctCount is added to, not reset, so it starts from whatever the
                            // activity already holds. With a start of 0 and 4 of 5 matches, the
                            // summary text is "4/5".
                            activity.setCorrectCount(activity.getCorrectCount() + 1);
                        }
                        index++;
                    }
                    activity.getPresenter().showQuizSummary(
                            activity.getUserAnswers(),
                            activity.getAnswerlist(),
                            activity.getStepId(),
                            activity.getTaskId(),
                            activity.getQuestionBankId(),
                            activity.getCorrectCount(),
                            activity.getCorrectCount() + "/" + activity.getQuestionCount()
                                                            );
                    activity.getPresenter().setSubmitEnabled(true);
                    return;
                }
            }
        }
        // The audio message takes priority over the generic one whenever the option's audio has
        // not been marked as listened.
        if (selectedOption != null && activity.getAudioListened().get(selectedOption) == null)
        {
            Toast.makeText(activity, "Please listen to complete audio before answering!", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(activity, "Please select your answer", Toast.LENGTH_SHORT).show();
        }
    }
}
