package app.course.contract;

/**
 * View hooks for reporting a search outcome and resetting the input.
 */
public interface SearchResultContract {
    // Show search result message
    void showResultMessage(String message);
    // Clear search input
    void clearSearchBox();
}
