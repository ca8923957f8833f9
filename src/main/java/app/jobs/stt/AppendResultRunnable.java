/*
 * Runnable that puts a result string, read as HTML, into the question text view and appends the
 * activity's typed answer in bold grey when one is stored.
 */
package app.jobs.stt;

import android.text.Html;
import android.widget.TextView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.sttAudio.STTAudioActivity;

import app.view.helpers.ViewHelpersKt;

public final class AppendResultRunnable implements Runnable {
    public final STTAudioActivity activity;
    public final String result;

    public AppendResultRunnable(STTAudioActivity activity, String result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        String answerText = this.activity.answerText;
        // Only null or zero length counts as empty; a whitespace-only answer still takes the
        // wrapping branch.
        boolean answerEmpty = answerText == null || answerText.length() == 0;

        // Example: result "Hi" with answer "ok" renders "Hi <font
        // color=\"#5D697A\"><b>ok</b></font> ".
        if (answerEmpty) {
            ((TextView) this.activity.findViewById(R.id.subjectivequestion)).setText(Html.fromHtml(this.result));
        } else {
            ((TextView) this.activity.findViewById(R.id.subjectivequestion)).setText(Html.fromHtml(ViewHelpersKt.newBuilderTwoStrings(this.result, " <font color=\"#5D697A\"><b>").append(this.activity.answerText).append("</b></font> ").toString()));
        }
    }
}
