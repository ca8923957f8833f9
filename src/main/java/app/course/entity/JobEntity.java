/*
 * Defines a Room table row made of nullable text, Boolean and Integer columns plus an int primary
 * key. The single constructor sets every column. All fields except boosterId are final, so
 * boosterId is the only value that can change after construction. Each field is stored under the
 * column name given in its ColumnInfo annotation, and every column except id may hold NULL.
 */
package app.course.entity;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * No tableName is given, so Room names the table after the class, JobEntity, and DAO queries must
 * use that name.
 */
@Entity
public final class JobEntity {
    @ColumnInfo(name = "about")
    @Nullable
    public final String about;
    @ColumnInfo(name = "companyIcon")
    @Nullable
    public final String companyIcon;
    @ColumnInfo(name = "companyTag")
    @Nullable
    public final String companyTag;
    @ColumnInfo(name = "companyTitles")
    @Nullable
    public final String companyTitles;
    @ColumnInfo(name = "courseId")
    @Nullable
    public final String courseId;
    @ColumnInfo(name = "courseName")
    @Nullable
    public final String courseName;
    @ColumnInfo(name = "courseType")
    @Nullable
    public final String courseType;
    @ColumnInfo(name = "description")
    @Nullable
    public final String description;
    @ColumnInfo(name = "eligibility")
    @Nullable
    public final String eligibility;
    @ColumnInfo(name = "eligibilityQues")
    @Nullable
    public final String eligibilityQues;
    @ColumnInfo(name = "hiring")
    @Nullable
    public final Boolean hiring;
    /**
     * The key is a primitive int with no autoGenerate, so it can never be NULL and the caller must
     * supply it. Two objects with the same id address the same row, and a second insert either
     * fails or replaces the first, depending on the DAO's conflict strategy.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final int id;
    @ColumnInfo(name = "imageCourse")
    @Nullable
    public final String imageCourse;
    @ColumnInfo(name = "paidCourse")
    @Nullable
    public final Boolean paidCourse;
    @ColumnInfo(name = "jobCategory")
    @Nullable
    public final String jobCategory;
    @ColumnInfo(name = "jobId")
    @Nullable
    public final Integer jobId;
    @ColumnInfo(name = "jobImage")
    @Nullable
    public final String jobImage;
    @ColumnInfo(name = "jobPostId")
    @Nullable
    public final Integer jobPostId;
    @ColumnInfo(name = "learn")
    @Nullable
    public final String learn;
    @ColumnInfo(name = "location")
    @Nullable
    public final String location;
    @ColumnInfo(name = "salary")
    @Nullable
    public final String salary;
    @ColumnInfo(name = "time")
    @Nullable
    public final String time;
    @ColumnInfo(name = "totalPlacements")
    @Nullable
    public final String totalPlacements;
    @ColumnInfo(name = "userImg1")
    @Nullable
    public final String userImg1;
    @ColumnInfo(name = "userImg2")
    @Nullable
    public final String userImg2;
    @ColumnInfo(name = "videoLink")
    @Nullable
    public final String videoLink;
    @ColumnInfo(name = "videoThumbnail")
    @Nullable
    public final String videoThumbnail;
    /**
     * This field is deliberately not final, so a loaded row can be given a new boosterId and saved
     * again without rebuilding all twenty-eight values.
     */
    @ColumnInfo(name = "boosterId")
    @Nullable
    public String boosterId;

    /**
     * Only courseType, jobCategory and paidCourse have getters; every other column is read
     * straight from its public field, and both ways return the same stored reference.
     */
    public final String getCourseType() {
        return courseType;
    }

    public final String getJobCategory() {
        return jobCategory;
    }

    /**
     * The result is a boxed Boolean that may be null, so a condition such as if
     * (entity.getPaidCourse()) throws NullPointerException for a row whose paidCourse column is
     * NULL.
     */
    public final Boolean getPaidCourse() {
        return paidCourse;
    }

    /**
     * Room can map columns to this constructor because each parameter name matches a field name.
     * Many adjacent String parameters share a type, so passing two of them in swapped order, for
     * example salary and location, still compiles and silently stores each value under the wrong
     * column.
     */
    public JobEntity(@Nullable String about,
                     @Nullable String companyIcon,
                     @Nullable String companyTag,
                     @Nullable String companyTitles,
                     @Nullable String courseId,
                     @Nullable String courseName,
                     @Nullable String courseType,
                     @Nullable String description,
                     @Nullable String eligibility,
                     @Nullable String eligibilityQues,
                     @Nullable Boolean hiring,
                     int id,
                     @Nullable String imageCourse,
                     @Nullable Boolean paidCourse,
                     @Nullable String jobCategory,
                     @Nullable Integer jobId,
                     @Nullable String jobImage,
                     @Nullable Integer jobPostId,
                     @Nullable String learn,
                     @Nullable String location,
                     @Nullable String salary,
                     @Nullable String time,
                     @Nullable String totalPlacements,
                     @Nullable String userImg1,
                     @Nullable String userImg2,
                     @Nullable String videoLink,
                     @Nullable String videoThumbnail,
                     @Nullable String boosterId) {
        this.about = about;
        this.companyIcon = companyIcon;
        this.companyTag = companyTag;
        this.companyTitles = companyTitles;
        this.courseId = courseId;
        this.courseName = courseName;
        this.courseType = courseType;
        this.description = description;
        this.eligibility = eligibility;
        this.eligibilityQues = eligibilityQues;
        this.hiring = hiring;
        this.id = id;
        this.imageCourse = imageCourse;
        this.paidCourse = paidCourse;
        this.jobCategory = jobCategory;
        this.jobId = jobId;
        this.jobImage = jobImage;
        this.jobPostId = jobPostId;
        this.learn = learn;
        this.location = location;
        this.salary = salary;
        this.time = time;
        this.totalPlacements = totalPlacements;
        this.userImg1 = userImg1;
        this.userImg2 = userImg2;
        this.videoLink = videoLink;
        this.videoThumbnail = videoThumbnail;
        this.boosterId = boosterId;
    }
}
