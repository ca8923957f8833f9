/*
 * Lets a search host report its current query and tell when a search is submitted or cleared.
 */
package app.course.contract2;

public interface CourseSearchCallback {
    String getSearchQuery();

    void onSearchCleared();

    void onSearchSubmitted(String query, boolean flag);
}
