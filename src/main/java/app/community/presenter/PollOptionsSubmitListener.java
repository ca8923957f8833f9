/*
 * Validates the poll form when it is submitted and passes the finished poll to the activity's
 * image uploader. The question comes from its text field, and the four options come from activity
 * fields filled elsewhere. Each failed check shows a toast and returns before any activity state
 * changes. Once every check passes, the question, trimmed options, joined option string and chosen
 * answer are written back to the activity and sent to onPostDetailsReady.
 */
package app.community.presenter;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.StartPostActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PollOptionsSubmitListener implements View.OnClickListener {
    public final StartPostActivity activity;

    public PollOptionsSubmitListener(StartPostActivity startPostActivity) {
        this.activity = startPostActivity;
    }

    @Override
    public final void onClick(View view) {
        StartPostActivity activity = this.activity;
        String question = ((EditText) activity._$_findCachedViewById(R.id.question_write_text)).getText().toString();
        // An empty question stops submission here, before the options are looked at.
        if (question == null || question.length() == 0) {
            Toast.makeText(activity, "Type a Question", Toast.LENGTH_SHORT).show();
            return;
        }
        String option1 = activity.option1;
        String option2 = activity.option2;
        String option3 = activity.option3;
        String option4 = activity.option4;
        // All four options are required; any null or empty one stops the submit.
        if (option1 == null || option1.length() == 0
                || option2 == null || option2.length() == 0
                || option3 == null || option3.length() == 0
                || option4 == null || option4.length() == 0) {
            Toast.makeText(activity, "Please Fill All Options", Toast.LENGTH_SHORT).show();
            return;
        }
        // options are compared ignoring case
        Locale locale = Locale.ROOT;
        // Lower then upper casing gives one case-folded key per option, so "Yes" and "yes" both
        // become "YES".
        String normalized1 = activity.option1.toLowerCase(locale).toUpperCase(locale);
        String normalized2 = activity.option2.toLowerCase(locale).toUpperCase(locale);
        String normalized3 = activity.option3.toLowerCase(locale).toUpperCase(locale);
        String normalized4 = activity.option4.toLowerCase(locale).toUpperCase(locale);
        // All six pairs of the four options are checked; a single matching pair rejects the poll.
        if (Intrinsics.areEqual(normalized1, normalized2)
                || Intrinsics.areEqual(normalized1, normalized3)
                || Intrinsics.areEqual(normalized1, normalized4)
                || Intrinsics.areEqual(normalized2, normalized3)
                || Intrinsics.areEqual(normalized2, normalized4)
                || Intrinsics.areEqual(normalized3, normalized4)) {
            Toast.makeText(activity, "Two Option is Same", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.pollQuestion = question;
        // Trimming happens only after the duplicate check, so the saved options have no outer
        // spaces.
        activity.option1 = StringsKt.trim(activity.option1).toString();
        activity.option2 = StringsKt.trim(activity.option2).toString();
        activity.option3 = StringsKt.trim(activity.option3).toString();
        activity.option4 = StringsKt.trim(activity.option4).toString();
        // The options are joined in order with "|", for example "Red|Blue|Green|Pink".
        activity.pollOptions = activity.option1 + "|" + activity.option2 + "|" + activity.option3 + "|" + activity.option4;
        if (((Spinner) activity._$_findCachedViewById(R.id.option_ans_spinner))
                .getSelectedItem().toString() == null) {
            activity.pollAnswer = "Not Applicable";
        } else {
            // The spinner's selected text, trimmed, becomes the answer.
            activity.pollAnswer = StringsKt.trim(((Spinner) activity._$_findCachedViewById(R.id.option_ans_spinner))
                    .getSelectedItem().toString()).toString();
        }
        // Submission ends by handing every collected poll field to the uploader in one call.
        activity.getImageUploader().onPostDetailsReady(activity.selectedTopicName, activity.pollQuestion, activity.selectedPostId, activity.currentPrompt,
                activity.pollOptions, activity.pollAnswer, activity.optionVotes);
    }
}
