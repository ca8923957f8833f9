/*
 * Contract a filter screen calls to report salary slider ranges with a position, changed filter
 * maps and resets.
 */
package app.jobs.callbacks;

import java.util.HashMap;

public interface JobFilterCallback {
    void onSliderChanged(Integer minSalary, Integer maxSalary, Integer position);
    void onFiltersChanged(HashMap<String, String> filters);
    void onReset();
}
