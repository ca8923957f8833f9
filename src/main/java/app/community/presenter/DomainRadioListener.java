/*
 * Reacts to a change of the checked button in a radio group. It writes the text of the newly
 * checked button into the domain ObjectRef shared with the creating code. Then, if either of the
 * two given options is checked, it hides the first layout and shows the second. Both options lead
 * to the same layout change, and any other button changes only the stored text.
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref;

public final class DomainRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final Ref.ObjectRef domain;
    public final RadioButton firstOption;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RadioButton secondOption;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioButton = this.firstOption;
        LinearLayout linearLayout = this.firstLayout;
        LinearLayout linearLayout2 = this.secondLayout;
        RadioButton radioButton2 = this.secondOption;
        // The id must belong to a RadioButton in the group, because the found view is cast and its
        // text is read directly.
        View findViewById = radioGroup.findViewById(i);
        this.domain.element = ((RadioButton) findViewById).getText().toString();
        if (radioButton != null && radioButton.isChecked()) {
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
            }
        } else if (radioButton2 != null && radioButton2.isChecked()) {
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
            }
        }
    }

    public DomainRadioListener(Ref.ObjectRef domain, RadioButton firstOption, LinearLayout firstLayout, LinearLayout secondLayout, RadioButton secondOption) {
        this.domain = domain;
        this.firstOption = firstOption;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.secondOption = secondOption;
    }
}
