/*
 * Serializable card for a long course with an id, name, salary, location, company icon, hiring
 * flag and course image. Only course_id is checked for null, so the other strings may be null.
 */
package com.belmetor.beltalix.data.model;

import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LongCourseCard implements Serializable {
    /**
     * Room's PrimaryKey annotation marks course_id as the key column when Room uses this class as
     * an entity.
     */
    @PrimaryKey
    private final String course_id;
    private final String course_name;
    private final boolean hiring;
    private final String image_course;
    private final String location;
    /**
     * Salary is a string, so it is shown as given and cannot be summed or compared as a number.
     */
    private final String salary;
    private final String company_icon;

    /**
     * hiring sits between company_icon and image_course in the argument list.
     */
    public LongCourseCard(String course_id, String course_name, String salary, String location, String company_icon, boolean hiring, String image_course) {
        Intrinsics.checkNotNullParameter(course_id, "course_id");
        this.course_id = course_id;
        this.course_name = course_name;
        this.salary = salary;
        this.location = location;
        this.company_icon = company_icon;
        this.hiring = hiring;
        this.image_course = image_course;
    }

    public final String getCompany_icon() {
        return this.company_icon;
    }

    public final String getCourse_id() {
        return this.course_id;
    }

    public final String getCourse_name() {
        return this.course_name;
    }

    /**
     * The boolean getter uses the get prefix rather than is.
     */
    public final boolean getHiring() {
        return this.hiring;
    }

    public final String getImage_course() {
        return this.image_course;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getSalary() {
        return this.salary;
    }
}
