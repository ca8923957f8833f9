package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Records the chosen employment status. Once any of the four options is checked, the second layout
 * replaces the first.
 */
public final class EmploymentStatusChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioButton $first_radio;
    public final LinearLayout $first_radio_layout;
    public final RadioButton $four_radio;
    public final ObjectRef $emp_status;
    public final RadioButton $second_radio;
    public final LinearLayout $second_radio_layout;
    public final RadioButton $third_radio;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(this.$emp_status, "$emp_status");
        // checkedId must belong to a RadioButton in this group. The cast fails for any other view,
        // and a cleared group (checkedId -1) has no such view.
        View findViewById = radioGroup.findViewById(checkedId);
        Intrinsics.checkNotNullExpressionValue(findViewById, "group.findViewById(checkedId)");
        // The button's label text is stored, not its id. It goes into the holder shared with
        // whoever built this listener.
        this.$emp_status.element = ((RadioButton) findViewById).getText().toString();
        RadioButton radioButton = this.$first_radio;
        boolean checked = false;
        if (radioButton != null && radioButton.isChecked()) {
            checked = true;
        }
        // All four branches do the same thing: the first layout becomes GONE and the second
        // VISIBLE. If no button is checked, or all are null, both layouts keep their current
        // visibility.
        if (checked) {
            LinearLayout linearLayout = this.$first_radio_layout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            LinearLayout linearLayout2 = this.$second_radio_layout;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        RadioButton radioButton2 = this.$second_radio;
        if (radioButton2 != null && radioButton2.isChecked()) {
            checked = true;
        }
        if (checked) {
            LinearLayout linearLayout3 = this.$first_radio_layout;
            if (linearLayout3 != null) {
                linearLayout3.setVisibility(View.GONE);
            }
            LinearLayout linearLayout4 = this.$second_radio_layout;
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        RadioButton radioButton3 = this.$third_radio;
        if (radioButton3 != null && radioButton3.isChecked()) {
            checked = true;
        }
        if (checked) {
            LinearLayout linearLayout5 = this.$first_radio_layout;
            if (linearLayout5 != null) {
                linearLayout5.setVisibility(View.GONE);
            }
            LinearLayout linearLayout6 = this.$second_radio_layout;
            if (linearLayout6 != null) {
                linearLayout6.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        RadioButton radioButton4 = this.$four_radio;
        if (radioButton4 != null && radioButton4.isChecked()) {
            checked = true;
        }
        if (checked) {
            LinearLayout linearLayout7 = this.$first_radio_layout;
            if (linearLayout7 != null) {
                linearLayout7.setVisibility(View.GONE);
            }
            LinearLayout linearLayout8 = this.$second_radio_layout;
            if (linearLayout8 != null) {
                linearLayout8.setVisibility(View.VISIBLE);
            }
        }
    }

    public EmploymentStatusChangeListener(ObjectRef objectRef, RadioButton radioButton, LinearLayout linearLayout, LinearLayout linearLayout2, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4) {
        this.$emp_status = objectRef;
        this.$first_radio = radioButton;
        this.$first_radio_layout = linearLayout;
        this.$second_radio_layout = linearLayout2;
        this.$second_radio = radioButton2;
        this.$third_radio = radioButton3;
        this.$four_radio = radioButton4;
    }
}
