/*
 * Mutable holder of two string lists, one of category names and one of explainer texts.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

public class CourseCategoryInfo {
    public ArrayList<String> courseCategories;
    public ArrayList<String> courseExplainerText;

    /**
     * Starts both lists empty, so the getters return non-null lists until a setter is given null.
     */
    public CourseCategoryInfo() {
        courseCategories = new ArrayList<>();
        courseExplainerText = new ArrayList<>();
    }

    public ArrayList<String> getCourseCategories() {
        return courseCategories;
    }

    public ArrayList<String> getCourseExplainerText() {
        return courseExplainerText;
    }

    /**
     * Replaces the list reference. Nothing keeps the two lists the same length.
     */
    public void setCourseCategories(ArrayList<String> courseCategories) {
        this.courseCategories = courseCategories;
    }

    public void setCourseExplainerText(ArrayList<String> courseExplainerText) {
        this.courseExplainerText = courseExplainerText;
    }
}
