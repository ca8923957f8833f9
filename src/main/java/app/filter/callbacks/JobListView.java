/*
 * Contract for a job list screen: a presenter shows or appends pages of job results, sets the
 * page, count, city and sort order, toggles the progress bar and offers search suggestions for a
 * query.
 */
package app.filter.callbacks;

import com.belmetor.beltalix.models.Cities;
import com.belmetor.beltalix.models.NewJobsResponse;

import java.util.ArrayList;
import java.util.HashMap;

public interface JobListView {
    void showProgressBar();

    void appendJobs(ArrayList<NewJobsResponse> jobs);

    void applyFilterMap(HashMap<String, String> filters);

    void dismissDialog();

    int getSelectedCount();

    void hideProgressBar();

    void setCity(Cities city);

    void setCurrentPage(int page);

    void setJobCount(int count);

    void setSortOrder(int order);

    void showFilterSheet();

    void showJobs(ArrayList<NewJobsResponse> jobs);

    void showJobsEmpty();

    void showSuggestions(ArrayList<String> suggestions, String query);
}
