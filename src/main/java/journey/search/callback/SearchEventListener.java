/*
 * Callbacks for search query changes, for clearing the search and for applied filters.
 */
package journey.search.callback;

public interface SearchEventListener {
    void onFiltersApplied(Integer totalItemCount, Integer total, Integer firstVisibleItemPos);

    void onQueryChanged(String term);

    void onSearchCleared();
}
