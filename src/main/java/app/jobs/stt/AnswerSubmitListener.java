/*
 * Click handler for the question dialog's submit button: it reads the typed answer, stores it on
 * the activity, and either warns about blank input or appends the answer to the question text and
 * closes the dialog.
 */
package app.jobs.stt;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.view.helpers.ViewHelpersKt;

import kotlin.text.StringsKt;

public final class AnswerSubmitListener implements View.OnClickListener {
    public final STTAudioActivity activity;

    public AnswerSubmitListener(STTAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.activity.questionDialog;
        EditText answerField;
        Editable answerEditable;
        String answer;
        // Fall back to an empty answer when the dialog or its text is missing
        if (dialog == null || (answerField = (EditText) dialog.findViewById(R.id.answer)) == null
                || (answerEditable = answerField.getText()) == null
                || (answer = answerEditable.toString()) == null) {
            answer = "";
        }
        // The answer is stored before the blank check, so "  " is still kept in answerText while
        // the toast shows.
        this.activity.answerText = answer;
        if (StringsKt.isBlank(answer)) {
            Toast.makeText(this.activity, "Type some text", Toast.LENGTH_SHORT).show();
        } else {
            ((TextView) this.activity.findViewById(R.id.subjectivequestion))
                    .append(ViewHelpersKt.newBuilderWithChar(' ').append(this.activity.answerText).toString());
            // The dialog is dismissed only on a non-blank answer; after a warning it stays open
            // for another try.
            Dialog shownDialog = this.activity.questionDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
    }
}
