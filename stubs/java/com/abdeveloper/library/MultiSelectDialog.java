// Stand-in for Android-Multi-Select-Dialog's MultiSelectDialog (com.abdeveloper.library, served only on JitPack).
package com.abdeveloper.library;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import java.util.ArrayList;

public class MultiSelectDialog extends AppCompatDialogFragment {
    public interface SubmitCallbackListener {
        void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

        void onCancel();
    }

    private String title = "";
    private float titleSize;
    private String positiveText = "Done", negativeText = "Cancel";
    private int minSelectionLimit = 1;
    private ArrayList<MultiSelectModel> list = new ArrayList<>();
    private ArrayList<Integer> preSelected = new ArrayList<>();
    private SubmitCallbackListener listener;

    public MultiSelectDialog title(String title) { this.title = title; return this; }

    /**
     * This stub stores the size but never applies it to the title, unlike the library, which sets
     * the title text size from it.
     */
    public MultiSelectDialog titleSize(float size) { this.titleSize = size; return this; }

    public MultiSelectDialog positiveText(String text) { this.positiveText = text; return this; }

    public MultiSelectDialog negativeText(String text) { this.negativeText = text; return this; }

    public MultiSelectDialog setMinSelectionLimit(int limit) { this.minSelectionLimit = limit; return this; }

    public MultiSelectDialog multiSelectList(ArrayList<MultiSelectModel> list) { this.list = list != null ? list : new ArrayList<>(); return this; }

    public MultiSelectDialog preSelectIDsList(ArrayList<Integer> ids) { this.preSelected = ids != null ? ids : new ArrayList<>(); return this; }

    public MultiSelectDialog onSubmit(SubmitCallbackListener listener) { this.listener = listener; return this; }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] names = new String[list.size()];
        final boolean[] checked = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
            checked[i] = preSelected.contains(list.get(i).getId());
        }
        // A plain AlertDialog checklist with no search box, unlike the library, whose own dialog
        // layout lets the user search the items.
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(title)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, (d, which) -> { if (listener != null) listener.onCancel(); })
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(v -> submit(checked)));
        return dialog;
    }

    private void submit(boolean[] checked) {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> selectedNames = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) { ids.add(list.get(i).getId()); selectedNames.add(list.get(i).getName()); }
        }
        if (ids.size() < minSelectionLimit) {
            Toast.makeText(requireContext(), "Select at least " + minSelectionLimit, Toast.LENGTH_SHORT).show();
            return;
        }
        preSelected = ids;
        if (listener != null) listener.onSelected(ids, selectedNames, String.join(", ", selectedNames));
        dismiss();
    }
}
