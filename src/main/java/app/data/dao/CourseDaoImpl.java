/*
 * Keeps course, step, task, banner, booklet and practice-module data in local SQLite tables
 * through Room, and maps each row to and from the app's model objects. The constructor builds one
 * insertion adapter per written entity, one update adapter for practice modules and one
 * whole-table DELETE statement per cleared table. The DAO methods then borrow these objects and
 * wrap each write in a transaction. Reads acquire a pooled RoomSQLiteQuery, walk the cursor and
 * copy each column by name into a new model object, giving null or an empty list when nothing
 * matches. Methods taking a Continuation run through CoroutinesRoom.execute, while the Blocking
 * ones run on the caller's thread; list-valued fields are kept as JSON text written with Gson.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.prefs.JobTypeConverters;
import app.prefs.LongCourseListToken;
import app.course.entity.JobEntity;
import app.course.entity.JourneyStepEntity;
import app.course.entity.TemplateEntity;

import com.belmetor.beltalix.data.model.BookletResponse;
import com.belmetor.beltalix.data.model.CourseBanner;
import com.belmetor.beltalix.data.model.CourseCard;
import com.belmetor.beltalix.data.model.CourseType;
import com.belmetor.beltalix.data.model.CoursesStoreModel;
import com.belmetor.beltalix.data.model.LongCourseListResponse;
import com.belmetor.beltalix.data.model.LongCourseObj;
import com.belmetor.beltalix.data.model.PreviousCourseCard;
import com.belmetor.beltalix.data.model.PreviousCoursesForTrack;
import com.belmetor.beltalix.data.model.TrackPracticeModuleResponse;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CourseDao in which every member works against the one database handed to
 * the constructor. The adapter and statement fields are final and filled once there, so each DAO
 * call reuses them instead of building its SQL again. Apart from these, the only other field is
 * the converter used when reading course types.
 */
public final class CourseDaoImpl implements CourseDao {
    /**
     * Database used by every adapter, shared statement, cursor query and transaction in this
     * class. Every beginTransaction on it is paired with an endTransaction in a finally block, so
     * an exception inside a write still closes the transaction.
     */
    public final RoomDatabase __db;

    /**
     * Writes CoursesStoreModel rows for insertCoursesStore. Being a Room shared statement, it
     * reuses one compiled INSERT for every element of a list instead of compiling the SQL for each
     * object.
     */
    public final EntityInsertionAdapter<CoursesStoreModel> __insertionAdapterOfCoursesStoreModel;

    /**
     * Writes the LongCourseListResponse row for insertLongCourseList, turning its course list into
     * JSON text on the way in; getLongCourseList turns that text back into a list.
     */
    public final EntityInsertionAdapter<LongCourseListResponse> __insertionAdapterOfLongCourseListResponse;

    /**
     * Writes PreviousCourseCard rows for insertPreviousCourseCards; getPreviousCourseCards reads
     * them back column by column.
     */
    public final EntityInsertionAdapter<PreviousCourseCard> __insertionAdapterOfPreviousCourseCard;

    /**
     * Writes CourseType rows for insertCourseTypes, storing both course lists as JSON text that
     * getCourseTypes later hands to converters to rebuild.
     */
    public final EntityInsertionAdapter<CourseType> __insertionAdapterOfCourseType;

    /**
     * Writes CourseBanner rows for insertCourseBanners; a banner whose id is 0 reaches SQLite with
     * a NULL id because of the nullif in its SQL.
     */
    public final EntityInsertionAdapter<CourseBanner> __insertionAdapterOfCourseBanner;

    /**
     * Writes JobEntity objects into the LocalCourse table, not a table named after the type;
     * insertCourse uses it, and getCourse and getCourseBlocking read the same table back.
     */
    public final EntityInsertionAdapter<JobEntity> __insertionAdapterOfJobEntity;

    /**
     * Writes TemplateEntity objects into the LocalStep table for insertSteps; getAllSteps,
     * getAllStepsBlocking and getStepByNumber read that table.
     */
    public final EntityInsertionAdapter<TemplateEntity> __insertionAdapterOfTemplateEntity;

    /**
     * Writes JourneyStepEntity objects into the LocalTask table for insertTasks; the LocalTask
     * readers then filter on stepNum or revision, or take every row.
     */
    public final EntityInsertionAdapter<JourneyStepEntity> __insertionAdapterOfJourneyStepEntity;

    /**
     * Writes BookletResponse rows for insertBooklets; getBooklets is the matching reader.
     */
    public final EntityInsertionAdapter<BookletResponse> __insertionAdapterOfBookletResponse;

    /**
     * Inserts whole TrackPracticeModuleResponse lists for insertTrackPracticeModules, replacing
     * any stored row that clashes with a new one on a key.
     */
    public final EntityInsertionAdapter<TrackPracticeModuleResponse> __insertionAdapterOfTrackPracticeModuleResponse;

    /**
     * Rewrites one existing TrackPracticeModuleResponse row matched by id for
     * updateTrackPracticeModule. Unlike the insertion adapters it never adds a row; an id with no
     * stored row changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<TrackPracticeModuleResponse> __updateAdapterOfTrackPracticeModuleResponse;

    /**
     * Each SharedSQLiteStatement field holds an argument-free DELETE that empties a whole table.
     * The matching delete method acquires it, runs it in a transaction and releases it, so the
     * compiled statement can be handed out again on the next call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteCoursesStore;

    /**
     * Empties LongCourseListResponse for deleteLongCourseList.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteLongCourseList;

    /**
     * Empties PreviousCourseCard for deletePreviousCourseCards.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeletePreviousCourseCards;

    /**
     * Empties CourseType for deleteCourseTypes.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteCourseTypes;

    /**
     * Empties LocalCourse, the table behind JobEntity, for deleteCourse.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteCourse;

    /**
     * Empties LocalStep, the table behind TemplateEntity, for deleteSteps.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteSteps;

    /**
     * Empties LocalTask, the table behind JourneyStepEntity, for deleteTasks.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteTasks;

    /**
     * Empties CourseBanner for deleteCourseBanners.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteCourseBanners;

    /**
     * Empties BookletResponse for deleteBooklets.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteBooklets;

    /**
     * Empties TrackPracticeModuleResponse for deleteTrackPracticeModules.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteTrackPracticeModules;

    /**
     * Converter used when reading CourseType rows. getCourseTypes passes the gi_courses and
     * pc_courses text to toCourseCardList to rebuild the card lists that the CourseType adapter
     * wrote as Gson JSON, so the two sides have to agree on that format.
     */
    public final JobTypeConverters converters = new JobTypeConverters();

