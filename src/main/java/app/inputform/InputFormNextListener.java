/*
 * Handles the form's Next click. It logs the adapter's answers as JSON and checks that no answer
 * is an empty string. Only then does it record a tracking event and ask the presenter to save the
 * answers together with the activity's course.
 */
package app.inputform;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.analytics.DeeplinkNudgeManager;
import app.eligibility.form.EligibilityFormAdapter;

import com.belmetor.beltalix.inputform.InputFormActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class InputFormNextListener implements View.OnClickListener {
    public final InputFormActivity activity;

    @Override
    public final void onClick(View v) {
        InputFormActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EligibilityFormAdapter adapter = this$0.fenreRixAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fenreRixAdapter");
            throw null;
        }
        HashMap<String, String> answers = adapter.answers;
        String clazz = InputFormActivity.class.getSimpleName();
        String s = new Gson().toJson(answers);
        Log.e(clazz, "Hashmap: " + s);
        Set<Map.Entry<String, String>> entrySet = answers.entrySet();
        Iterator<Map.Entry<String, String>> itr = entrySet.iterator();
        Map.Entry<String, String> entry;
        String key;
        String keyValue;
        boolean isFormValid = true;
        // The loop stops at the first empty value and shows a toast. Since any empty entry fails
        // the form, HashMap iteration order does not change the outcome. For example, {a="x",
        // b=""} shows the toast and saves nothing.
        while (itr.hasNext()) {
            entry = itr.next();
            key = entry.getKey();
            String value = entry.getValue();
            keyValue = key + " = " + value;
            System.out.println(keyValue);
            // Values must be non-null here, because length() is called on each one.
            if (value.length() == 0) {
                isFormValid = false;
            }
            if (!isFormValid) {
                Toast.makeText(this$0, "Complete all steps to continue", Toast.LENGTH_SHORT).show();
                isFormValid = false;
                break;
            } else {
                isFormValid = true;
            }
        }
        // An empty answers map never enters the loop, so isFormValid stays true and the form is
        // saved.
        if (isFormValid) {
            DeeplinkNudgeManager.INSTANCE.trackEvent(this$0, "JOB_ELIGIBILITY_FORM_NEXT_CLICK", new HashMap<>());
            this$0.getPresenter().saveForm(answers, this$0.course);
        }
    }

    public InputFormNextListener(InputFormActivity inputFormActivity) {
        this.activity = inputFormActivity;
    }
}
