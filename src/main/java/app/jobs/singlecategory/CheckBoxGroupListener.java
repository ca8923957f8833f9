/*
 * Drives a group's indicator dot from its checkboxes. A box turning on always shows the dot. A box
 * turning off hides the dot only when no box in the given list is still checked. The list is
 * scanned afresh on every change rather than tracked as a count.
 */
package app.jobs.singlecategory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public final class CheckBoxGroupListener implements CompoundButton.OnCheckedChangeListener {
    public final ImageView dotView;
    public final ArrayList<CheckBox> boxes;

    public CheckBoxGroupListener(ImageView imageView, ArrayList<CheckBox> boxes) {
        this.dotView = imageView;
        this.boxes = boxes;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ImageView dotView = this.dotView;
        ArrayList<CheckBox> boxes = this.boxes;
        // Example: boxes A and B are both on and A turns off. The scan finds B checked at index 1,
        // and the dot stays visible. When B then turns off, the scan finds neither box checked and
        // hides the dot.
        if (!isChecked) {
            // Keep the dot while any box of the group is still checked
            int size = boxes.size();
            int index = 0;
            boolean anyChecked;
            while (true) {
                // An empty list ends the scan at once with anyChecked false, so the dot is hidden.
                if (index >= size) {
                    anyChecked = false;
                    break;
                }
                if (boxes.get(index).isChecked()) {
                    anyChecked = true;
                    break;
                }
                index++;
            }
            if (!anyChecked) {
                dotView.setVisibility(View.GONE);
                return;
            }
            dotView.setVisibility(View.VISIBLE);
            return;
        }
        dotView.setVisibility(View.VISIBLE);
    }
}
