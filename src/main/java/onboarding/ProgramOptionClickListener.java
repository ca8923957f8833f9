/*
 * Reuses ProgramClickListener's click handling and overrides only which name and which view a
 * click selects, covering the two options the base class does not map.
 */
package onboarding;

import android.widget.TextView;

import com.belmetor.beltalix.liveJobs.LiveJobsActivity;

import kotlin.jvm.internal.Ref;

/** The other two programs of the onboarding sheet: operations (0) or customer support (1). */
public final class ProgramOptionClickListener extends ProgramClickListener {

    public ProgramOptionClickListener(Ref.ObjectRef<TextView> analyst, LiveJobsActivity activity,
                                      Ref.ObjectRef<TextView> operations, Ref.ObjectRef<TextView> cs,
                                      Ref.ObjectRef<TextView> sales, Ref.ObjectRef<TextView> bde,
                                      Ref.ObjectRef<String> selectedPathway, Ref.ObjectRef<TextView> nextButton,
                                      int index) {
        super(analyst, activity, operations, cs, sales, bde, selectedPathway, nextButton, index);
    }

    @Override
    protected String program() {
        // Any index other than 0 means Customer Support. This name is what NextButtonClickListener
        // looks for in job titles and tags, without regard to case.
        return index == 0 ? "Operations" : "Customer Support";
    }

    @Override
    protected TextView option() {
        return index == 0 ? operations.element : cs.element;
    }
}
