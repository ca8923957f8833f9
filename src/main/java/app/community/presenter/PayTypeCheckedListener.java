/*
 * Reacts to a change in the pay-training radio group. The text of the newly checked button is
 * stored in the shared ObjectRef so the creator of the listener can read the choice, and the two
 * panels are updated.
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref;

/** Listener for pay training radio group */
public final class PayTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {

  private final Ref.ObjectRef payTraining;
  private final RadioButton firstOption;
  private final LinearLayout firstPanel;
  private final LinearLayout secondPanel;
  private final RadioButton secondOption;

  public PayTypeCheckedListener(
      Ref.ObjectRef payTraining,
      RadioButton firstOption,
      LinearLayout firstPanel,
      LinearLayout secondPanel,
      RadioButton secondOption
  ) {
      this.payTraining = payTraining;
      this.firstOption = firstOption;
      this.firstPanel = firstPanel;
      this.secondPanel = secondPanel;
      this.secondOption = secondOption;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
      // If either option is checked, the first panel is hidden and the second shown; if neither is
      // checked, or both option references are null, visibility is left as it was.
      Ref.ObjectRef pay_training = payTraining;
      RadioButton option1 = firstOption;
      LinearLayout panel1 = firstPanel;
      LinearLayout panel2 = secondPanel;
      RadioButton option2 = secondOption;

      // checkedId must name a RadioButton in the group; a cleared group reports -1, which finds no
      // view, and getText would then throw.
      View selectedView = group.findViewById(checkedId);
      RadioButton selectedButton = (RadioButton) selectedView;
      pay_training.element = selectedButton.getText().toString();

      // First option selected
      if (option1 != null && option1.isChecked()) {
          if (panel1 != null) {
              panel1.setVisibility(View.GONE);
          }
          if (panel2 != null) {
              panel2.setVisibility(View.VISIBLE);
          }
      }
      // Second option selected
      else if (option2 != null && option2.isChecked()) {
          if (panel1 != null) {
              panel1.setVisibility(View.GONE);
          }
          if (panel2 != null) {
              panel2.setVisibility(View.VISIBLE);
          }
      }
  }
}
