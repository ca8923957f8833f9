/*
 * Pairs a category title with the list of course keys under it. The list is kept by reference, so
 * changes made through the list passed in, or through the one returned by getCoursekeylist(), show
 * up in this object.
 */
package com.belmetor.beltalix.models;

import java.util.ArrayList;

public class CourseCategory {
    private String categoryTitle;
    private ArrayList<String> coursekeylist;

    public CourseCategory(String categoryTitle, ArrayList<String> coursekeylist) {
        this.categoryTitle = categoryTitle;
        this.coursekeylist = coursekeylist;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public ArrayList<String> getCoursekeylist() {
        return coursekeylist;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setCoursekeylist(ArrayList<String> coursekeylist) {
        this.coursekeylist = coursekeylist;
    }
}
