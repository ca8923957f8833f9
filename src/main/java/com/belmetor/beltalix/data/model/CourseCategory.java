/*
 * Immutable group of course cards under a title and an explainer text, holding two separate
 * CourseCard lists; all four constructor arguments must be non-null.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CourseCategory {
    private final ArrayList<CourseCard> courses;
    private final String explainer;
    private final ArrayList<CourseCard> giCourses;

    private final String title;

    /**
     * The order is title, explainer, giCourses, courses. Swapping the two lists still compiles,
     * because both have the same type.
     */
    public CourseCategory(String title, String explainer, ArrayList<CourseCard> giCourses, ArrayList<CourseCard> courses) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(explainer, "explainer");
        Intrinsics.checkNotNullParameter(giCourses, "giCourses");
        Intrinsics.checkNotNullParameter(courses, "courses");
        this.title = title;
        this.explainer = explainer;
        this.giCourses = giCourses;
        this.courses = courses;
    }

    /**
     * Returns the stored list rather than a copy, so edits made by callers change this category.
     */
    public final ArrayList<CourseCard> getCourses() {
        return this.courses;
    }

    public final String getExplainer() {
        return this.explainer;
    }

    public final ArrayList<CourseCard> getGiCourses() {
        return this.giCourses;
    }

    public final String getTitle() {
        return this.title;
    }
}
