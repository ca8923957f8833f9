/*
 * Listens to an employment-status radio group. It copies the label of the newly checked button
 * into a shared holder, then checks the four given buttons in order. If any is checked, it hides
 * the first layout and shows the second. Every view reference may be null and is skipped when it
 * is.
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EmploymentStatusChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioButton $first_radio;
    public final LinearLayout $first_radio_layout;
    public final RadioButton $four_radio;
    /**
     * Mutable holder shared with the code that built the listener. Its element is overwritten with
     * a String on every check change.
     */
    public final ObjectRef $emp_status;
    public final RadioButton $second_radio;
    public final LinearLayout $second_radio_layout;
    public final RadioButton $third_radio;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(this.$emp_status, "$emp_status");
        // The view comes from the group's own children. A cleared selection passes -1,
        // findViewById then returns null and the next check throws.
        View findViewById = radioGroup.findViewById(checkedId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
        // The stored value is the button's visible text. For example, a button labelled "Full
        // time" stores "Full time".
        this.$emp_status.element = ((RadioButton) findViewById).getText().toString();
        // Set to true at most once, since every branch that sees true returns or ends the method.
        boolean checked = false;
        if (this.$first_radio != null && this.$first_radio.isChecked()) {
            checked = true;
        }
        // All four branches do the same thing: the first layout becomes GONE and the second
        // VISIBLE. If no button is checked, or all are null, both layouts keep their current
        // visibility.
        if (checked) {
            if (this.$first_radio_layout != null) {
                this.$first_radio_layout.setVisibility(View.GONE);
            }
            if (this.$second_radio_layout != null) {
                this.$second_radio_layout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (this.$second_radio != null && this.$second_radio.isChecked()) {
            checked = true;
        }
        if (checked) {
            if (this.$first_radio_layout != null) {
                this.$first_radio_layout.setVisibility(View.GONE);
            }
            if (this.$second_radio_layout != null) {
                this.$second_radio_layout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (this.$third_radio != null && this.$third_radio.isChecked()) {
            checked = true;
        }
        if (checked) {
            if (this.$first_radio_layout != null) {
                this.$first_radio_layout.setVisibility(View.GONE);
            }
            if (this.$second_radio_layout != null) {
                this.$second_radio_layout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        if (this.$four_radio != null && this.$four_radio.isChecked()) {
            checked = true;
        }
        if (checked) {
            if (this.$first_radio_layout != null) {
                this.$first_radio_layout.setVisibility(View.GONE);
            }
            if (this.$second_radio_layout != null) {
                this.$second_radio_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The parameter order differs from the field order: both layouts come between the first and
     * second buttons. Callers must pass them in this order, or layouts and buttons end up swapped.
     */
    public EmploymentStatusChangeListener(ObjectRef empStatus, RadioButton firstRadio, LinearLayout firstRadioLayout, LinearLayout secondRadioLayout, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourRadio) {
        this.$emp_status = empStatus;
        this.$first_radio = firstRadio;
        this.$first_radio_layout = firstRadioLayout;
        this.$second_radio_layout = secondRadioLayout;
        this.$second_radio = secondRadio;
        this.$third_radio = thirdRadio;
        this.$four_radio = fourRadio;
    }
}
