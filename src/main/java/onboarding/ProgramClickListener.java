/*
 * Selection handler for the program choices of the onboarding sheet, sharing Ref boxes with
 * NextButtonClickListener, which reads selectedPathway. Each click writes the program name, then
 * walks all five option views so that only the chosen one is styled as selected. Subclasses change
 * which name and view a click selects by overriding program and option.
 */
package onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.liveJobs.LiveJobsActivity;

import kotlin.jvm.internal.Ref;

/**
 * A program chosen on the onboarding sheet: analyst (0), BDE (1) or sales (2). The chosen option is
 * highlighted, the others cleared, and the next button becomes active.
 */
public class ProgramClickListener implements View.OnClickListener {
    /**
     * These boxes are read at click time; a null view is skipped.
     */
    public final Ref.ObjectRef<TextView> analyst, operations, cs, sales, bde;
    public final LiveJobsActivity activity;
    public final Ref.ObjectRef<String> selectedPathway;
    public final Ref.ObjectRef<TextView> nextButton;
    public final int index;

    public ProgramClickListener(Ref.ObjectRef<TextView> analyst, LiveJobsActivity activity,
                                Ref.ObjectRef<TextView> operations, Ref.ObjectRef<TextView> cs,
                                Ref.ObjectRef<TextView> sales, Ref.ObjectRef<TextView> bde,
                                Ref.ObjectRef<String> selectedPathway, Ref.ObjectRef<TextView> nextButton,
                                int index) {
        this.analyst = analyst;
        this.activity = activity;
        this.operations = operations;
        this.cs = cs;
        this.sales = sales;
        this.bde = bde;
        this.selectedPathway = selectedPathway;
        this.nextButton = nextButton;
        this.index = index;
    }

    /** The program this listener stands for and its option. */
    protected String program() {
        // Any index other than 0 or 1 means Sales.
        return index == 0 ? "Analyst" : index == 1 ? "BDE" : "Sales";
    }

    protected TextView option() {
        return index == 0 ? analyst.element : index == 1 ? bde.element : sales.element;
    }

    @Override
    public void onClick(View view) {
        selectedPathway.element = program();
        TextView chosen = option();
        // All five options, including the two that ProgramOptionClickListener maps, so choosing
        // any program clears the other four.
        TextView[] options = {analyst.element, operations.element, cs.element, sales.element, bde.element};
        for (TextView option : options) {
            if (option == null) continue;
            // Compared by reference with the view from option(); if that view is null, every
            // option is cleared.
            boolean selected = option == chosen;
            option.setSelected(selected);
            option.setTextColor(ContextCompat.getColor(activity, selected ? R.color.primary1 : R.color.ink4));
        }
        // Every click enables the button and nothing here disables it, so NextButtonClickListener
        // still checks the pathway itself.
        if (nextButton.element != null) {
            nextButton.element.setEnabled(true);
            nextButton.element.setTextColor(ContextCompat.getColor(activity, R.color.primary1));
        }
    }
}
