/*
 * Handles a tap on one option of a single-answer question in the shared adapter. It updates the
 * adapter's selected list, clears any reveal, reports the selection to the presenter and rebinds
 * every row.
 */
package quiz.answer.choice;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceClickListener implements View.OnClickListener {
    public final PracticeMcqAdapter adapter;
    public final int position;

    public SingleChoiceClickListener(PracticeMcqAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Tapping the selected option clears it, otherwise it replaces the single selection
        if (adapter.selected.contains(Integer.valueOf(position))) {
            // A new empty list, so a tap on the only pick leaves nothing selected.
            adapter.selected = new ArrayList<>();
        } else if (adapter.selected.size() > 0) {
            // Replaces only the first entry; with selected [3], tapping row 1 gives [1], and
            // tapping row 1 again then gives [].
            adapter.selected.set(0, Integer.valueOf(position));
        } else {
            adapter.selected.add(Integer.valueOf(position));
        }
        // Every tap hides a shown answer and marks the question not yet answered correctly,
        // whichever branch ran.
        adapter.revealed = false;
        adapter.presenter.setAnsweredCorrectly(false);
        adapter.presenter.saveSelectedAnswer(adapter.selected);
        adapter.notifyDataSetChanged();
    }
}
