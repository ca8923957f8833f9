/*
 * Listens for changes on a group of social-network radio buttons. It records the label of the
 * checked button in a shared Kotlin reference and, when any of the four given buttons is checked,
 * hides the options panel and shows the details panel.
 */
package app.community.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SocialRadioListener implements RadioGroup.OnCheckedChangeListener {
  public SocialRadioListener(ObjectRef selectedSocial, RadioButton firstRadio,
                      LinearLayout optionsPanel, LinearLayout detailsPanel, RadioButton secondRadio,
                      RadioButton thirdRadio, RadioButton fourthRadio) {
    this.selectedSocial = selectedSocial;
    this.firstRadio = firstRadio;
    this.optionsPanel = optionsPanel;
    this.detailsPanel = detailsPanel;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.fourthRadio = fourthRadio;
  }

  /**
   * A Kotlin Ref.ObjectRef shared with the code that created the listener, so the label written
   * here is visible there after each change.
   */
  public final ObjectRef selectedSocial;

  public final RadioButton firstRadio;

  public final LinearLayout optionsPanel;

  public final LinearLayout detailsPanel;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioButton fourthRadio;

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    // Expects checkedId to name a RadioButton in the group. The cast and getText run before any
    // null check, so a cleared group (id -1) is not handled here.
    View view = group.findViewById(checkedId);
    selectedSocial.element = ((RadioButton) view).getText().toString();
    // The four branches do the same work. If none of the four buttons is checked, or all of them
    // are null, the panels keep their current visibility.
    if (firstRadio != null && firstRadio.isChecked()) {
      // Each panel may be null and is then skipped, while the other panel is still updated.
      if (optionsPanel != null) {
        optionsPanel.setVisibility(View.GONE);
      }
      if (detailsPanel != null) {
        detailsPanel.setVisibility(View.VISIBLE);
      }
    } else if (secondRadio != null && secondRadio.isChecked()) {
      if (optionsPanel != null) {
        optionsPanel.setVisibility(View.GONE);
      }
      if (detailsPanel != null) {
        detailsPanel.setVisibility(View.VISIBLE);
      }
    } else if (thirdRadio != null && thirdRadio.isChecked()) {
      if (optionsPanel != null) {
        optionsPanel.setVisibility(View.GONE);
      }
      if (detailsPanel != null) {
        detailsPanel.setVisibility(View.VISIBLE);
      }
    } else if (fourthRadio != null && fourthRadio.isChecked()) {
      if (optionsPanel != null) {
        optionsPanel.setVisibility(View.GONE);
      }
      if (detailsPanel != null) {
        detailsPanel.setVisibility(View.VISIBLE);
      }
    }
  }
}