    /**
     * Builds every adapter and shared statement against the given database. Each createQuery only
     * returns SQL text, which Room compiles later when a statement is first acquired, so
     * constructing the DAO reads and writes no table. The column names are fixed strings, so the
     * database passed in must declare these tables with these exact columns.
     */
    public CourseDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Created but never kept: this DAO writes no CourseCard rows.
        new EntityInsertionAdapter<CourseCard>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CourseCard` (`course_id`,`course_name`,`salary`,`location`,`company_icon`,`hiring`,`image_course`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseCard value) {
                if (value.getCourse_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCourse_id());
                }
                if (value.getCourse_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCourse_name());
                }
                if (value.getSalary() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSalary());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLocation());
                }
                if (value.getCompany_icon() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCompany_icon());
                }
                final int _tmp = value.getHiring() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getImage_course() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImage_course());
                }
            }
        };
        this.__insertionAdapterOfCoursesStoreModel = new EntityInsertionAdapter<CoursesStoreModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing primary or unique
                // key deletes the old row and stores this one. Inserting the same store list twice
                // therefore leaves one copy of each keyed row instead of failing on the second
                // call.
                return "INSERT OR REPLACE INTO `CoursesStoreModel` (`id`,`heading`,`image`,`course_link`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CoursesStoreModel value) {
                // The id is a primitive bound exactly as given, with no nullif around its
                // placeholder. An id of 0 is therefore stored as the value 0, unlike the ids of
                // LongCourseListResponse and CourseBanner.
                stmt.bindLong(1, value.getId());
                // Nullable strings are bound as SQL NULL rather than as an empty string, so
                // readers that check isNull give back null for exactly these fields. Each bind
                // index is the position of the column in the INSERT list, here heading second.
                if (value.getHeading() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHeading());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImage());
                }
                if (value.getCourse_link() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCourse_link());
                }
            }
        };
        this.__insertionAdapterOfLongCourseListResponse = new EntityInsertionAdapter<LongCourseListResponse>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise. An
                // object with id 0 is written with a NULL id, which SQLite replaces with a fresh
                // rowid when id is the table's integer primary key; an object with id 5 is written
                // as 5 and replaces any stored row 5.
                return "INSERT OR REPLACE INTO `LongCourseListResponse` (`courses`,`subtitle`,`title`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LongCourseListResponse value) {
                // The course list is stored as a JSON string.
                final String _tmp = new Gson().toJson(value.getCourses());
                // Gson writes a null list as the text "null", so this column receives a string in
                // every case and no bindNull branch is needed here.
                stmt.bindString(1, _tmp);
                if (value.getSubtitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubtitle());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                // Bound last because id is the fourth name in the column list. The value lands
                // inside nullif, so an id of 0 here leaves the choice of key to the database.
                stmt.bindLong(4, value.getId());
            }
        };
        // PreviousCourseCard carries no id column in this list, so which stored row an INSERT OR
        // REPLACE displaces is decided by whatever primary or unique key the table declares over
        // these seven columns.
        this.__insertionAdapterOfPreviousCourseCard = new EntityInsertionAdapter<PreviousCourseCard>(__db) {
            @Override
            public String createQuery() {
                // The seven placeholders are filled by position, so the bind indexes below follow
                // this column order: course first, image_course seventh.
                return "INSERT OR REPLACE INTO `PreviousCourseCard` (`course`,`step`,`course_name`,`course_icon`,`long_course_name`,`long_course_icon`,`image_course`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreviousCourseCard value) {
                if (value.getCourse() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCourse());
                }
                // step is a nullable Integer. The null check must come before bindLong, which
                // takes a primitive long and would throw NullPointerException while unboxing a
                // null.
                if (value.getStep() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getStep());
                }
                if (value.getCourse_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCourse_name());
                }
                if (value.getCourse_icon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCourse_icon());
                }
                if (value.getLong_course_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLong_course_name());
                }
                if (value.getLong_course_icon() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLong_course_icon());
                }
                if (value.getImage_course() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImage_course());
                }
            }
        };
        // Created but never kept: this DAO writes no PreviousCoursesForTrack rows.
        new EntityInsertionAdapter<PreviousCoursesForTrack>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `PreviousCoursesForTrack` (`course`,`step`,`course_name`,`course_icon`,`long_course_name`,`long_course_icon`,`image_course`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PreviousCoursesForTrack value) {
                if (value.getCourse() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCourse());
                }
                if (value.getStep() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getStep());
                }
                if (value.getCourse_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCourse_name());
                }
                if (value.getCourse_icon() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCourse_icon());
                }
                if (value.getLong_course_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLong_course_name());
                }
                if (value.getLong_course_icon() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLong_course_icon());
                }
                if (value.getImage_course() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImage_course());
                }
            }
        };
        // CourseType rows mix plain text columns with two list columns, gi_courses and pc_courses,
        // that are stored as JSON text.
        this.__insertionAdapterOfCourseType = new EntityInsertionAdapter<CourseType>(__db) {
            @Override
            public String createQuery() {
                // Eight placeholders in this order; the two list columns sit fifth and sixth,
                // between the descriptions and the tags.
                return "INSERT OR REPLACE INTO `CourseType` (`role_name`,`role_desc`,`gi_desc`,`pc_desc`,`gi_courses`,`pc_courses`,`gi_tag`,`pc_tag`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseType value) {
                if (value.getRole_name() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRole_name());
                }
                if (value.getRole_desc() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRole_desc());
                }
                if (value.getGi_desc() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGi_desc());
                }
                if (value.getPc_desc() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPc_desc());
                }
                // The gi course list is turned into JSON with a new Gson per call. A null list
                // becomes the text "null", so column 5 is never SQL NULL when written here, and
                // getCourseTypes must parse this text back through converters.toCourseCardList.
                final String _tmp = new Gson().toJson(value.getGi_courses());
                stmt.bindString(5, _tmp);
                // Same treatment for the pc list at column 6. Any change in how either list is
                // written has to be matched in the converter used on the read side, or
                // getCourseTypes will fail to rebuild the lists.
                final String _tmp_1 = new Gson().toJson(value.getPc_courses());
                stmt.bindString(6, _tmp_1);
                if (value.getGi_tag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGi_tag());
                }
                if (value.getPc_tag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPc_tag());
                }
            }
        };
        this.__insertionAdapterOfCourseBanner = new EntityInsertionAdapter<CourseBanner>(__db) {
            @Override
            public String createQuery() {
                // The id goes through nullif as in LongCourseListResponse: a banner built with id
                // 0 is stored with a NULL id, while one with id 12 replaces any stored banner row
                // 12.
                return "INSERT OR REPLACE INTO `CourseBanner` (`type`,`redirect_id`,`activity_name`,`image`,`link`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CourseBanner value) {
                if (value.getType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getType());
                }
                if (value.getRedirect_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRedirect_id());
                }
                if (value.getActivity_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getActivity_name());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                if (value.getLink() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLink());
                }
                // The id is the last placeholder because it is the sixth column listed.
                // getCourseBanners reads it back and sets it on each banner after construction,
                // since the banner constructor takes no id.
                stmt.bindLong(6, value.getId());
            }
        };
        // JobEntity is read through its public fields rather than getters, and the 28 binds follow
        // the column order of the INSERT exactly. Reordering either the column list or the binds
        // without the other shifts every later value into the wrong column.
        this.__insertionAdapterOfJobEntity = new EntityInsertionAdapter<JobEntity>(__db) {
            @Override
            public String createQuery() {
                // Column names in LocalCourse are camelCase, unlike the snake_case of several
                // other tables; getCourse and getCourseBlocking look columns up by these same
                // names, so a rename must be made in all three places.
                return "INSERT OR REPLACE INTO `LocalCourse` (`about`,`companyIcon`,`companyTag`,`companyTitles`,`courseId`,`courseName`,`courseType`,`description`,`eligibility`,`eligibilityQues`,`hiring`,`id`,`imageCourse`,`paidCourse`,`jobCategory`,`jobId`,`jobImage`,`jobPostId`,`learn`,`location`,`salary`,`time`,`totalPlacements`,`userImg1`,`userImg2`,`videoLink`,`videoThumbnail`,`boosterId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobEntity value) {
                if (value.about == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.about);
                }
                if (value.companyIcon == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.companyIcon);
                }
                if (value.companyTag == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.companyTag);
                }
                if (value.companyTitles == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.companyTitles);
                }
                if (value.courseId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.courseId);
                }
                if (value.courseName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.courseName);
                }
                if (value.courseType == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.courseType);
                }
                if (value.description == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.description);
                }
                if (value.eligibility == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.eligibility);
                }
                if (value.eligibilityQues == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.eligibilityQues);
                }
                // The nullable Boolean is first turned into a nullable 0/1 integer: true gives 1,
                // false gives 0 and null stays null, which is then bound as SQL NULL. The stored
                // column therefore has three states, and the readers keep all three apart.
                final Integer _tmp;
                if (value.hiring == null) {
                    _tmp = null;
                } else {
                    _tmp = value.hiring ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp);
                }
                // id is a primitive and the twelfth column in the list, so it is bound at index 12
                // with no null check and no nullif; an id of 0 is stored as 0.
                stmt.bindLong(12, value.id);
                if (value.imageCourse == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.imageCourse);
                }
                // paidCourse uses the same three-state mapping as hiring, landing at column 14.
                final Integer _tmp_1;
                if (value.paidCourse == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.paidCourse ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_1);
                }
                if (value.jobCategory == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.jobCategory);
                }
                // jobId is a nullable Integer bound as a long only when present; the null test
                // keeps bindLong from unboxing a null.
                if (value.jobId == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.jobId);
                }
                if (value.jobImage == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.jobImage);
                }
                // jobPostId follows the same nullable Integer handling at column 18.
                if (value.jobPostId == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, value.jobPostId);
                }
                if (value.learn == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.learn);
                }
                if (value.location == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.location);
                }
                if (value.salary == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.salary);
                }
                if (value.time == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.time);
                }
                if (value.totalPlacements == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.totalPlacements);
                }
                if (value.userImg1 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.userImg1);
                }
                if (value.userImg2 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.userImg2);
                }
                if (value.videoLink == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.videoLink);
                }
                if (value.videoThumbnail == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.videoThumbnail);
                }
                // boosterId is the 28th and last column listed; getCourse and getCourseBlocking
                // read it back from the boosterId column as a nullable string.
                if (value.boosterId == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.boosterId);
                }
            }
        };
        // TemplateEntity rows go into the LocalStep table, whose step column is the one
        // getStepByNumber filters on.
        this.__insertionAdapterOfTemplateEntity = new EntityInsertionAdapter<TemplateEntity>(__db) {
            @Override
            public String createQuery() {
                // The column names here are snake_case while the entity fields are camelCase; for
                // example templateText is written to template_text, and the step readers look it
                // up by that column name.
                return "INSERT OR REPLACE INTO `LocalStep` (`id`,`name`,`step`,`template_text`,`template_image`,`template_name`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TemplateEntity value) {
                // The primitive id is bound unchanged at index 1, so an id of 0 is stored as 0
                // rather than left for SQLite to choose.
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                // A null step is stored as SQL NULL. Such a row can never be found by
                // getStepByNumber, because step = ? is never true when step is NULL.
                if (value.step == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.step);
                }
                if (value.templateText == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.templateText);
                }
                if (value.templateImage == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.templateImage);
                }
                if (value.templateName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.templateName);
                }
            }
        };
        // JourneyStepEntity rows go into the LocalTask table. The readers that rebuild entities
        // field by field must keep the same 19-column mapping as this bind, in the entity's
        // constructor order.
        this.__insertionAdapterOfJourneyStepEntity = new EntityInsertionAdapter<JourneyStepEntity>(__db) {
            @Override
            public String createQuery() {
                // Note the lowercase journeycourse column for the journeyCourse field; every
                // LocalTask reader in this class looks it up by that exact name.
                return "INSERT OR REPLACE INTO `LocalTask` (`id`,`journeycourse`,`media_link`,`message_id`,`question_bank_id`,`revision`,`screenshot`,`slide_link`,`step`,`stepNum`,`task`,`task_tag`,`transcript`,`type`,`unlock_code`,`document_id`,`cta_text`,`chat_text`,`chat_link`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JourneyStepEntity value) {
                // id is the only primitive; every field after it is nullable and checked before
                // binding.
                stmt.bindLong(1, value.id);
                if (value.journeyCourse == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.journeyCourse);
                }
                if (value.mediaLink == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.mediaLink);
                }
                if (value.messageId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.messageId);
                }
                if (value.questionBankId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.questionBankId);
                }
                // revision is stored as 1, 0 or NULL. getTasksByRevision binds true as 1 and false
                // as 0, so a task saved with a null revision matches neither query.
                final Integer _tmp;
                if (value.revision == null) {
                    _tmp = null;
                } else {
                    _tmp = value.revision ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                // screenshot follows the same 1/0/NULL mapping at column 7.
                final Integer _tmp_1;
                if (value.screenshot == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.screenshot ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                if (value.slideLink == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.slideLink);
                }
                if (value.step == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.step);
                }
                // stepNum, column 10, is the value getTasksByStepNum and getTasksByStepNumBlocking
                // filter on; a task saved with a null stepNum is never returned by either.
                if (value.stepNum == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.stepNum);
                }
                if (value.task == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.task);
                }
                if (value.taskTag == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.taskTag);
                }
                if (value.transcript == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.transcript);
                }
                if (value.type == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.type);
                }
                if (value.unlockCode == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.unlockCode);
                }
                if (value.documentId == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.documentId);
                }
                if (value.ctaText == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.ctaText);
                }
                if (value.chatText == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.chatText);
                }
                if (value.chatLink == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.chatLink);
                }
            }
        };
        // Booklet rows bind their id like any other nullable value, with no nullif: a null id is
        // stored as NULL and an id of 0 is stored as 0.
        this.__insertionAdapterOfBookletResponse = new EntityInsertionAdapter<BookletResponse>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BookletResponse` (`bookletId`,`heading`,`icon`,`id`,`subtext`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BookletResponse value) {
                if (value.getBookletId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookletId());
                }
                if (value.getHeading() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHeading());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIcon());
                }
                // getId here gives a nullable Integer, unlike the primitive ids of the other
                // entities, and getBooklets reads it back as a nullable Integer as well.
                if (value.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getId());
                }
                if (value.getSubtext() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubtext());
                }
            }
        };
        // Inserts practice modules with 20 columns; id is the eighth, and the three Boolean fields
        // are stored as 1, 0 or NULL.
        this.__insertionAdapterOfTrackPracticeModuleResponse = new EntityInsertionAdapter<TrackPracticeModuleResponse>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes every bind index below, and the update adapter repeats
                // the same order in its SET clause, so both must change together.
                return "INSERT OR REPLACE INTO `TrackPracticeModuleResponse` (`airtable_link`,`course`,`course_completed`,`course_id`,`course_name`,`course_type`,`eligible`,`id`,`image_course`,`live`,`mobile`,`priority`,`remark`,`status`,`step`,`task`,`timestamp`,`updated`,`userid`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    TrackPracticeModuleResponse value) {
                if (value.getAirtable_link() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAirtable_link());
                }
                if (value.getCourse() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCourse());
                }
                // course_completed, eligible and live share the three-state Boolean mapping: true
                // becomes 1, false 0, and null stays NULL.
                final Integer _tmp;
                if (value.getCourse_completed() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getCourse_completed() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                if (value.getCourse_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCourse_id());
                }
                if (value.getCourse_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCourse_name());
                }
                if (value.getCourse_type() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCourse_type());
                }
                final Integer _tmp_1;
                if (value.getEligible() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getEligible() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                // The primitive id is bound at index 8, its place in the column list, without
                // nullif.
                stmt.bindLong(8, value.getId());
                if (value.getImage_course() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getImage_course());
                }
                final Integer _tmp_2;
                if (value.getLive() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getLive() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMobile());
                }
                // priority is a nullable Integer, bound as a long only when present.
                if (value.getPriority() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getPriority());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRemark());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStatus());
                }
                if (value.getStep() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getStep());
                }
                if (value.getTask() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getTask());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getTimestamp());
                }
                if (value.getUpdated() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUpdated());
                }
                if (value.getUserid() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUserid());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDescription());
                }
            }
        };
        // Update adapter used by updateTrackPracticeModule. It writes all 20 columns of an
        // existing row, so fields left null in the object overwrite the stored values with NULL.
        this.__updateAdapterOfTrackPracticeModuleResponse = new EntityDeletionOrUpdateAdapter<TrackPracticeModuleResponse>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement with an error, and
                // the WHERE clause picks the row by id. When no row has that id nothing changes
                // and no error is raised.
                return "UPDATE OR ABORT `TrackPracticeModuleResponse` SET `airtable_link` = ?,`course` = ?,`course_completed` = ?,`course_id` = ?,`course_name` = ?,`course_type` = ?,`eligible` = ?,`id` = ?,`image_course` = ?,`live` = ?,`mobile` = ?,`priority` = ?,`remark` = ?,`status` = ?,`step` = ?,`task` = ?,`timestamp` = ?,`updated` = ?,`userid` = ?,`description` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    TrackPracticeModuleResponse value) {
                if (value.getAirtable_link() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAirtable_link());
                }
                if (value.getCourse() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCourse());
                }
                final Integer _tmp;
                if (value.getCourse_completed() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getCourse_completed() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                if (value.getCourse_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCourse_id());
                }
                if (value.getCourse_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCourse_name());
                }
                if (value.getCourse_type() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCourse_type());
                }
                final Integer _tmp_1;
                if (value.getEligible() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getEligible() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                // The id is written back into its own column here as well as used in the WHERE
                // clause at index 21, so the key of the updated row stays the same.
                stmt.bindLong(8, value.getId());
                if (value.getImage_course() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getImage_course());
                }
                final Integer _tmp_2;
                if (value.getLive() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getLive() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_2);
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getMobile());
                }
                if (value.getPriority() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getPriority());
                }
                if (value.getRemark() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRemark());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getStatus());
                }
                if (value.getStep() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getStep());
                }
                if (value.getTask() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getTask());
                }
                if (value.getTimestamp() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getTimestamp());
                }
                if (value.getUpdated() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUpdated());
                }
                if (value.getUserid() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getUserid());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDescription());
                }
                // Index 21 is the WHERE id = ? placeholder after the 20 SET values; for a module
                // with id 7 the statement sets id = 7 among the other columns and matches WHERE id
                // = 7.
                stmt.bindLong(21, value.getId());
            }
        };
        // Created but never kept: no method of this DAO clears CourseCard.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CourseCard";
                return _query;
            }
        };
        // Used by deleteCoursesStore; the statement has no WHERE, so it removes every
        // CoursesStoreModel row and getCoursesStore then returns an empty list.
        this.__preparedStmtOfDeleteCoursesStore = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CoursesStoreModel";
                return _query;
            }
        };
        // Used by deleteLongCourseList to remove every LongCourseListResponse row, after which
        // getLongCourseList returns null.
        this.__preparedStmtOfDeleteLongCourseList = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LongCourseListResponse";
                return _query;
            }
        };
        // Used by deletePreviousCourseCards; afterwards getPreviousCourseCards returns an empty
        // list.
        this.__preparedStmtOfDeletePreviousCourseCards = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PreviousCourseCard";
                return _query;
            }
        };
        // Created but never kept: no method of this DAO clears PreviousCoursesForTrack.
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PreviousCoursesForTrack";
                return _query;
            }
        };
        // Used by deleteCourseTypes; afterwards getCourseTypes returns an empty list.
        this.__preparedStmtOfDeleteCourseTypes = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CourseType";
                return _query;
            }
        };
        // Used by deleteCourse; clearing LocalCourse makes getCourse and getCourseBlocking return
        // null.
        this.__preparedStmtOfDeleteCourse = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LocalCourse";
                return _query;
            }
        };
        // Used by deleteSteps; afterwards getStepByNumber returns null for any step and both
        // step-list readers return empty lists.
        this.__preparedStmtOfDeleteSteps = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LocalStep";
                return _query;
            }
        };
        // Used by deleteTasks; afterwards every LocalTask reader returns an empty list.
        this.__preparedStmtOfDeleteTasks = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LocalTask";
                return _query;
            }
        };
        // Used by deleteCourseBanners; afterwards getCourseBanners returns an empty list.
        this.__preparedStmtOfDeleteCourseBanners = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CourseBanner";
                return _query;
            }
        };
        // Used by deleteBooklets; afterwards getBooklets returns an empty list.
        this.__preparedStmtOfDeleteBooklets = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BookletResponse";
                return _query;
            }
        };
        // Used by deleteTrackPracticeModules; afterwards getTrackPracticeModuleByCourseId returns
        // null for any course id.
        this.__preparedStmtOfDeleteTrackPracticeModules = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM TrackPracticeModuleResponse";
                return _query;
            }
        };
    }

    /**
     * Suspending read of every LocalStep row as TemplateEntity objects, in the order SQLite
     * returns them since the query has no ORDER BY. An empty table gives an empty list, not null.
     * getAllStepsBlocking does the same work on the caller's thread.
     */
    @Override
    public Object getAllSteps(final Continuation<? super List<TemplateEntity>> $completion) {
        // SELECT * returns every column; the mapping below goes by name, so an extra column in the
        // table is ignored while a renamed one makes the read fail.
        final String _sql = "SELECT * FROM LocalStep";
        // acquire borrows a query object from Room's shared pool, sized for zero arguments. It
        // must be released exactly once, which the finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read needs no transaction, so Room runs the callable on its query
        // dispatcher and resumes the continuation with the list the callable returns.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateEntity>>() {
            @Override
            public List<TemplateEntity> call() throws Exception {
                // The cursor is opened inside call, so the query runs on Room's dispatcher rather
                // than on the caller's thread; false tells DBUtil not to copy the cursor into
                // memory first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name once, before the loop, so SELECT * column order
                    // does not matter. A missing column makes getColumnIndexOrThrow throw
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                    final int _cursorIndexOfTemplateText = CursorUtil.getColumnIndexOrThrow(_cursor, "template_text");
                    final int _cursorIndexOfTemplateImage = CursorUtil.getColumnIndexOrThrow(_cursor, "template_image");
                    final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
                    // The row count sizes the list up front, so it never grows while rows are
                    // added.
                    final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TemplateEntity _item;
                        final int _tmpId;
                        // id is read as a plain int with no null check, matching the primitive id
                        // the LocalStep adapter writes.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpStep;
                        // step is nullable: isNull must be checked first, because getInt alone
                        // cannot express a missing value.
                        if (_cursor.isNull(_cursorIndexOfStep)) {
                            _tmpStep = null;
                        } else {
                            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                        }
                        final String _tmpTemplateText;
                        if (_cursor.isNull(_cursorIndexOfTemplateText)) {
                            _tmpTemplateText = null;
                        } else {
                            _tmpTemplateText = _cursor.getString(_cursorIndexOfTemplateText);
                        }
                        final String _tmpTemplateImage;
                        if (_cursor.isNull(_cursorIndexOfTemplateImage)) {
                            _tmpTemplateImage = null;
                        } else {
                            _tmpTemplateImage = _cursor.getString(_cursorIndexOfTemplateImage);
                        }
                        final String _tmpTemplateName;
                        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                            _tmpTemplateName = null;
                        } else {
                            _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
                        }
                        // Constructor arguments follow the entity's own order (id, name, step,
                        // template text, image and name), which matches the INSERT column list.
                        _item = new TemplateEntity(_tmpId,_tmpName,_tmpStep,_tmpTemplateText,_tmpTemplateImage,_tmpTemplateName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the query runs even when mapping
                    // throws, so neither the cursor nor the pooled query object is left open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending lookup of one LocalStep row by its step column; returns null when no row has that
     * step.
     */
    @Override
    public Object getStepByNumber(final int step,
            final Continuation<? super TemplateEntity> $completion) {
        final String _sql = "SELECT * FROM LocalStep WHERE step =?";
        // One argument slot is reserved in the pooled query for the step value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int step is bound as a long at placeholder 1 before execute, so the statement
        // already carries its argument when the callable runs on another thread.
        _statement.bindLong(_argIndex, step);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TemplateEntity>() {
            @Override
            public TemplateEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                    final int _cursorIndexOfTemplateText = CursorUtil.getColumnIndexOrThrow(_cursor, "template_text");
                    final int _cursorIndexOfTemplateImage = CursorUtil.getColumnIndexOrThrow(_cursor, "template_image");
                    final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
                    final TemplateEntity _result;
                    // Only the first row is mapped. When several rows share the step, which one
                    // comes first is left to SQLite, because the query has no ORDER BY.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Integer _tmpStep;
                        if (_cursor.isNull(_cursorIndexOfStep)) {
                            _tmpStep = null;
                        } else {
                            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                        }
                        final String _tmpTemplateText;
                        if (_cursor.isNull(_cursorIndexOfTemplateText)) {
                            _tmpTemplateText = null;
                        } else {
                            _tmpTemplateText = _cursor.getString(_cursorIndexOfTemplateText);
                        }
                        final String _tmpTemplateImage;
                        if (_cursor.isNull(_cursorIndexOfTemplateImage)) {
                            _tmpTemplateImage = null;
                        } else {
                            _tmpTemplateImage = _cursor.getString(_cursorIndexOfTemplateImage);
                        }
                        final String _tmpTemplateName;
                        if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                            _tmpTemplateName = null;
                        } else {
                            _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
                        }
                        _result = new TemplateEntity(_tmpId,_tmpName,_tmpStep,_tmpTemplateText,_tmpTemplateImage,_tmpTemplateName);
                    } else {
                        // An empty result yields null, which reaches the caller as the resumed
                        // value.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending insert of a list of practice modules in one transaction: either every module is
     * stored or, if one fails, none of them are.
     */
    @Override
    public Object insertTrackPracticeModules(
            final List<TrackPracticeModuleResponse> modules,
            final Continuation<? super Unit> $completion) {
        // true sends the work to Room's transaction dispatcher; the transaction itself is opened
        // inside call.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Begin, mark successful, then end in finally is the pattern every write in this
                // class follows; setTransactionSuccessful is reached only when the insert returns
                // normally.
                __db.beginTransaction();
                try {
                    // The adapter binds and executes its INSERT once per element, in list order.
                    // An empty list runs nothing and commits an empty transaction.
                    __insertionAdapterOfTrackPracticeModuleResponse.insert(modules);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits if the transaction was marked successful and rolls
                    // back otherwise. For example, if the third of three modules throws, the first
                    // two are undone and the exception reaches the caller.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Blocking twin of getTasksByStepNum: same SQL and mapping, but the query runs on the caller's
     * thread and the list is returned directly instead of through a continuation.
     */
    @Override
    public List<JourneyStepEntity> getTasksByStepNumBlocking(final int stepNum) {
        // Same filter as getTasksByStepNum; a task whose stepNum is NULL is never equal to the
        // bound value and is left out.
        final String _sql = "SELECT * FROM LocalTask WHERE stepNum =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, stepNum);
        // Room throws IllegalStateException here if the caller is inside a suspending Room
        // transaction, where a blocking read on this thread is not allowed.
        __db.assertNotSuspendingTransaction();
        // Unlike the suspending readers, the query runs immediately on the current thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfJourneyCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "journeycourse");
            final int _cursorIndexOfMediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "media_link");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            final int _cursorIndexOfQuestionBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_bank_id");
            final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
            final int _cursorIndexOfScreenshot = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot");
            final int _cursorIndexOfSlideLink = CursorUtil.getColumnIndexOrThrow(_cursor, "slide_link");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
            final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
            final int _cursorIndexOfTaskTag = CursorUtil.getColumnIndexOrThrow(_cursor, "task_tag");
            final int _cursorIndexOfTranscript = CursorUtil.getColumnIndexOrThrow(_cursor, "transcript");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUnlockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code");
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
            final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_text");
            final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_text");
            final int _cursorIndexOfChatLink = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_link");
            final List<JourneyStepEntity> _result = new ArrayList<JourneyStepEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final JourneyStepEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final Integer _tmpJourneyCourse;
                if (_cursor.isNull(_cursorIndexOfJourneyCourse)) {
                    _tmpJourneyCourse = null;
                } else {
                    _tmpJourneyCourse = _cursor.getInt(_cursorIndexOfJourneyCourse);
                }
                final String _tmpMediaLink;
                if (_cursor.isNull(_cursorIndexOfMediaLink)) {
                    _tmpMediaLink = null;
                } else {
                    _tmpMediaLink = _cursor.getString(_cursorIndexOfMediaLink);
                }
                final String _tmpMessageId;
                if (_cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                }
                final String _tmpQuestionBankId;
                if (_cursor.isNull(_cursorIndexOfQuestionBankId)) {
                    _tmpQuestionBankId = null;
                } else {
                    _tmpQuestionBankId = _cursor.getString(_cursorIndexOfQuestionBankId);
                }
                // revision comes back as a nullable Boolean: NULL gives null, 0 gives false, and
                // any other integer gives true, so a stored 1 reads as true.
                final Boolean _tmpRevision;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfRevision)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfRevision);
                }
                if (_tmp == null) {
                    _tmpRevision = null;
                } else {
                    _tmpRevision = _tmp != 0;
                }
                // screenshot uses the same rebuild: NULL to null, 0 to false, any other value to
                // true.
                final Boolean _tmpScreenshot;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfScreenshot)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfScreenshot);
                }
                if (_tmp_1 == null) {
                    _tmpScreenshot = null;
                } else {
                    _tmpScreenshot = _tmp_1 != 0;
                }
                final String _tmpSlideLink;
                if (_cursor.isNull(_cursorIndexOfSlideLink)) {
                    _tmpSlideLink = null;
                } else {
                    _tmpSlideLink = _cursor.getString(_cursorIndexOfSlideLink);
                }
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                final Integer _tmpStepNum;
                if (_cursor.isNull(_cursorIndexOfStepNum)) {
                    _tmpStepNum = null;
                } else {
                    _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
                }
                final Integer _tmpTask;
                if (_cursor.isNull(_cursorIndexOfTask)) {
                    _tmpTask = null;
                } else {
                    _tmpTask = _cursor.getInt(_cursorIndexOfTask);
                }
                final String _tmpTaskTag;
                if (_cursor.isNull(_cursorIndexOfTaskTag)) {
                    _tmpTaskTag = null;
                } else {
                    _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
                }
                final String _tmpTranscript;
                if (_cursor.isNull(_cursorIndexOfTranscript)) {
                    _tmpTranscript = null;
                } else {
                    _tmpTranscript = _cursor.getString(_cursorIndexOfTranscript);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpUnlockCode;
                if (_cursor.isNull(_cursorIndexOfUnlockCode)) {
                    _tmpUnlockCode = null;
                } else {
                    _tmpUnlockCode = _cursor.getString(_cursorIndexOfUnlockCode);
                }
                final String _tmpDocumentId;
                if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                    _tmpDocumentId = null;
                } else {
                    _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                }
                final String _tmpCtaText;
                if (_cursor.isNull(_cursorIndexOfCtaText)) {
                    _tmpCtaText = null;
                } else {
                    _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                }
                final String _tmpChatText;
                if (_cursor.isNull(_cursorIndexOfChatText)) {
                    _tmpChatText = null;
                } else {
                    _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
                }
                final String _tmpChatLink;
                if (_cursor.isNull(_cursorIndexOfChatLink)) {
                    _tmpChatLink = null;
                } else {
                    _tmpChatLink = _cursor.getString(_cursorIndexOfChatLink);
                }
                // The 19 values are passed in the entity's constructor order, which matches the
                // LocalTask column list used by the insertion adapter.
                _item = new JourneyStepEntity(_tmpId,_tmpJourneyCourse,_tmpMediaLink,_tmpMessageId,_tmpQuestionBankId,_tmpRevision,_tmpScreenshot,_tmpSlideLink,_tmpStep,_tmpStepNum,_tmpTask,_tmpTaskTag,_tmpTranscript,_tmpType,_tmpUnlockCode,_tmpDocumentId,_tmpCtaText,_tmpChatText,_tmpChatLink);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if building an entity
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspending delete of every PreviousCourseCard row inside a transaction; the continuation
     * resumes with Unit once the transaction ends.
     */
    @Override
    public Object deletePreviousCourseCards(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared DELETE is acquired before the transaction starts and released only
                // after it ends; while it is held, a concurrent call gets a newly compiled copy
                // instead of this one.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousCourseCards.acquire();
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, which is discarded
                    // here; an empty table simply removes zero rows and still commits.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // release comes after endTransaction in the same finally, so the statement is
                    // handed back even when the delete throws.
                    __preparedStmtOfDeletePreviousCourseCards.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending write of a single LongCourseListResponse. Because the id goes through nullif, an
     * id of 0 is written as NULL, while a non-zero id replaces any stored row with that id.
     */
    @Override
    public Object insertLongCourseList(final LongCourseListResponse response,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // One object, so the adapter runs its INSERT once inside the transaction.
                    __insertionAdapterOfLongCourseListResponse.insert(response);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending insert of the course store list, all rows in one transaction.
     */
    @Override
    public Object insertCoursesStore(final List<CoursesStoreModel> courses,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each model is inserted in list order; a later element that clashes on a key
                    // with an earlier one replaces it, so the last one wins.
                    __insertionAdapterOfCoursesStoreModel.insert(courses);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of the LocalCourse table giving at most one JobEntity, or null when the
     * table is empty.
     */
    @Override
    public Object getCourse(final Continuation<? super JobEntity> $completion) {
        // No WHERE clause: the whole table is queried, but only the first row is mapped below, so
        // any further rows are ignored.
        final String _sql = "SELECT * FROM LocalCourse";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JobEntity>() {
            @Override
            public JobEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfCompanyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "companyIcon");
                    final int _cursorIndexOfCompanyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "companyTag");
                    final int _cursorIndexOfCompanyTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "companyTitles");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
                    final int _cursorIndexOfEligibilityQues = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityQues");
                    final int _cursorIndexOfHiring = CursorUtil.getColumnIndexOrThrow(_cursor, "hiring");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImageCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCourse");
                    final int _cursorIndexOfPaidCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "paidCourse");
                    final int _cursorIndexOfJobCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "jobCategory");
                    final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
                    final int _cursorIndexOfJobImage = CursorUtil.getColumnIndexOrThrow(_cursor, "jobImage");
                    final int _cursorIndexOfJobPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobPostId");
                    final int _cursorIndexOfLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "learn");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfTotalPlacements = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPlacements");
                    final int _cursorIndexOfUserImg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userImg1");
                    final int _cursorIndexOfUserImg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userImg2");
                    final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
                    final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
                    final int _cursorIndexOfBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "boosterId");
                    final JobEntity _result;
                    // moveToFirst returns false for an empty cursor, which leads to the null
                    // result.
                    if(_cursor.moveToFirst()) {
                        final String _tmpAbout;
                        if (_cursor.isNull(_cursorIndexOfAbout)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                        }
                        final String _tmpCompanyIcon;
                        if (_cursor.isNull(_cursorIndexOfCompanyIcon)) {
                            _tmpCompanyIcon = null;
                        } else {
                            _tmpCompanyIcon = _cursor.getString(_cursorIndexOfCompanyIcon);
                        }
                        final String _tmpCompanyTag;
                        if (_cursor.isNull(_cursorIndexOfCompanyTag)) {
                            _tmpCompanyTag = null;
                        } else {
                            _tmpCompanyTag = _cursor.getString(_cursorIndexOfCompanyTag);
                        }
                        final String _tmpCompanyTitles;
                        if (_cursor.isNull(_cursorIndexOfCompanyTitles)) {
                            _tmpCompanyTitles = null;
                        } else {
                            _tmpCompanyTitles = _cursor.getString(_cursorIndexOfCompanyTitles);
                        }
                        final String _tmpCourseId;
                        if (_cursor.isNull(_cursorIndexOfCourseId)) {
                            _tmpCourseId = null;
                        } else {
                            _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                        }
                        final String _tmpCourseName;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourseName = null;
                        } else {
                            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final String _tmpCourseType;
                        if (_cursor.isNull(_cursorIndexOfCourseType)) {
                            _tmpCourseType = null;
                        } else {
                            _tmpCourseType = _cursor.getString(_cursorIndexOfCourseType);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpEligibility;
                        if (_cursor.isNull(_cursorIndexOfEligibility)) {
                            _tmpEligibility = null;
                        } else {
                            _tmpEligibility = _cursor.getString(_cursorIndexOfEligibility);
                        }
                        final String _tmpEligibilityQues;
                        if (_cursor.isNull(_cursorIndexOfEligibilityQues)) {
                            _tmpEligibilityQues = null;
                        } else {
                            _tmpEligibilityQues = _cursor.getString(_cursorIndexOfEligibilityQues);
                        }
                        // hiring is rebuilt from 1/0/NULL into true/false/null with the same != 0
                        // test used for every Boolean column in this class.
                        final Boolean _tmpHiring;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfHiring)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHiring);
                        }
                        if (_tmp == null) {
                            _tmpHiring = null;
                        } else {
                            _tmpHiring = _tmp != 0;
                        }
                        final int _tmpId;
                        // id is read without a null check, as the primitive int the entity
                        // constructor takes.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpImageCourse;
                        if (_cursor.isNull(_cursorIndexOfImageCourse)) {
                            _tmpImageCourse = null;
                        } else {
                            _tmpImageCourse = _cursor.getString(_cursorIndexOfImageCourse);
                        }
                        // paidCourse is rebuilt the same way as hiring.
                        final Boolean _tmpPaidCourse;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPaidCourse)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfPaidCourse);
                        }
                        if (_tmp_1 == null) {
                            _tmpPaidCourse = null;
                        } else {
                            _tmpPaidCourse = _tmp_1 != 0;
                        }
                        final String _tmpJobCategory;
                        if (_cursor.isNull(_cursorIndexOfJobCategory)) {
                            _tmpJobCategory = null;
                        } else {
                            _tmpJobCategory = _cursor.getString(_cursorIndexOfJobCategory);
                        }
                        // jobId stays null when the column is NULL rather than turning into 0.
                        final Integer _tmpJobId;
                        if (_cursor.isNull(_cursorIndexOfJobId)) {
                            _tmpJobId = null;
                        } else {
                            _tmpJobId = _cursor.getInt(_cursorIndexOfJobId);
                        }
                        final String _tmpJobImage;
                        if (_cursor.isNull(_cursorIndexOfJobImage)) {
                            _tmpJobImage = null;
                        } else {
                            _tmpJobImage = _cursor.getString(_cursorIndexOfJobImage);
                        }
                        final Integer _tmpJobPostId;
                        if (_cursor.isNull(_cursorIndexOfJobPostId)) {
                            _tmpJobPostId = null;
                        } else {
                            _tmpJobPostId = _cursor.getInt(_cursorIndexOfJobPostId);
                        }
                        final String _tmpLearn;
                        if (_cursor.isNull(_cursorIndexOfLearn)) {
                            _tmpLearn = null;
                        } else {
                            _tmpLearn = _cursor.getString(_cursorIndexOfLearn);
                        }
                        final String _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfLocation)) {
                            _tmpLocation = null;
                        } else {
                            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        }
                        final String _tmpSalary;
                        if (_cursor.isNull(_cursorIndexOfSalary)) {
                            _tmpSalary = null;
                        } else {
                            _tmpSalary = _cursor.getString(_cursorIndexOfSalary);
                        }
                        final String _tmpTime;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _cursor.getString(_cursorIndexOfTime);
                        }
                        final String _tmpTotalPlacements;
                        if (_cursor.isNull(_cursorIndexOfTotalPlacements)) {
                            _tmpTotalPlacements = null;
                        } else {
                            _tmpTotalPlacements = _cursor.getString(_cursorIndexOfTotalPlacements);
                        }
                        final String _tmpUserImg1;
                        if (_cursor.isNull(_cursorIndexOfUserImg1)) {
                            _tmpUserImg1 = null;
                        } else {
                            _tmpUserImg1 = _cursor.getString(_cursorIndexOfUserImg1);
                        }
                        final String _tmpUserImg2;
                        if (_cursor.isNull(_cursorIndexOfUserImg2)) {
                            _tmpUserImg2 = null;
                        } else {
                            _tmpUserImg2 = _cursor.getString(_cursorIndexOfUserImg2);
                        }
                        final String _tmpVideoLink;
                        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                            _tmpVideoLink = null;
                        } else {
                            _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                        }
                        final String _tmpVideoThumbnail;
                        if (_cursor.isNull(_cursorIndexOfVideoThumbnail)) {
                            _tmpVideoThumbnail = null;
                        } else {
                            _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
                        }
                        final String _tmpBoosterId;
                        if (_cursor.isNull(_cursorIndexOfBoosterId)) {
                            _tmpBoosterId = null;
                        } else {
                            _tmpBoosterId = _cursor.getString(_cursorIndexOfBoosterId);
                        }
                        // The 28 arguments go in the same order as the columns of the JobEntity
                        // INSERT, with id twelfth.
                        _result = new JobEntity(_tmpAbout,_tmpCompanyIcon,_tmpCompanyTag,_tmpCompanyTitles,_tmpCourseId,_tmpCourseName,_tmpCourseType,_tmpDescription,_tmpEligibility,_tmpEligibilityQues,_tmpHiring,_tmpId,_tmpImageCourse,_tmpPaidCourse,_tmpJobCategory,_tmpJobId,_tmpJobImage,_tmpJobPostId,_tmpLearn,_tmpLocation,_tmpSalary,_tmpTime,_tmpTotalPlacements,_tmpUserImg1,_tmpUserImg2,_tmpVideoLink,_tmpVideoThumbnail,_tmpBoosterId);
                    } else {
                        // An empty table gives null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Blocking twin of getAllSteps: same query and mapping, but it runs and returns on the
     * caller's thread instead of suspending.
     */
    @Override
    public List<TemplateEntity> getAllStepsBlocking() {
        final String _sql = "SELECT * FROM LocalStep";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if reached from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
            final int _cursorIndexOfTemplateText = CursorUtil.getColumnIndexOrThrow(_cursor, "template_text");
            final int _cursorIndexOfTemplateImage = CursorUtil.getColumnIndexOrThrow(_cursor, "template_image");
            final int _cursorIndexOfTemplateName = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
            // Sized from the row count, so an empty table returns an empty list rather than null.
            final List<TemplateEntity> _result = new ArrayList<TemplateEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TemplateEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _tmpStep;
                if (_cursor.isNull(_cursorIndexOfStep)) {
                    _tmpStep = null;
                } else {
                    _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                }
                final String _tmpTemplateText;
                if (_cursor.isNull(_cursorIndexOfTemplateText)) {
                    _tmpTemplateText = null;
                } else {
                    _tmpTemplateText = _cursor.getString(_cursorIndexOfTemplateText);
                }
                final String _tmpTemplateImage;
                if (_cursor.isNull(_cursorIndexOfTemplateImage)) {
                    _tmpTemplateImage = null;
                } else {
                    _tmpTemplateImage = _cursor.getString(_cursorIndexOfTemplateImage);
                }
                final String _tmpTemplateName;
                if (_cursor.isNull(_cursorIndexOfTemplateName)) {
                    _tmpTemplateName = null;
                } else {
                    _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateName);
                }
                _item = new TemplateEntity(_tmpId,_tmpName,_tmpStep,_tmpTemplateText,_tmpTemplateImage,_tmpTemplateName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspending insert of LocalTask rows, all in one transaction.
     */
    @Override
    public Object insertTasks(final List<JourneyStepEntity> tasks,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A failure on any task rolls back every task of this call already written, so
                    // the table never holds half a list from one call.
                    __insertionAdapterOfJourneyStepEntity.insert(tasks);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of all practice modules; afterwards getTrackPracticeModules returns an
     * empty list.
     */
    @Override
    public Object deleteTrackPracticeModules(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackPracticeModules.acquire();
                __db.beginTransaction();
                try {
                    // The count of removed rows is ignored.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteTrackPracticeModules.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending insert of previous course cards, all in one transaction.
     */
    @Override
    public Object insertPreviousCourseCards(final List<PreviousCourseCard> courses,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The list is inserted in order through the one shared INSERT; an exception on
                    // any card rolls back the whole call.
                    __insertionAdapterOfPreviousCourseCard.insert(courses);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of every CoursesStoreModel row.
     */
    @Override
    public Object deleteCoursesStore(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoursesStore.acquire();
                __db.beginTransaction();
                try {
                    // Runs the argument-free DELETE; zero rows removed is not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteCoursesStore.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending insert of course types; each type's two course lists are turned into JSON by the
     * adapter while inside the transaction, so a serialisation failure also rolls back the call.
     */
    @Override
    public Object insertCourseTypes(final List<CourseType> types,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Types are written in list order through the shared INSERT.
                    __insertionAdapterOfCourseType.insert(types);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of every CourseType row; the gi and pc course lists are rebuilt from their
     * stored JSON text through converters.
     */
    @Override
    public Object getCourseTypes(final Continuation<? super List<CourseType>> $completion) {
        // Reads the whole table with no ORDER BY, so the list order is whatever SQLite gives.
        final String _sql = "SELECT * FROM CourseType";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseType>>() {
            @Override
            public List<CourseType> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "role_name");
                    final int _cursorIndexOfRoleDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "role_desc");
                    final int _cursorIndexOfGiDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "gi_desc");
                    final int _cursorIndexOfPcDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_desc");
                    final int _cursorIndexOfGiCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "gi_courses");
                    final int _cursorIndexOfPcCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_courses");
                    final int _cursorIndexOfGiTag = CursorUtil.getColumnIndexOrThrow(_cursor, "gi_tag");
                    final int _cursorIndexOfPcTag = CursorUtil.getColumnIndexOrThrow(_cursor, "pc_tag");
                    final List<CourseType> _result = new ArrayList<CourseType>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CourseType _item;
                        final String _tmpRole_name;
                        if (_cursor.isNull(_cursorIndexOfRoleName)) {
                            _tmpRole_name = null;
                        } else {
                            _tmpRole_name = _cursor.getString(_cursorIndexOfRoleName);
                        }
                        final String _tmpRole_desc;
                        if (_cursor.isNull(_cursorIndexOfRoleDesc)) {
                            _tmpRole_desc = null;
                        } else {
                            _tmpRole_desc = _cursor.getString(_cursorIndexOfRoleDesc);
                        }
                        final String _tmpGi_desc;
                        if (_cursor.isNull(_cursorIndexOfGiDesc)) {
                            _tmpGi_desc = null;
                        } else {
                            _tmpGi_desc = _cursor.getString(_cursorIndexOfGiDesc);
                        }
                        final String _tmpPc_desc;
                        if (_cursor.isNull(_cursorIndexOfPcDesc)) {
                            _tmpPc_desc = null;
                        } else {
                            _tmpPc_desc = _cursor.getString(_cursorIndexOfPcDesc);
                        }
                        // The stored JSON is first read as a nullable string; a NULL column passes
                        // null on to the converter.
                        final ArrayList<CourseCard> _tmpGi_courses;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGiCourses)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGiCourses);
                        }
                        // toCourseCardList turns the gi_courses text into the ArrayList of
                        // CourseCard the CourseType constructor takes; it has to understand the
                        // JSON the insertion adapter's Gson wrote.
                        _tmpGi_courses = converters.toCourseCardList(_tmp);
                        final ArrayList<CourseCard> _tmpPc_courses;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPcCourses)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfPcCourses);
                        }
                        // Same conversion for pc_courses.
                        _tmpPc_courses = converters.toCourseCardList(_tmp_1);
                        final String _tmpGi_tag;
                        if (_cursor.isNull(_cursorIndexOfGiTag)) {
                            _tmpGi_tag = null;
                        } else {
                            _tmpGi_tag = _cursor.getString(_cursorIndexOfGiTag);
                        }
                        final String _tmpPc_tag;
                        if (_cursor.isNull(_cursorIndexOfPcTag)) {
                            _tmpPc_tag = null;
                        } else {
                            _tmpPc_tag = _cursor.getString(_cursorIndexOfPcTag);
                        }
                        // Constructor order is role name, role description, gi and pc
                        // descriptions, the two lists, then the two tags, matching the INSERT
                        // column order.
                        _item = new CourseType(_tmpRole_name,_tmpRole_desc,_tmpGi_desc,_tmpPc_desc,_tmpGi_courses,_tmpPc_courses,_tmpGi_tag,_tmpPc_tag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of every practice module row; the three Boolean columns are rebuilt from
     * 1/0/NULL.
     */
    @Override
    public Object getTrackPracticeModules(
            final Continuation<? super List<TrackPracticeModuleResponse>> $completion) {
        // Whole table, no filter and no ORDER BY.
        final String _sql = "SELECT * FROM TrackPracticeModuleResponse";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrackPracticeModuleResponse>>() {
            @Override
            public List<TrackPracticeModuleResponse> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAirtableLink = CursorUtil.getColumnIndexOrThrow(_cursor, "airtable_link");
                    final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
                    final int _cursorIndexOfCourseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "course_completed");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
                    final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "course_type");
                    final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "eligible");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImageCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "image_course");
                    final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                    final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final List<TrackPracticeModuleResponse> _result = new ArrayList<TrackPracticeModuleResponse>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TrackPracticeModuleResponse _item;
                        final String _tmpAirtable_link;
                        if (_cursor.isNull(_cursorIndexOfAirtableLink)) {
                            _tmpAirtable_link = null;
                        } else {
                            _tmpAirtable_link = _cursor.getString(_cursorIndexOfAirtableLink);
                        }
                        final String _tmpCourse;
                        if (_cursor.isNull(_cursorIndexOfCourse)) {
                            _tmpCourse = null;
                        } else {
                            _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
                        }
                        // course_completed: NULL gives null, 0 gives false, any other integer
                        // gives true.
                        final Boolean _tmpCourse_completed;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfCourseCompleted)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfCourseCompleted);
                        }
                        if (_tmp == null) {
                            _tmpCourse_completed = null;
                        } else {
                            _tmpCourse_completed = _tmp != 0;
                        }
                        final String _tmpCourse_id;
                        if (_cursor.isNull(_cursorIndexOfCourseId)) {
                            _tmpCourse_id = null;
                        } else {
                            _tmpCourse_id = _cursor.getString(_cursorIndexOfCourseId);
                        }
                        final String _tmpCourse_name;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourse_name = null;
                        } else {
                            _tmpCourse_name = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final String _tmpCourse_type;
                        if (_cursor.isNull(_cursorIndexOfCourseType)) {
                            _tmpCourse_type = null;
                        } else {
                            _tmpCourse_type = _cursor.getString(_cursorIndexOfCourseType);
                        }
                        // eligible is rebuilt the same way.
                        final Boolean _tmpEligible;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEligible)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfEligible);
                        }
                        if (_tmp_1 == null) {
                            _tmpEligible = null;
                        } else {
                            _tmpEligible = _tmp_1 != 0;
                        }
                        // id is a primitive, read without a null check.
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpImage_course;
                        if (_cursor.isNull(_cursorIndexOfImageCourse)) {
                            _tmpImage_course = null;
                        } else {
                            _tmpImage_course = _cursor.getString(_cursorIndexOfImageCourse);
                        }
                        // live is rebuilt the same way as the other two flags.
                        final Boolean _tmpLive;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLive)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
                        }
                        if (_tmp_2 == null) {
                            _tmpLive = null;
                        } else {
                            _tmpLive = _tmp_2 != 0;
                        }
                        final String _tmpMobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            _tmpMobile = null;
                        } else {
                            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        }
                        final Integer _tmpPriority;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        }
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final Integer _tmpStep;
                        if (_cursor.isNull(_cursorIndexOfStep)) {
                            _tmpStep = null;
                        } else {
                            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                        }
                        final Integer _tmpTask;
                        if (_cursor.isNull(_cursorIndexOfTask)) {
                            _tmpTask = null;
                        } else {
                            _tmpTask = _cursor.getInt(_cursorIndexOfTask);
                        }
                        final String _tmpTimestamp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        }
                        final String _tmpUpdated;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmpUpdated = null;
                        } else {
                            _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
                        }
                        final String _tmpUserid;
                        if (_cursor.isNull(_cursorIndexOfUserid)) {
                            _tmpUserid = null;
                        } else {
                            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // The 20 constructor arguments follow the same order as the adapter's
                        // column list.
                        _item = new TrackPracticeModuleResponse(_tmpAirtable_link,_tmpCourse,_tmpCourse_completed,_tmpCourse_id,_tmpCourse_name,_tmpCourse_type,_tmpEligible,_tmpId,_tmpImage_course,_tmpLive,_tmpMobile,_tmpPriority,_tmpRemark,_tmpStatus,_tmpStep,_tmpTask,_tmpTimestamp,_tmpUpdated,_tmpUserid,_tmpDescription);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of all LocalStep rows; afterwards getStepByNumber returns null for any
     * step.
     */
    @Override
    public Object deleteSteps(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSteps.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteSteps.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of all booklets.
     */
    @Override
    public Object deleteBooklets(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBooklets.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteBooklets.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending insert or replace of one JobEntity into LocalCourse; its primitive id is written
     * as given, with no nullif.
     */
    @Override
    public Object insertCourse(final JobEntity job, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The single entity goes through the shared INSERT inside the transaction.
                    __insertionAdapterOfJobEntity.insert(job);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of every booklet row, in the order SQLite returns them.
     */
    @Override
    public Object getBooklets(final Continuation<? super List<BookletResponse>> $completion) {
        final String _sql = "SELECT * FROM BookletResponse";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookletResponse>>() {
            @Override
            public List<BookletResponse> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBookletId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookletId");
                    final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSubtext = CursorUtil.getColumnIndexOrThrow(_cursor, "subtext");
                    final List<BookletResponse> _result = new ArrayList<BookletResponse>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final BookletResponse _item;
                        final String _tmpBookletId;
                        if (_cursor.isNull(_cursorIndexOfBookletId)) {
                            _tmpBookletId = null;
                        } else {
                            _tmpBookletId = _cursor.getString(_cursorIndexOfBookletId);
                        }
                        final String _tmpHeading;
                        if (_cursor.isNull(_cursorIndexOfHeading)) {
                            _tmpHeading = null;
                        } else {
                            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
                        }
                        final String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        // id is nullable here, matching the Integer id the adapter writes, so a
                        // NULL id comes back as null rather than 0.
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpSubtext;
                        if (_cursor.isNull(_cursorIndexOfSubtext)) {
                            _tmpSubtext = null;
                        } else {
                            _tmpSubtext = _cursor.getString(_cursorIndexOfSubtext);
                        }
                        // Constructor order matches the INSERT column list: bookletId, heading,
                        // icon, id, subtext.
                        _item = new BookletResponse(_tmpBookletId,_tmpHeading,_tmpIcon,_tmpId,_tmpSubtext);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of every PreviousCourseCard row, each mapped field by field, including the
     * nullable step.
     */
    @Override
    public Object getPreviousCourseCards(
            final Continuation<? super List<PreviousCourseCard>> $completion) {
        final String _sql = "SELECT * FROM PreviousCourseCard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PreviousCourseCard>>() {
            @Override
            public List<PreviousCourseCard> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
                    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
                    final int _cursorIndexOfCourseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "course_icon");
                    final int _cursorIndexOfLongCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "long_course_name");
                    final int _cursorIndexOfLongCourseIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "long_course_icon");
                    final int _cursorIndexOfImageCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "image_course");
                    final List<PreviousCourseCard> _result = new ArrayList<PreviousCourseCard>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PreviousCourseCard _item;
                        final String _tmpCourse;
                        if (_cursor.isNull(_cursorIndexOfCourse)) {
                            _tmpCourse = null;
                        } else {
                            _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
                        }
                        // step stays null for a NULL column rather than becoming 0.
                        final Integer _tmpStep;
                        if (_cursor.isNull(_cursorIndexOfStep)) {
                            _tmpStep = null;
                        } else {
                            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                        }
                        final String _tmpCourse_name;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourse_name = null;
                        } else {
                            _tmpCourse_name = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final String _tmpCourse_icon;
                        if (_cursor.isNull(_cursorIndexOfCourseIcon)) {
                            _tmpCourse_icon = null;
                        } else {
                            _tmpCourse_icon = _cursor.getString(_cursorIndexOfCourseIcon);
                        }
                        final String _tmpLong_course_name;
                        if (_cursor.isNull(_cursorIndexOfLongCourseName)) {
                            _tmpLong_course_name = null;
                        } else {
                            _tmpLong_course_name = _cursor.getString(_cursorIndexOfLongCourseName);
                        }
                        final String _tmpLong_course_icon;
                        if (_cursor.isNull(_cursorIndexOfLongCourseIcon)) {
                            _tmpLong_course_icon = null;
                        } else {
                            _tmpLong_course_icon = _cursor.getString(_cursorIndexOfLongCourseIcon);
                        }
                        final String _tmpImage_course;
                        if (_cursor.isNull(_cursorIndexOfImageCourse)) {
                            _tmpImage_course = null;
                        } else {
                            _tmpImage_course = _cursor.getString(_cursorIndexOfImageCourse);
                        }
                        // Constructor order matches the seven INSERT columns.
                        _item = new PreviousCourseCard(_tmpCourse,_tmpStep,_tmpCourse_name,_tmpCourse_icon,_tmpLong_course_name,_tmpLong_course_icon,_tmpImage_course);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of tasks by revision flag; the Boolean is bound as an integer because the
     * adapter stores the flag as 1 or 0.
     */
    @Override
    public Object getTasksByRevision(final boolean revision,
            final Continuation<? super List<JourneyStepEntity>> $completion) {
        final String _sql = "SELECT * FROM LocalTask WHERE revision =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // true becomes 1 and false 0, the same encoding the task adapter writes; a task saved with
        // revision null is returned for neither value.
        final int _tmp = revision ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<JourneyStepEntity>>() {
            @Override
            public List<JourneyStepEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfJourneyCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "journeycourse");
                    final int _cursorIndexOfMediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "media_link");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
                    final int _cursorIndexOfQuestionBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_bank_id");
                    final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
                    final int _cursorIndexOfScreenshot = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot");
                    final int _cursorIndexOfSlideLink = CursorUtil.getColumnIndexOrThrow(_cursor, "slide_link");
                    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                    final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
                    final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
                    final int _cursorIndexOfTaskTag = CursorUtil.getColumnIndexOrThrow(_cursor, "task_tag");
                    final int _cursorIndexOfTranscript = CursorUtil.getColumnIndexOrThrow(_cursor, "transcript");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfUnlockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code");
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
                    final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_text");
                    final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_text");
                    final int _cursorIndexOfChatLink = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_link");
                    final List<JourneyStepEntity> _result = new ArrayList<JourneyStepEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JourneyStepEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpJourneyCourse;
                        if (_cursor.isNull(_cursorIndexOfJourneyCourse)) {
                            _tmpJourneyCourse = null;
                        } else {
                            _tmpJourneyCourse = _cursor.getInt(_cursorIndexOfJourneyCourse);
                        }
                        final String _tmpMediaLink;
                        if (_cursor.isNull(_cursorIndexOfMediaLink)) {
                            _tmpMediaLink = null;
                        } else {
                            _tmpMediaLink = _cursor.getString(_cursorIndexOfMediaLink);
                        }
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final String _tmpQuestionBankId;
                        if (_cursor.isNull(_cursorIndexOfQuestionBankId)) {
                            _tmpQuestionBankId = null;
                        } else {
                            _tmpQuestionBankId = _cursor.getString(_cursorIndexOfQuestionBankId);
                        }
                        // _tmp already holds the bound flag in this method, so the per-row
                        // temporaries start at _tmp_1.
                        final Boolean _tmpRevision;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfRevision)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfRevision);
                        }
                        if (_tmp_1 == null) {
                            _tmpRevision = null;
                        } else {
                            _tmpRevision = _tmp_1 != 0;
                        }
                        final Boolean _tmpScreenshot;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfScreenshot)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfScreenshot);
                        }
                        if (_tmp_2 == null) {
                            _tmpScreenshot = null;
                        } else {
                            _tmpScreenshot = _tmp_2 != 0;
                        }
                        final String _tmpSlideLink;
                        if (_cursor.isNull(_cursorIndexOfSlideLink)) {
                            _tmpSlideLink = null;
                        } else {
                            _tmpSlideLink = _cursor.getString(_cursorIndexOfSlideLink);
                        }
                        final Integer _tmpStep;
                        if (_cursor.isNull(_cursorIndexOfStep)) {
                            _tmpStep = null;
                        } else {
                            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                        }
                        final Integer _tmpStepNum;
                        if (_cursor.isNull(_cursorIndexOfStepNum)) {
                            _tmpStepNum = null;
                        } else {
                            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
                        }
                        final Integer _tmpTask;
                        if (_cursor.isNull(_cursorIndexOfTask)) {
                            _tmpTask = null;
                        } else {
                            _tmpTask = _cursor.getInt(_cursorIndexOfTask);
                        }
                        final String _tmpTaskTag;
                        if (_cursor.isNull(_cursorIndexOfTaskTag)) {
                            _tmpTaskTag = null;
                        } else {
                            _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
                        }
                        final String _tmpTranscript;
                        if (_cursor.isNull(_cursorIndexOfTranscript)) {
                            _tmpTranscript = null;
                        } else {
                            _tmpTranscript = _cursor.getString(_cursorIndexOfTranscript);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpUnlockCode;
                        if (_cursor.isNull(_cursorIndexOfUnlockCode)) {
                            _tmpUnlockCode = null;
                        } else {
                            _tmpUnlockCode = _cursor.getString(_cursorIndexOfUnlockCode);
                        }
                        final String _tmpDocumentId;
                        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                            _tmpDocumentId = null;
                        } else {
                            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        }
                        final String _tmpCtaText;
                        if (_cursor.isNull(_cursorIndexOfCtaText)) {
                            _tmpCtaText = null;
                        } else {
                            _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                        }
                        final String _tmpChatText;
                        if (_cursor.isNull(_cursorIndexOfChatText)) {
                            _tmpChatText = null;
                        } else {
                            _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
                        }
                        final String _tmpChatLink;
                        if (_cursor.isNull(_cursorIndexOfChatLink)) {
                            _tmpChatLink = null;
                        } else {
                            _tmpChatLink = _cursor.getString(_cursorIndexOfChatLink);
                        }
                        _item = new JourneyStepEntity(_tmpId,_tmpJourneyCourse,_tmpMediaLink,_tmpMessageId,_tmpQuestionBankId,_tmpRevision,_tmpScreenshot,_tmpSlideLink,_tmpStep,_tmpStepNum,_tmpTask,_tmpTaskTag,_tmpTranscript,_tmpType,_tmpUnlockCode,_tmpDocumentId,_tmpCtaText,_tmpChatText,_tmpChatLink);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Blocking twin of getCourse: reads LocalCourse on the caller's thread and returns its first
     * row as a JobEntity, or null when the table is empty.
     */
    @Override
    public JobEntity getCourseBlocking() {
        final String _sql = "SELECT * FROM LocalCourse";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if reached from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
            final int _cursorIndexOfCompanyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "companyIcon");
            final int _cursorIndexOfCompanyTag = CursorUtil.getColumnIndexOrThrow(_cursor, "companyTag");
            final int _cursorIndexOfCompanyTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "companyTitles");
            final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
            final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
            final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfEligibility = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibility");
            final int _cursorIndexOfEligibilityQues = CursorUtil.getColumnIndexOrThrow(_cursor, "eligibilityQues");
            final int _cursorIndexOfHiring = CursorUtil.getColumnIndexOrThrow(_cursor, "hiring");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCourse");
            final int _cursorIndexOfPaidCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "paidCourse");
            final int _cursorIndexOfJobCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "jobCategory");
            final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
            final int _cursorIndexOfJobImage = CursorUtil.getColumnIndexOrThrow(_cursor, "jobImage");
            final int _cursorIndexOfJobPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobPostId");
            final int _cursorIndexOfLearn = CursorUtil.getColumnIndexOrThrow(_cursor, "learn");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTotalPlacements = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPlacements");
            final int _cursorIndexOfUserImg1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userImg1");
            final int _cursorIndexOfUserImg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "userImg2");
            final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLink");
            final int _cursorIndexOfVideoThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "videoThumbnail");
            final int _cursorIndexOfBoosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "boosterId");
            final JobEntity _result;
            // Only the first row counts; with no ORDER BY, which row that is depends on SQLite.
            if(_cursor.moveToFirst()) {
                final String _tmpAbout;
                if (_cursor.isNull(_cursorIndexOfAbout)) {
                    _tmpAbout = null;
                } else {
                    _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                }
                final String _tmpCompanyIcon;
                if (_cursor.isNull(_cursorIndexOfCompanyIcon)) {
                    _tmpCompanyIcon = null;
                } else {
                    _tmpCompanyIcon = _cursor.getString(_cursorIndexOfCompanyIcon);
                }
                final String _tmpCompanyTag;
                if (_cursor.isNull(_cursorIndexOfCompanyTag)) {
                    _tmpCompanyTag = null;
                } else {
                    _tmpCompanyTag = _cursor.getString(_cursorIndexOfCompanyTag);
                }
                final String _tmpCompanyTitles;
                if (_cursor.isNull(_cursorIndexOfCompanyTitles)) {
                    _tmpCompanyTitles = null;
                } else {
                    _tmpCompanyTitles = _cursor.getString(_cursorIndexOfCompanyTitles);
                }
                final String _tmpCourseId;
                if (_cursor.isNull(_cursorIndexOfCourseId)) {
                    _tmpCourseId = null;
                } else {
                    _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                }
                final String _tmpCourseName;
                if (_cursor.isNull(_cursorIndexOfCourseName)) {
                    _tmpCourseName = null;
                } else {
                    _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                }
                final String _tmpCourseType;
                if (_cursor.isNull(_cursorIndexOfCourseType)) {
                    _tmpCourseType = null;
                } else {
                    _tmpCourseType = _cursor.getString(_cursorIndexOfCourseType);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpEligibility;
                if (_cursor.isNull(_cursorIndexOfEligibility)) {
                    _tmpEligibility = null;
                } else {
                    _tmpEligibility = _cursor.getString(_cursorIndexOfEligibility);
                }
                final String _tmpEligibilityQues;
                if (_cursor.isNull(_cursorIndexOfEligibilityQues)) {
                    _tmpEligibilityQues = null;
                } else {
                    _tmpEligibilityQues = _cursor.getString(_cursorIndexOfEligibilityQues);
                }
                final Boolean _tmpHiring;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfHiring)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfHiring);
                }
                if (_tmp == null) {
                    _tmpHiring = null;
                } else {
                    _tmpHiring = _tmp != 0;
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpImageCourse;
                if (_cursor.isNull(_cursorIndexOfImageCourse)) {
                    _tmpImageCourse = null;
                } else {
                    _tmpImageCourse = _cursor.getString(_cursorIndexOfImageCourse);
                }
                final Boolean _tmpPaidCourse;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPaidCourse)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfPaidCourse);
                }
                if (_tmp_1 == null) {
                    _tmpPaidCourse = null;
                } else {
                    _tmpPaidCourse = _tmp_1 != 0;
                }
                final String _tmpJobCategory;
                if (_cursor.isNull(_cursorIndexOfJobCategory)) {
                    _tmpJobCategory = null;
                } else {
                    _tmpJobCategory = _cursor.getString(_cursorIndexOfJobCategory);
                }
                final Integer _tmpJobId;
                if (_cursor.isNull(_cursorIndexOfJobId)) {
                    _tmpJobId = null;
                } else {
                    _tmpJobId = _cursor.getInt(_cursorIndexOfJobId);
                }
                final String _tmpJobImage;
                if (_cursor.isNull(_cursorIndexOfJobImage)) {
                    _tmpJobImage = null;
                } else {
                    _tmpJobImage = _cursor.getString(_cursorIndexOfJobImage);
                }
                final Integer _tmpJobPostId;
                if (_cursor.isNull(_cursorIndexOfJobPostId)) {
                    _tmpJobPostId = null;
                } else {
                    _tmpJobPostId = _cursor.getInt(_cursorIndexOfJobPostId);
                }
                final String _tmpLearn;
                if (_cursor.isNull(_cursorIndexOfLearn)) {
                    _tmpLearn = null;
                } else {
                    _tmpLearn = _cursor.getString(_cursorIndexOfLearn);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpSalary;
                if (_cursor.isNull(_cursorIndexOfSalary)) {
                    _tmpSalary = null;
                } else {
                    _tmpSalary = _cursor.getString(_cursorIndexOfSalary);
                }
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                final String _tmpTotalPlacements;
                if (_cursor.isNull(_cursorIndexOfTotalPlacements)) {
                    _tmpTotalPlacements = null;
                } else {
                    _tmpTotalPlacements = _cursor.getString(_cursorIndexOfTotalPlacements);
                }
                final String _tmpUserImg1;
                if (_cursor.isNull(_cursorIndexOfUserImg1)) {
                    _tmpUserImg1 = null;
                } else {
                    _tmpUserImg1 = _cursor.getString(_cursorIndexOfUserImg1);
                }
                final String _tmpUserImg2;
                if (_cursor.isNull(_cursorIndexOfUserImg2)) {
                    _tmpUserImg2 = null;
                } else {
                    _tmpUserImg2 = _cursor.getString(_cursorIndexOfUserImg2);
                }
                final String _tmpVideoLink;
                if (_cursor.isNull(_cursorIndexOfVideoLink)) {
                    _tmpVideoLink = null;
                } else {
                    _tmpVideoLink = _cursor.getString(_cursorIndexOfVideoLink);
                }
                final String _tmpVideoThumbnail;
                if (_cursor.isNull(_cursorIndexOfVideoThumbnail)) {
                    _tmpVideoThumbnail = null;
                } else {
                    _tmpVideoThumbnail = _cursor.getString(_cursorIndexOfVideoThumbnail);
                }
                final String _tmpBoosterId;
                if (_cursor.isNull(_cursorIndexOfBoosterId)) {
                    _tmpBoosterId = null;
                } else {
                    _tmpBoosterId = _cursor.getString(_cursorIndexOfBoosterId);
                }
                // Same 28-argument order as getCourse, with id twelfth.
                _result = new JobEntity(_tmpAbout,_tmpCompanyIcon,_tmpCompanyTag,_tmpCompanyTitles,_tmpCourseId,_tmpCourseName,_tmpCourseType,_tmpDescription,_tmpEligibility,_tmpEligibilityQues,_tmpHiring,_tmpId,_tmpImageCourse,_tmpPaidCourse,_tmpJobCategory,_tmpJobId,_tmpJobImage,_tmpJobPostId,_tmpLearn,_tmpLocation,_tmpSalary,_tmpTime,_tmpTotalPlacements,_tmpUserImg1,_tmpUserImg2,_tmpVideoLink,_tmpVideoThumbnail,_tmpBoosterId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspending delete of every LocalCourse row.
     */
    @Override
    public Object deleteCourse(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourse.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteCourse.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of every LocalTask row. Fields are read through DaoSupport helpers by column
     * name rather than in the index-caching style of the other task readers.
     */
    @Override
    public Object getJourneySteps(final Continuation<? super List<JourneyStepEntity>> $completion) {
        // A pooled query with no arguments, released in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalTask", 0);
        // A fresh cancellation signal is passed inline; the read runs outside a transaction, on
        // Room's query dispatcher.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<JourneyStepEntity>>() {
            @Override
            public List<JourneyStepEntity> call() throws Exception {
                // c is the cursor over all task rows; it is closed in the finally.
                final Cursor c = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<JourneyStepEntity> _result = new ArrayList<JourneyStepEntity>(c.getCount());
                    while (c.moveToNext()) {
                        // The id column index is looked up by name on every row, and
                        // getColumnIndexOrThrow makes a missing id column fail with
                        // IllegalArgumentException. The arguments follow the JourneyStepEntity
                        // constructor order used by the other task readers.
                        _result.add(new JourneyStepEntity(c.getInt(c.getColumnIndexOrThrow("id")), DaoSupport.integer(c, "journeycourse"), DaoSupport.str(c, "media_link"),
                                DaoSupport.str(c, "message_id"), DaoSupport.str(c, "question_bank_id"), DaoSupport.bool(c, "revision"), DaoSupport.bool(c, "screenshot"),
                                DaoSupport.str(c, "slide_link"), DaoSupport.integer(c, "step"), DaoSupport.integer(c, "stepNum"), DaoSupport.integer(c, "task"),
                                DaoSupport.str(c, "task_tag"), DaoSupport.str(c, "transcript"), DaoSupport.str(c, "type"), DaoSupport.str(c, "unlock_code"),
                                DaoSupport.str(c, "document_id"), DaoSupport.str(c, "cta_text"), DaoSupport.str(c, "chat_text"), DaoSupport.str(c, "chat_link")));
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even if building an
                    // entity throws.
                    c.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending twin of getTasksByStepNumBlocking: same SQL and mapping, run on Room's query
     * dispatcher.
     */
    @Override
    public Object getTasksByStepNum(final int stepNum,
            final Continuation<? super List<JourneyStepEntity>> $completion) {
        final String _sql = "SELECT * FROM LocalTask WHERE stepNum =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // stepNum is bound as a long before execute; rows whose stepNum is NULL are never equal to
        // it.
        _statement.bindLong(_argIndex, stepNum);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<JourneyStepEntity>>() {
            @Override
            public List<JourneyStepEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfJourneyCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "journeycourse");
                    final int _cursorIndexOfMediaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "media_link");
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
                    final int _cursorIndexOfQuestionBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_bank_id");
                    final int _cursorIndexOfRevision = CursorUtil.getColumnIndexOrThrow(_cursor, "revision");
                    final int _cursorIndexOfScreenshot = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot");
                    final int _cursorIndexOfSlideLink = CursorUtil.getColumnIndexOrThrow(_cursor, "slide_link");
                    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                    final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
                    final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
                    final int _cursorIndexOfTaskTag = CursorUtil.getColumnIndexOrThrow(_cursor, "task_tag");
                    final int _cursorIndexOfTranscript = CursorUtil.getColumnIndexOrThrow(_cursor, "transcript");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfUnlockCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_code");
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
                    final int _cursorIndexOfCtaText = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_text");
                    final int _cursorIndexOfChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_text");
                    final int _cursorIndexOfChatLink = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_link");
                    final List<JourneyStepEntity> _result = new ArrayList<JourneyStepEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final JourneyStepEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final Integer _tmpJourneyCourse;
                        if (_cursor.isNull(_cursorIndexOfJourneyCourse)) {
                            _tmpJourneyCourse = null;
                        } else {
                            _tmpJourneyCourse = _cursor.getInt(_cursorIndexOfJourneyCourse);
                        }
                        final String _tmpMediaLink;
                        if (_cursor.isNull(_cursorIndexOfMediaLink)) {
                            _tmpMediaLink = null;
                        } else {
                            _tmpMediaLink = _cursor.getString(_cursorIndexOfMediaLink);
                        }
                        final String _tmpMessageId;
                        if (_cursor.isNull(_cursorIndexOfMessageId)) {
                            _tmpMessageId = null;
                        } else {
                            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        }
                        final String _tmpQuestionBankId;
                        if (_cursor.isNull(_cursorIndexOfQuestionBankId)) {
                            _tmpQuestionBankId = null;
                        } else {
                            _tmpQuestionBankId = _cursor.getString(_cursorIndexOfQuestionBankId);
                        }
                        // revision is rebuilt as NULL to null, 0 to false, any other integer to
                        // true.
                        final Boolean _tmpRevision;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfRevision)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfRevision);
                        }
                        if (_tmp == null) {
                            _tmpRevision = null;
                        } else {
                            _tmpRevision = _tmp != 0;
                        }
                        final Boolean _tmpScreenshot;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfScreenshot)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfScreenshot);
                        }
                        if (_tmp_1 == null) {
                            _tmpScreenshot = null;
                        } else {
                            _tmpScreenshot = _tmp_1 != 0;
                        }
                        final String _tmpSlideLink;
                        if (_cursor.isNull(_cursorIndexOfSlideLink)) {
                            _tmpSlideLink = null;
                        } else {
                            _tmpSlideLink = _cursor.getString(_cursorIndexOfSlideLink);
                        }
                        final Integer _tmpStep;
                        if (_cursor.isNull(_cursorIndexOfStep)) {
                            _tmpStep = null;
                        } else {
                            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                        }
                        final Integer _tmpStepNum;
                        if (_cursor.isNull(_cursorIndexOfStepNum)) {
                            _tmpStepNum = null;
                        } else {
                            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
                        }
                        final Integer _tmpTask;
                        if (_cursor.isNull(_cursorIndexOfTask)) {
                            _tmpTask = null;
                        } else {
                            _tmpTask = _cursor.getInt(_cursorIndexOfTask);
                        }
                        final String _tmpTaskTag;
                        if (_cursor.isNull(_cursorIndexOfTaskTag)) {
                            _tmpTaskTag = null;
                        } else {
                            _tmpTaskTag = _cursor.getString(_cursorIndexOfTaskTag);
                        }
                        final String _tmpTranscript;
                        if (_cursor.isNull(_cursorIndexOfTranscript)) {
                            _tmpTranscript = null;
                        } else {
                            _tmpTranscript = _cursor.getString(_cursorIndexOfTranscript);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpUnlockCode;
                        if (_cursor.isNull(_cursorIndexOfUnlockCode)) {
                            _tmpUnlockCode = null;
                        } else {
                            _tmpUnlockCode = _cursor.getString(_cursorIndexOfUnlockCode);
                        }
                        final String _tmpDocumentId;
                        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                            _tmpDocumentId = null;
                        } else {
                            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        }
                        final String _tmpCtaText;
                        if (_cursor.isNull(_cursorIndexOfCtaText)) {
                            _tmpCtaText = null;
                        } else {
                            _tmpCtaText = _cursor.getString(_cursorIndexOfCtaText);
                        }
                        final String _tmpChatText;
                        if (_cursor.isNull(_cursorIndexOfChatText)) {
                            _tmpChatText = null;
                        } else {
                            _tmpChatText = _cursor.getString(_cursorIndexOfChatText);
                        }
                        final String _tmpChatLink;
                        if (_cursor.isNull(_cursorIndexOfChatLink)) {
                            _tmpChatLink = null;
                        } else {
                            _tmpChatLink = _cursor.getString(_cursorIndexOfChatLink);
                        }
                        // Same 19-argument constructor order as the other task readers.
                        _item = new JourneyStepEntity(_tmpId,_tmpJourneyCourse,_tmpMediaLink,_tmpMessageId,_tmpQuestionBankId,_tmpRevision,_tmpScreenshot,_tmpSlideLink,_tmpStep,_tmpStepNum,_tmpTask,_tmpTaskTag,_tmpTranscript,_tmpType,_tmpUnlockCode,_tmpDocumentId,_tmpCtaText,_tmpChatText,_tmpChatLink);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending insert of banners in one transaction; banners built with id 0 are written with a
     * NULL id because of nullif, and others replace any stored banner with the same id.
     */
    @Override
    public Object insertCourseBanners(final List<CourseBanner> banners,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Banners are written in list order; a failure on any of them rolls back the
                    // whole list.
                    __insertionAdapterOfCourseBanner.insert(banners);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of the LongCourseListResponse table giving its first row, with the course
     * list parsed back from JSON, or null when the table is empty.
     */
    @Override
    public Object getLongCourseList(
            final Continuation<? super LongCourseListResponse> $completion) {
        final String _sql = "SELECT * FROM LongCourseListResponse";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LongCourseListResponse>() {
            @Override
            public LongCourseListResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCourses = CursorUtil.getColumnIndexOrThrow(_cursor, "courses");
                    final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final LongCourseListResponse _result;
                    // Only the first row is mapped; any further rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final List<LongCourseObj> _tmpCourses;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCourses)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCourses);
                        }
                        // The course list is stored as a JSON string.
                        final Type _listType = new LongCourseListToken().getType();
                        // Gson parses the stored text with the element type from
                        // LongCourseListToken, because a plain List class would lose LongCourseObj
                        // to erasure. A NULL column gives a null string, for which Gson returns
                        // null, and the stored text "null" also parses to null.
                        _tmpCourses = new Gson().fromJson(_tmp, _listType);
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        // The constructor takes only courses, subtitle and title, so the id is set
                        // afterwards with setId; the int is read without a null check.
                        _result = new LongCourseListResponse(_tmpCourses,_tmpSubtitle,_tmpTitle);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        // An empty table gives null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending update of one practice module, matched by its id, inside a transaction.
     */
    @Override
    public Object updateTrackPracticeModule(final TrackPracticeModuleResponse response,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE once for this object and returns how many rows
                    // changed, which is dropped; a result of zero still commits.
                    __updateAdapterOfTrackPracticeModuleResponse.handle(response);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of all banners.
     */
    @Override
    public Object deleteCourseBanners(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourseBanners.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteCourseBanners.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of all course types.
     */
    @Override
    public Object deleteCourseTypes(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCourseTypes.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteCourseTypes.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of every store model; id is read as a primitive int with no null check.
     */
    @Override
    public Object getCoursesStore(final Continuation<? super List<CoursesStoreModel>> $completion) {
        final String _sql = "SELECT * FROM CoursesStoreModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CoursesStoreModel>>() {
            @Override
            public List<CoursesStoreModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfCourseLink = CursorUtil.getColumnIndexOrThrow(_cursor, "course_link");
                    final List<CoursesStoreModel> _result = new ArrayList<CoursesStoreModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CoursesStoreModel _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpHeading;
                        if (_cursor.isNull(_cursorIndexOfHeading)) {
                            _tmpHeading = null;
                        } else {
                            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpCourse_link;
                        if (_cursor.isNull(_cursorIndexOfCourseLink)) {
                            _tmpCourse_link = null;
                        } else {
                            _tmpCourse_link = _cursor.getString(_cursorIndexOfCourseLink);
                        }
                        // Constructor order matches the INSERT columns: id, heading, image,
                        // course_link.
                        _item = new CoursesStoreModel(_tmpId,_tmpHeading,_tmpImage,_tmpCourse_link);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of all LocalTask rows.
     */
    @Override
    public Object deleteTasks(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTasks.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteTasks.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending lookup of one practice module by its course_id text; returns the first matching
     * row, or null when none matches.
     */
    @Override
    public Object getTrackPracticeModuleByCourseId(final String courseId,
            final Continuation<? super TrackPracticeModuleResponse> $completion) {
        // SQLite compares course_id with = using its default binary collation, so the match is
        // case-sensitive unless the column declares another collation.
        final String _sql = "SELECT * FROM TrackPracticeModuleResponse where course_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // courseId is bound as a string at placeholder 1 before execute.
        _statement.bindString(_argIndex, courseId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TrackPracticeModuleResponse>() {
            @Override
            public TrackPracticeModuleResponse call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAirtableLink = CursorUtil.getColumnIndexOrThrow(_cursor, "airtable_link");
                    final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
                    final int _cursorIndexOfCourseCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "course_completed");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "course_name");
                    final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "course_type");
                    final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "eligible");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImageCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "image_course");
                    final int _cursorIndexOfLive = CursorUtil.getColumnIndexOrThrow(_cursor, "live");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
                    final int _cursorIndexOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "task");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final TrackPracticeModuleResponse _result;
                    // When several modules share a course_id, only the first one SQLite returns is
                    // mapped.
                    if(_cursor.moveToFirst()) {
                        final String _tmpAirtable_link;
                        if (_cursor.isNull(_cursorIndexOfAirtableLink)) {
                            _tmpAirtable_link = null;
                        } else {
                            _tmpAirtable_link = _cursor.getString(_cursorIndexOfAirtableLink);
                        }
                        final String _tmpCourse;
                        if (_cursor.isNull(_cursorIndexOfCourse)) {
                            _tmpCourse = null;
                        } else {
                            _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
                        }
                        final Boolean _tmpCourse_completed;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfCourseCompleted)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfCourseCompleted);
                        }
                        if (_tmp == null) {
                            _tmpCourse_completed = null;
                        } else {
                            _tmpCourse_completed = _tmp != 0;
                        }
                        final String _tmpCourse_id;
                        if (_cursor.isNull(_cursorIndexOfCourseId)) {
                            _tmpCourse_id = null;
                        } else {
                            _tmpCourse_id = _cursor.getString(_cursorIndexOfCourseId);
                        }
                        final String _tmpCourse_name;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourse_name = null;
                        } else {
                            _tmpCourse_name = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final String _tmpCourse_type;
                        if (_cursor.isNull(_cursorIndexOfCourseType)) {
                            _tmpCourse_type = null;
                        } else {
                            _tmpCourse_type = _cursor.getString(_cursorIndexOfCourseType);
                        }
                        final Boolean _tmpEligible;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEligible)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfEligible);
                        }
                        if (_tmp_1 == null) {
                            _tmpEligible = null;
                        } else {
                            _tmpEligible = _tmp_1 != 0;
                        }
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpImage_course;
                        if (_cursor.isNull(_cursorIndexOfImageCourse)) {
                            _tmpImage_course = null;
                        } else {
                            _tmpImage_course = _cursor.getString(_cursorIndexOfImageCourse);
                        }
                        final Boolean _tmpLive;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLive)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfLive);
                        }
                        if (_tmp_2 == null) {
                            _tmpLive = null;
                        } else {
                            _tmpLive = _tmp_2 != 0;
                        }
                        final String _tmpMobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            _tmpMobile = null;
                        } else {
                            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        }
                        final Integer _tmpPriority;
                        if (_cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        }
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final Integer _tmpStep;
                        if (_cursor.isNull(_cursorIndexOfStep)) {
                            _tmpStep = null;
                        } else {
                            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
                        }
                        final Integer _tmpTask;
                        if (_cursor.isNull(_cursorIndexOfTask)) {
                            _tmpTask = null;
                        } else {
                            _tmpTask = _cursor.getInt(_cursorIndexOfTask);
                        }
                        final String _tmpTimestamp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        }
                        final String _tmpUpdated;
                        if (_cursor.isNull(_cursorIndexOfUpdated)) {
                            _tmpUpdated = null;
                        } else {
                            _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
                        }
                        final String _tmpUserid;
                        if (_cursor.isNull(_cursorIndexOfUserid)) {
                            _tmpUserid = null;
                        } else {
                            _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // Same 20-argument order as getTrackPracticeModules.
                        _result = new TrackPracticeModuleResponse(_tmpAirtable_link,_tmpCourse,_tmpCourse_completed,_tmpCourse_id,_tmpCourse_name,_tmpCourse_type,_tmpEligible,_tmpId,_tmpImage_course,_tmpLive,_tmpMobile,_tmpPriority,_tmpRemark,_tmpStatus,_tmpStep,_tmpTask,_tmpTimestamp,_tmpUpdated,_tmpUserid,_tmpDescription);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending delete of the whole LongCourseListResponse table.
     */
    @Override
    public Object deleteLongCourseList(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLongCourseList.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteLongCourseList.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Suspending insert of booklets in one transaction.
     */
    @Override
    public Object insertBooklets(final List<BookletResponse> booklets,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Booklets are written in list order; a failure on any one rolls back the
                    // call.
                    __insertionAdapterOfBookletResponse.insert(booklets);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspending read of all banners; the id column is read separately and set on each banner
     * after construction.
     */
    @Override
    public Object getCourseBanners(final Continuation<? super List<CourseBanner>> $completion) {
        final String _sql = "SELECT * FROM CourseBanner";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CourseBanner>>() {
            @Override
            public List<CourseBanner> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfRedirectId = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_id");
                    final int _cursorIndexOfActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_name");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<CourseBanner> _result = new ArrayList<CourseBanner>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CourseBanner _item;
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpRedirect_id;
                        if (_cursor.isNull(_cursorIndexOfRedirectId)) {
                            _tmpRedirect_id = null;
                        } else {
                            _tmpRedirect_id = _cursor.getString(_cursorIndexOfRedirectId);
                        }
                        final String _tmpActivity_name;
                        if (_cursor.isNull(_cursorIndexOfActivityName)) {
                            _tmpActivity_name = null;
                        } else {
                            _tmpActivity_name = _cursor.getString(_cursorIndexOfActivityName);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        // CourseBanner's constructor takes no id, so the five other columns are
                        // passed first.
                        _item = new CourseBanner(_tmpType,_tmpRedirect_id,_tmpActivity_name,_tmpImage,_tmpLink);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // setId copies the stored id, so a banner written with id 0 comes back
                        // with the key SQLite assigned when id is the integer primary key.
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending insert of LocalStep templates in one transaction.
     */
    @Override
    public Object insertSteps(final List<TemplateEntity> templates,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // All templates are written in list order; if one fails, the whole list is
                    // rolled back.
                    __insertionAdapterOfTemplateEntity.insert(templates);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
