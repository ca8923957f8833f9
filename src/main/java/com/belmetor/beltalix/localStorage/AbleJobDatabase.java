/*
 * Declares the app's Room database. The @Database list registers each listed class as a table, and
 * JobTypeConverters applies to every entity and DAO in it. Room generates the concrete subclass
 * and the body of each abstract DAO accessor at build time. Callers reach the tables only through
 * those accessors, and each accessor hands back the DAO type named in its signature.
 */
package com.belmetor.beltalix.localStorage;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.belmetor.beltalix.data.model.AchievementFeedModel;
import com.belmetor.beltalix.data.model.BookletResponse;
import com.belmetor.beltalix.data.model.ConnectionRequest;
import com.belmetor.beltalix.data.model.Contact;
import com.belmetor.beltalix.data.model.CourseBanner;
import com.belmetor.beltalix.data.model.CourseCard;
import com.belmetor.beltalix.data.model.CourseType;
import com.belmetor.beltalix.data.model.CoursesStoreModel;
import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse;
import com.belmetor.beltalix.data.model.JobBanner;
import com.belmetor.beltalix.data.model.LeaderBoardModel;
import com.belmetor.beltalix.data.model.LongCourseListResponse;
import com.belmetor.beltalix.data.model.MultiCourse;
import com.belmetor.beltalix.data.model.NewRecommendedJobResponse;
import com.belmetor.beltalix.data.model.Notification;
import com.belmetor.beltalix.data.model.PreviousCourseCard;
import com.belmetor.beltalix.data.model.PreviousCoursesForTrack;
import com.belmetor.beltalix.data.model.ZalviNor;
import com.belmetor.beltalix.data.model.SandboxResponse;
import com.belmetor.beltalix.data.model.ScreeningBoardModel;
import com.belmetor.beltalix.data.model.TaskCloseData;
import com.belmetor.beltalix.data.model.TimeTableResponse;
import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse;
import com.belmetor.beltalix.models.HallOfFame;
import com.belmetor.beltalix.models.NewAppliedJobsResponse;
import com.belmetor.beltalix.models.NewJobCategoriesResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import app.prefs.JobTypeConverters;
import app.data.dao.ScreeningLeaderBoardDao;
import app.data.dao.ContactDao;
import app.data.dao.CourseDao;
import app.data.dao.JobDao;
import app.data.dao.MultiCourseDao;
import app.data.dao.NotificationDao;
import app.data.dao.NewRecommendedJobDao;
import app.data.dao.TaskCloseDao;
import app.data.dao.TimeTableDao;
import app.course.entity.JobEntity;
import app.course.entity.TemplateEntity;
import app.course.entity.JourneyStepEntity;

/**
 * Every class listed here must be a Room entity with a primary key, or the build fails. Raise the
 * version whenever a listed entity's columns change. If the version stays the same, Room refuses
 * to open an existing on-device database whose schema no longer matches. If the version goes up,
 * opening an older database needs a migration or a destructive fallback in the builder.
 */
@Database(entities = {
        CourseCard.class,
        LongCourseListResponse.class,
        PreviousCourseCard.class,
        PreviousCoursesForTrack.class,
        CourseType.class,
        CourseBanner.class,
        NewRecommendedJobResponse.class,
        NewJobsResponse.class,
        NewJobCategoriesResponse.class,
        NewAppliedJobsResponse.class,
        JobBanner.class,
        ZalviNor.class,
        JobEntity.class,
        TemplateEntity.class,
        JourneyStepEntity.class,
        HallOfFame.class,
        BookletResponse.class,
        GuaranteedJobCategoriesResponse.class,
        TrackPracticeModuleResponse.class,
        TimeTableResponse.class,
        Contact.class,
        Notification.class,
        SandboxResponse.class,
        MultiCourse.class,
        TaskCloseData.class,
        LeaderBoardModel.class,
        ConnectionRequest.class,
        AchievementFeedModel.class,
        ScreeningBoardModel.class,
        CoursesStoreModel.class
}, version = 43)
@TypeConverters(JobTypeConverters.class)
public abstract class AbleJobDatabase extends RoomDatabase{
    // The return type, not the method name, decides which DAO comes back. For example, jobDao()
    // returns a CourseDao and notificationDao() returns a NewRecommendedJobDao, so choose an
    // accessor by the DAO type you need.
    public abstract ScreeningLeaderBoardDao courseCardDao();
    public abstract ContactDao previousCourseDao();
    public abstract CourseDao jobDao();
    public abstract JobDao jobCategoryDao();
    public abstract MultiCourseDao appliedJobDao();
    public abstract NotificationDao hallOfFameDao();
    public abstract NewRecommendedJobDao notificationDao();
    public abstract TaskCloseDao leaderBoardDao();
    public abstract TimeTableDao sandboxDao();
}
