/*
 * Shows a non-cancelable update prompt and opens the app's store page. The constructor sets up a
 * lazy Koin lookup of a LifecycleCallbacks instance, with this activity as its parameter. onCreate
 * inflates the layout, forces that lookup and calls onStop on the result. onDetach builds, stores
 * and shows the dialog, onAttach launches the store intent, and onResume re-shows the stored
 * dialog.
 */
package com.belmetor.beltalix.update;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.update.listeners.UpdateDialogClickListener;
import app.update.listeners.UpdateDialogShowListener;
import app.ui.callbacks.LifecycleCallbacks;
import app.ui.callbacks.ViewCallbacks;

import com.belmetor.beltalix.R;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class UpdateActivity extends AppCompatActivity implements ViewCallbacks {


    public static final int ZERO_CODE = 0;
    /**
     * Null until onDetach builds the dialog; both onResume and onDetach check for null before
     * showing it.
     */
    public AlertDialog updateDialog;
    public final Lazy viewModelLazy;

    public UpdateActivity() {
        new LinkedHashMap<>();

        // Supplies the injection parameters for the lazily resolved instance
        final class ParametersProvider extends Lambda implements Function0 {

            ParametersProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ParametersHolderKt.parametersOf(UpdateActivity.this);
            }
        }

        // Nothing is resolved here; the Koin lookup first runs when onCreate calls getValue, after
        // super.onCreate and setContentView.
        viewModelLazy = LazyKt.lazy(new ViewModelResolver(this, "", null, new ParametersProvider()));
    }

    @Override
    public void onAttach() {
	    // Any exception from starting the intent, for example when no installed app handles the
	    // view action, ends in a short toast instead of a crash.
	    try {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.belmetor.beltalix")));
	    } catch (final Exception ignored) {
		    Toast.makeText(this, "Some error occurred.", Toast.LENGTH_SHORT).show();
	    }
    }

    @Override
    public void onDetach() {
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    builder.setTitle("Update BeltaLix");
	    // Back presses and taps outside the dialog leave it on screen.
	    builder.setCancelable(false);
	    builder.setMessage("Please update your app for better experience");
	    builder.setPositiveButton("UPDATE", new UpdateDialogClickListener(this));
	    AlertDialog alertDialog = builder.create();
	    this.updateDialog = alertDialog;
	    if (alertDialog != null) {
		    alertDialog.setOnShowListener(new UpdateDialogShowListener(this));
	    }
	    Dialog dialog = this.updateDialog;
	    if (dialog != null) {
		    dialog.show();
	    }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_update);
        LifecycleCallbacks appStatusManager = (LifecycleCallbacks) this.viewModelLazy.getValue();
        if (appStatusManager != null) {
            appStatusManager.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-showing on resume brings the prompt back when the user returns, for example from the
        // store page, as long as onDetach has built it.
        Dialog dialog = this.updateDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

}
