package app.dortalia;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.dortalia.DortaLiaActivity;

/**
 * Opens the document picker for a PDF CV; the activity's onActivityResult hands the chosen file
 * to the presenter.
 */
public final class UploadCvClickListener implements View.OnClickListener {
    public final DortaLiaActivity activity;

    public UploadCvClickListener(DortaLiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        activity.startActivityForResult(intent, activity.getREQUEST_CODE_PICK_IMAGE());
    }
}
