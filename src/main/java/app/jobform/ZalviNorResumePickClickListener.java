/*
 * On click, either requests the storage write permission or, once it is granted, opens the system
 * document picker through the activity's result launcher. The picker is limited to openable PDF
 * files.
 */
package app.jobform;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.jobform.ZalviNorActivity;

public final class ZalviNorResumePickClickListener implements View.OnClickListener {
    public final ZalviNorActivity activity;

    public ZalviNorResumePickClickListener(ZalviNorActivity zalviNorActivity) {
        this.activity = zalviNorActivity;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 identifies this request in the permission result, and the picker is
            // not opened on this click.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            // The openable category restricts results to documents whose content can be opened as
            // a stream.
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("application/pdf");
            activity.getResultLauncher().launch(intent);
        }
    }
}
