/*
 * Toggles one option of a multi-answer question in the shared adapter. It resets a revealed answer
 * before the toggle, then hands the new selection to the presenter and rebinds every row.
 */
package quiz.answer.choice;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiChoiceClickListener implements View.OnClickListener {
    public final PracticeMcqAdapter adapter;
    public final int position;

    public MultiChoiceClickListener(PracticeMcqAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Once the answer has been revealed, a new tap starts a fresh selection
        if (adapter.revealed) {
            adapter.revealed = false;
            adapter.presenter.setAnsweredCorrectly(false);
            // A fresh empty list, so the earlier picks are dropped rather than edited.
            adapter.selected = new ArrayList<>();
        }
        // Example: selected [0, 2]. Tapping row 2 copies the list, indexOf gives 1, and removing
        // index 1 leaves [0]. Tapping row 1 then gives [0, 1].
        if (adapter.selected.contains(Integer.valueOf(position))) {
            List remaining = CollectionsKt.toMutableList(adapter.selected);
            // Removal goes by the index from indexOf, so the int overload removes the matching
            // entry instead of treating position as an index.
            remaining.remove(adapter.selected.indexOf(Integer.valueOf(position)));
            adapter.selected = new ArrayList<>(remaining);
        } else {
            // Appends in place, so a list passed in by the adapter's creator is itself modified
            // here.
            adapter.selected.add(Integer.valueOf(position));
        }
        adapter.presenter.saveSelectedAnswer(adapter.selected);
        // Rebinds all rows, since the reveal reset can change every row's image, not just this
        // one.
        adapter.notifyDataSetChanged();
    }
}
