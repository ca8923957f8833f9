package journey.search.callback;

/**
 * Callbacks from the search screen for filter choices, query edits and clearing the search.
 */
public interface SearchEventListener {
    void onFiltersApplied(Integer num, Integer num2, Integer num3);

    void onQueryChanged(String str);

    void onSearchCleared();
}
