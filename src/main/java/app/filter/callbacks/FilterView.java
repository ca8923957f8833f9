/*
 * Contract for a job filter screen that a presenter drives: it adds and removes city, role and
 * skill choices, opens and closes the city and salary dialogs, and shows loading, error, empty and
 * no-result states. It also reads back the selected city, role and tags.
 */
package app.filter.callbacks;

import com.belmetor.beltalix.models.Cities;

public interface FilterView {
    void addCity(String city);

    void addRole(String role);

    /**
     * Arguments are positional: eight filter strings, then three flags, so callers and
     * implementations must agree on their order.
     */
    void applyFilters(
            String firstFilter, String secondFilter, String thirdFilter,
            String fourthFilter, String fifthFilter, String sixthFilter,
            String seventhFilter, String eighthFilter, boolean firstFlag, boolean secondFlag, boolean thirdFlag);

    void clearFilters();

    void closeSalaryDialog();

    String getSelectedCity();

    String getSelectedRole();

    void hideKeyboard();

    void openCityDialog();

    void openSalaryDialog();

    void removeCity(String city);

    void removeRole(String role);

    void removeSkill(String skill);

    void resetSearch();

    void selectCity(Cities city);

    void selectSalary(String salary);

    void setRange(String min, String max, boolean enabled);

    void setSearchQuery(String query);

    void setSelectedRole(String role);

    void showError(String message);

    void showExperienceRange(Integer min, Integer max, Integer selected);

    void showLoading();

    void showEmptyState();

    void showNoResults();

    String getTags();

    void setTags(String tags);

    void clearMostPopularFilter();
}
