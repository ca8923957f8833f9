package app.course.contract;

/**
 * Screen callbacks for search; hideProgress ends the state showProgress starts.
 */
public interface SearchContract {
    // Show search text on screen
    void showSearchText(String text);
    // Handle loading state
    void showProgress();

    void hideProgress();
    // Show empty state
    void showEmptyState();
    // Clear search results
    void clearResults();
}
