/*
 * Declares coroutine and blocking queries for course data. This covers steps, the tasks under
 * them, a single course record, and several cached lists: practice modules, the long course list,
 * store items, course types, banners, previous course cards and booklets. Every insert uses
 * REPLACE, so reinserting a row with an existing key overwrites it. Every data set also has a
 * DELETE that clears its whole table, so a refresh can delete and then insert.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.course.entity.JobEntity;
import app.course.entity.JourneyStepEntity;
import app.course.entity.TemplateEntity;

import com.belmetor.beltalix.data.model.BookletResponse;
import com.belmetor.beltalix.data.model.CourseBanner;
import com.belmetor.beltalix.data.model.CourseType;
import com.belmetor.beltalix.data.model.CoursesStoreModel;
import com.belmetor.beltalix.data.model.LongCourseListResponse;
import com.belmetor.beltalix.data.model.PreviousCourseCard;
import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao

public interface CourseDao {

    /**
     * A step whose primary key is already stored overwrites that row instead of aborting the
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertSteps(List<TemplateEntity> list, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM LocalStep")

    Object getAllSteps(Continuation<? super List<TemplateEntity>> continuation);

    /**
     * Same query as getAllSteps, but it returns directly on the calling thread for callers outside
     * a coroutine.
     */
    @Query("SELECT * FROM LocalStep")

    List<TemplateEntity> getAllStepsBlocking();

    /**
     * Binds step to :step. The single-object return gives one matching row, or null when none
     * matches.
     */
    @Query("SELECT * FROM LocalStep WHERE step =:step")

    Object getStepByNumber(int step, Continuation<? super TemplateEntity> continuation);

    @Query("DELETE FROM LocalStep")

    Object deleteSteps(Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertTasks(List<JourneyStepEntity> list, Continuation<? super Unit> continuation);

    /**
     * Blocking twin of getTasksByStepNum; both filter tasks by stepNum, which ties a task to its
     * step.
     */
    @Query("SELECT * FROM LocalTask WHERE stepNum =:stepNum")

    List<JourneyStepEntity> getTasksByStepNumBlocking(int stepNum);

    @Query("SELECT * FROM LocalTask WHERE stepNum =:stepNum")

    Object getTasksByStepNum(int stepNum, Continuation<? super List<JourneyStepEntity>> continuation);

    @Query("SELECT * FROM LocalTask")

    Object getJourneySteps(Continuation<? super List<JourneyStepEntity>> continuation);

    @Query("DELETE FROM LocalTask")

    Object deleteTasks(Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertCourse(JobEntity jobEntity, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM LocalCourse")

    Object getCourse(Continuation<? super JobEntity> continuation);

    /**
     * Reads LocalCourse without suspending and returns one course rather than a list.
     */
    @Query("SELECT * FROM LocalCourse")

    JobEntity getCourseBlocking();

    @Query("DELETE FROM LocalCourse")

    Object deleteCourse(Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertTrackPracticeModules(List<TrackPracticeModuleResponse> list, Continuation<? super Unit> continuation);

    /**
     * Takes one object, so the long course list is stored and read back as a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertLongCourseList(LongCourseListResponse longCourseListResponse, Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertCoursesStore(List<CoursesStoreModel> list, Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertCourseTypes(List<CourseType> list, Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertCourseBanners(List<CourseBanner> list, Continuation<? super Unit> continuation);

    /**
     * Finds the row by the entity's primary key and rewrites its columns. A module with no stored
     * row changes nothing.
     */
    @Update

    Object updateTrackPracticeModule(TrackPracticeModuleResponse trackPracticeModuleResponse, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM TrackPracticeModuleResponse")

    Object getTrackPracticeModules(Continuation<? super List<TrackPracticeModuleResponse>> continuation);

    /**
     * Matches on course_id. If several rows share it, only one is returned.
     */
    @Query("SELECT * FROM TrackPracticeModuleResponse where course_id =:courseId")

    Object getTrackPracticeModuleByCourseId(String courseId, Continuation<? super TrackPracticeModuleResponse> continuation);

    @Query("SELECT * FROM LongCourseListResponse")

    Object getLongCourseList(Continuation<? super LongCourseListResponse> continuation);

    @Query("SELECT * FROM CoursesStoreModel")

    Object getCoursesStore(Continuation<? super List<CoursesStoreModel>> continuation);

    @Query("SELECT * FROM CourseType")

    Object getCourseTypes(Continuation<? super List<CourseType>> continuation);

    @Query("SELECT * FROM CourseBanner")

    Object getCourseBanners(Continuation<? super List<CourseBanner>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertPreviousCourseCards(List<PreviousCourseCard> list, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM PreviousCourseCard")

    Object getPreviousCourseCards(Continuation<? super List<PreviousCourseCard>> continuation);

    @Query("DELETE FROM TrackPracticeModuleResponse")

    Object deleteTrackPracticeModules(Continuation<? super Unit> continuation);

    @Query("DELETE FROM LongCourseListResponse")

    Object deleteLongCourseList(Continuation<? super Unit> continuation);

    @Query("DELETE FROM CoursesStoreModel")

    Object deleteCoursesStore(Continuation<? super Unit> continuation);

    @Query("DELETE FROM CourseType")

    Object deleteCourseTypes(Continuation<? super Unit> continuation);

    @Query("DELETE FROM CourseBanner")

    Object deleteCourseBanners(Continuation<? super Unit> continuation);

    @Query("DELETE FROM PreviousCourseCard")

    Object deletePreviousCourseCards(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM BookletResponse")

    Object getBooklets(Continuation<? super List<BookletResponse>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertBooklets(List<BookletResponse> list, Continuation<? super Unit> continuation);

    @Query("DELETE FROM BookletResponse")

    Object deleteBooklets(Continuation<? super Unit> continuation);

    /**
     * The boolean is bound as 1 or 0, so it is compared against the integer stored in revision.
     */
    @Query("SELECT * FROM LocalTask WHERE revision =:isRevision")

    Object getTasksByRevision(boolean isRevision, Continuation<? super List<JourneyStepEntity>> continuation);
}
