/*
 * Contract for delivering an Intent result with a lead-form flag, and a selection of values, tags
 * and user type.
 */
package app.courses.callbacks;

import android.content.Intent;

import java.util.ArrayList;

public interface MatchPairView {
    void onResult(Intent result, boolean isLeadForm);
    void onItemsSelected(ArrayList<String> values, ArrayList<String> tags, String userType);
}
