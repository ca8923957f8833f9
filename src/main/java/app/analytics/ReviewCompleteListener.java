package app.analytics;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Runs after the in-app review flow ends, whatever the user did in it, and thanks the user.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final Activity activity;

    public ReviewCompleteListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        Toast.makeText(this.activity, "Thank you for rating us.", Toast.LENGTH_SHORT).show();
    }
}
