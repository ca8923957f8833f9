/*
 * Shows a scored speech result on the activity. It hides the loading bar, reveals the result label
 * and renders the result HTML into the question text view. When a typed answer exists, that answer
 * is appended in bold green. It then picks the correct or incorrect message panel from the score.
 */
package app.jobs.stt;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.view.helpers.ViewHelpersKt;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class ShowResultRunnable implements Runnable {
    /**
     * Kept in an ObjectRef so that run can replace the text while the field itself stays final.
     */
    public final ObjectRef html;
    public final STTAudioActivity activity;
    public final int score;

    public ShowResultRunnable(String html, STTAudioActivity activity, int score) {
        this.html = new ObjectRef();
        this.html.element = html;
        this.activity = activity;
        this.score = score;
    }

    @Override
    public final void run() {
        Log.e("STT result called", (String) this.html.element);
        ((ProgressBar) this.activity.findViewById(R.id.loading_progressbar)).setVisibility(View.GONE);
        String answerText = this.activity.answerText;
        // Append the typed answer, highlighted, when there is one
        if (answerText != null && !StringsKt.isBlank(answerText)) {
            // The opening green bold tags are added here, and the helper is given the answer and
            // the closing tags.
            this.html.element = ViewHelpersKt.appendTwoStrings(
                    new StringBuilder().append((String) this.html.element).append(" <font color=\"#1CCD65\"><b>"),
                    this.activity.answerText, "</b></font>");
        }

        ((TextView) this.activity.findViewById(R.id.result_text)).setVisibility(View.VISIBLE);
        ((TextView) this.activity.findViewById(R.id.subjectivequestion)).setText(Html.fromHtml((String) this.html.element));
        // Any positive score shows the incorrect-message panel, and zero or a negative score shows
        // the correct one; each branch hides the other panel so only one is visible.
        if (this.score > 0) {
            ((ConstraintLayout) this.activity.findViewById(R.id.cl_incorrect_audio_message)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) this.activity.findViewById(R.id.cl_correct_audio_message)).setVisibility(View.GONE);
        } else {
            ((ConstraintLayout) this.activity.findViewById(R.id.cl_correct_audio_message)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) this.activity.findViewById(R.id.cl_incorrect_audio_message)).setVisibility(View.GONE);
        }
    }
}
