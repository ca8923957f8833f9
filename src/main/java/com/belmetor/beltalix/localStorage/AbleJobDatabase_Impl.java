/*
 * Keeps the app's local SQLite data in 30 tables through Room. Room calls createOpenHelper once,
 * and its delegate then creates, drops or validates those tables and passes open, create and
 * destructive-migration events on to the callbacks in mCallbacks. createInvalidationTracker
 * registers the same table names so that writes can notify observers. clearAllTables empties every
 * table in one transaction, then checkpoints and vacuums the file. The nine DAO getters each build
 * their implementation once, store it in a volatile field and return it afterwards. The table
 * lists in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables must name the same tables, or a table is left uncreated, unchecked, unobserved or
 * uncleared.
 */
package com.belmetor.beltalix.localStorage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.ContactDao;
import app.data.dao.ContactDaoImpl;
import app.data.dao.CourseDao;
import app.data.dao.CourseDaoImpl;
import app.data.dao.NotificationDao;
import app.data.dao.NotificationDaoImpl;
import app.data.dao.MultiCourseDao;
import app.data.dao.MultiCourseDaoImpl;
import app.data.dao.JobDao;
import app.data.dao.JobDaoImpl;
import app.data.dao.NewRecommendedJobDao;
import app.data.dao.NewRecommendedJobDaoImpl;
import app.data.dao.TaskCloseDao;
import app.data.dao.TaskCloseDaoImpl;
import app.data.dao.ScreeningLeaderBoardDao;
import app.data.dao.ScreeningLeaderBoardDaoImpl;
import app.data.dao.TimeTableDao;
import app.data.dao.TimeTableDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the hooks that Room calls while building and opening AbleJobDatabase, and the nine
 * abstract DAO getters. Unchecked and deprecation warnings are silenced for the whole class. The
 * class keeps no state except the nine cached DAO references, and it reads mCallbacks and sets
 * mDatabase, both inherited.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AbleJobDatabase_Impl extends AbleJobDatabase {
  // Holds the ContactDao that previousCourseDao() returns. It is null until that method first runs
  // and is never reset afterwards. It is volatile so that a thread taking the unsynchronized fast
  // path sees a fully constructed ContactDaoImpl, not a half-built one.
  public volatile ContactDao previousCourseDao;

  // Cache for the ScreeningLeaderBoardDao handed out by courseCardDao(). It follows the same
  // null-then-set-once rule as the other DAO fields, and volatile makes the reference safe to
  // publish across threads.
  public volatile ScreeningLeaderBoardDao courseCardDao;

  // Cache for the NotificationDao behind hallOfFameDao(). It is set at most once, inside the
  // synchronized block of that getter.
  public volatile NotificationDao hallOfFameDao;

  // Holds the CourseDao returned by jobDao(). Note that the getter name, the field name and the
  // DAO type each differ here, so search by type when tracing callers.
  public volatile CourseDao localCourseDao;

  // Holds the TimeTableDao returned by sandboxDao(). It is written once under the database's
  // monitor and read without locking after that.
  public volatile TimeTableDao timeTableDao;

  // Holds the JobDao returned by jobCategoryDao(). It stays null until the first call to that
  // getter.
  public volatile JobDao zalviNorDao;

  // Holds the NewRecommendedJobDao returned by notificationDao(). It is set once under lock and
  // read without lock afterwards.
  public volatile NewRecommendedJobDao jobBannerDao;

  // Holds the TaskCloseDao returned by leaderBoardDao(). It is volatile for the same
  // double-checked publication as the other cached DAOs.
  public volatile TaskCloseDao localTaskDao;

  // Holds the MultiCourseDao returned by appliedJobDao(). It is the last of the nine lazily
  // created DAO caches.
  public volatile MultiCourseDao courseTypeDao;

  // Builds the SupportSQLiteOpenHelper that owns the database file. Every create, upgrade,
  // validation and open step for this schema runs through the RoomOpenHelper callback wired in
  // here. Room calls this once while building the database, so changes to the delegate take effect
  // only for a newly built database instance.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with 43 as its schema version. The two strings at the end of this call
    // are the hashes Room compares against the one stored in room_master_table. The first of them
    // must equal the literal inserted by createAllTables; if they drift apart, an otherwise
    // correct database fails its identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(43) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. It builds every entity table plus Room's bookkeeping table.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // CourseCard rows are keyed by the text course_id, so a second row with the same course_id
        // conflicts with the first. Besides the key, only hiring is NOT NULL, and onValidateSchema
        // marks exactly these two columns as not null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseCard` (`course_id` TEXT NOT NULL, `course_name` TEXT, `salary` TEXT, `location` TEXT, `company_icon` TEXT, `hiring` INTEGER NOT NULL, `image_course` TEXT, PRIMARY KEY(`course_id`))");
        // The id uses AUTOINCREMENT, so SQLite assigns increasing ids and never reuses one, even
        // after the DELETE in clearAllTables. For example, if rows 1 to 3 are deleted, the next
        // insert still gets 4.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LongCourseListResponse` (`courses` TEXT, `subtitle` TEXT, `title` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // PreviousCourseCard is keyed by the text column course. Every other column, including the
        // integer step, may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreviousCourseCard` (`course` TEXT NOT NULL, `step` INTEGER, `course_name` TEXT, `course_icon` TEXT, `long_course_name` TEXT, `long_course_icon` TEXT, `image_course` TEXT, PRIMARY KEY(`course`))");
        // This table has exactly the same column list and key as PreviousCourseCard, but it is a
        // separate table. Writes to one never affect the other, and each is validated and cleared
        // on its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PreviousCoursesForTrack` (`course` TEXT NOT NULL, `step` INTEGER, `course_name` TEXT, `course_icon` TEXT, `long_course_name` TEXT, `long_course_icon` TEXT, `image_course` TEXT, PRIMARY KEY(`course`))");
        // CourseType has one row per role_name. The six gi_ and pc_ columns are all nullable text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseType` (`role_name` TEXT NOT NULL, `role_desc` TEXT, `gi_desc` TEXT, `pc_desc` TEXT, `gi_courses` TEXT, `pc_courses` TEXT, `gi_tag` TEXT, `pc_tag` TEXT, PRIMARY KEY(`role_name`))");
        // The id is autoincremented. redirect_id is NOT NULL even though it is not the key, so an
        // insert without it fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CourseBanner` (`type` TEXT, `redirect_id` TEXT NOT NULL, `activity_name` TEXT, `image` TEXT, `link` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // job_id is a single INTEGER primary key, so in SQLite it also serves as the rowid, and
        // lookups by job_id go straight to the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewRecommendedJobResponse` (`job_id` INTEGER NOT NULL, `job_category` TEXT, PRIMARY KEY(`job_id`))");
        // NewJobsResponse is keyed by a text id. active and guaranteed_response are NOT NULL
        // integers, which is how booleans are usually stored here; every other column may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewJobsResponse` (`id` TEXT NOT NULL, `title` TEXT, `salary` TEXT, `tags` TEXT, `location` TEXT, `company` TEXT, `image_url` TEXT, `active` INTEGER NOT NULL, `slug` TEXT, `timestamp` TEXT, `guaranteed_response` INTEGER NOT NULL, `applied_count` TEXT, PRIMARY KEY(`id`))");
        // The key is category, not id. The id column here is plain nullable TEXT, so two
        // categories may share an id value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewJobCategoriesResponse` (`category` TEXT NOT NULL, `imageUrl` TEXT, `category_tag` TEXT, `jobsResponse1` TEXT, `jobsResponse2` TEXT, `id` TEXT, `userid` TEXT, PRIMARY KEY(`category`))");
        // NewAppliedJobsResponse is also keyed by category, so it holds at most one row per
        // category value. userid is an ordinary nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewAppliedJobsResponse` (`category` TEXT NOT NULL, `userid` TEXT, `interviewstatus` TEXT, `jobsResponse` TEXT, `interviewdate` TEXT, `applicant_number` TEXT, `interviewtype` TEXT, PRIMARY KEY(`category`))");
        // JobBanner has an autoincrement id. courseid must be non-null but is not unique, so
        // several banners may point at the same courseid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JobBanner` (`courseid` TEXT NOT NULL, `imageurl` TEXT, `type` TEXT, `slug` TEXT, `activity_name` TEXT, `link` TEXT, `new_imageurl` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One ZalviNor row per userid, with 48 columns. Apart from userid every column may be NULL,
        // including the integer year and salary columns and the two REAL audio scores.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZalviNor` (`userid` TEXT NOT NULL, `latest_qualification` TEXT, `date_of_birth` TEXT, `courses` TEXT, `cities` TEXT, `exp_role1` TEXT, `exp_sector1` TEXT, `exp_year1_start` INTEGER, `exp_year1_end` INTEGER, `exp_role2` TEXT, `exp_sector2` TEXT, `exp_year2_start` INTEGER, `exp_year2_end` INTEGER, `exp_role3` TEXT, `exp_sector3` TEXT, `exp_year3_start` INTEGER, `exp_year3_end` INTEGER, `salary` INTEGER, `college` TEXT, `graduation_year` TEXT, `speaking_languages` TEXT, `writing_languages` TEXT, `gender` TEXT, `audio_link` TEXT, `resume` TEXT, `professional_background` TEXT, `professional_work` TEXT, `wfh_interested` INTEGER, `audio1_score` REAL, `audio2_score` REAL, `email` TEXT, `degree` TEXT, `experience` TEXT, `authority_designation` TEXT, `authority_about` TEXT, `authority_company_name` TEXT, `about_question` TEXT, `about_ans` TEXT, `current_city` TEXT, `company` TEXT, `currently_working` INTEGER, `school_name` TEXT, `skills` TEXT, `interest` TEXT, `last_salary` TEXT, `expected_salary` TEXT, `work_from_office` INTEGER, `employment_status` TEXT, PRIMARY KEY(`userid`))");
        // LocalCourse is keyed by the integer id. courseId is a separate nullable text column and
        // is not unique. hiring and paidCourse are nullable integers here, unlike the NOT NULL
        // hiring in CourseCard.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalCourse` (`about` TEXT, `companyIcon` TEXT, `companyTag` TEXT, `companyTitles` TEXT, `courseId` TEXT, `courseName` TEXT, `courseType` TEXT, `description` TEXT, `eligibility` TEXT, `eligibilityQues` TEXT, `hiring` INTEGER, `id` INTEGER NOT NULL, `imageCourse` TEXT, `paidCourse` INTEGER, `jobCategory` TEXT, `jobId` INTEGER, `jobImage` TEXT, `jobPostId` INTEGER, `learn` TEXT, `location` TEXT, `salary` TEXT, `time` TEXT, `totalPlacements` TEXT, `userImg1` TEXT, `userImg2` TEXT, `videoLink` TEXT, `videoThumbnail` TEXT, `boosterId` TEXT, PRIMARY KEY(`id`))");
        // LocalStep has an integer id key and five nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalStep` (`id` INTEGER NOT NULL, `name` TEXT, `step` INTEGER, `template_text` TEXT, `template_image` TEXT, `template_name` TEXT, PRIMARY KEY(`id`))");
        // LocalTask has an integer id key. The step, stepNum and task numbers are all nullable and
        // carry no uniqueness constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalTask` (`id` INTEGER NOT NULL, `journeycourse` INTEGER, `media_link` TEXT, `message_id` TEXT, `question_bank_id` TEXT, `revision` INTEGER, `screenshot` INTEGER, `slide_link` TEXT, `step` INTEGER, `stepNum` INTEGER, `task` INTEGER, `task_tag` TEXT, `transcript` TEXT, `type` TEXT, `unlock_code` TEXT, `document_id` TEXT, `cta_text` TEXT, `chat_text` TEXT, `chat_link` TEXT, PRIMARY KEY(`id`))");
        // HallOfFame has one row per userid text key. likes_no and reviewed are nullable integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HallOfFame` (`userid` TEXT NOT NULL, `image` TEXT, `name` TEXT, `testimonial` TEXT, `company` TEXT, `designation` TEXT, `course` TEXT, `likes_no` INTEGER, `reviewed` INTEGER, `updated_by` TEXT, `timestamp` TEXT, `course_company` TEXT, `phone_number` TEXT, PRIMARY KEY(`userid`))");
        // BookletResponse is keyed by the text bookletId. The integer id is an ordinary nullable
        // column and plays no part in the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookletResponse` (`bookletId` TEXT NOT NULL, `heading` TEXT, `icon` TEXT, `id` INTEGER, `subtext` TEXT, PRIMARY KEY(`bookletId`))");
        // GuaranteedJobCategoriesResponse is keyed by category and has four jobsResponse text
        // slots. Its id is nullable TEXT, as in NewJobCategoriesResponse.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GuaranteedJobCategoriesResponse` (`category` TEXT NOT NULL, `subHeadingCategory` TEXT, `imageUrl` TEXT, `category_tag` TEXT, `jobsResponse1` TEXT, `jobsResponse2` TEXT, `jobsResponse3` TEXT, `jobsResponse4` TEXT, `id` TEXT, `visible` INTEGER, PRIMARY KEY(`category`))");
        // The integer id is the key even though it appears in the middle of the column list.
        // Position in the CREATE statement does not matter to SQLite keys or to the name-keyed
        // validation map.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrackPracticeModuleResponse` (`airtable_link` TEXT, `course` TEXT, `course_completed` INTEGER, `course_id` TEXT, `course_name` TEXT, `course_type` TEXT, `eligible` INTEGER, `id` INTEGER NOT NULL, `image_course` TEXT, `live` INTEGER, `mobile` TEXT, `priority` INTEGER, `remark` TEXT, `status` TEXT, `step` INTEGER, `task` INTEGER, `timestamp` TEXT, `updated` TEXT, `userid` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        // TimeTableResponse has an autoincrement id and a timetable column that must not be NULL.
        // Both dates are optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TimeTableResponse` (`enrolment_date` TEXT, `graduation_date` TEXT, `timetable` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Contact is keyed by mobile, and all five columns are NOT NULL. An insert with a null
        // name, email or flag fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`name` TEXT NOT NULL, `mobile` TEXT NOT NULL, `email` TEXT NOT NULL, `isAlreadyFriend` INTEGER NOT NULL, `isAlreadyInvited` INTEGER NOT NULL, PRIMARY KEY(`mobile`))");
        // Notification has an autoincrement id. title, body, read and time must all be present,
        // while image and link are optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`title` TEXT NOT NULL, `body` TEXT NOT NULL, `image` TEXT, `link` TEXT, `read` INTEGER NOT NULL, `time` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SandboxResponse has an autoincrement id and two nullable text columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SandboxResponse` (`icon` TEXT, `link` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // MultiCourse has the same shape as SandboxResponse: an autoincrement id plus an optional
        // image and link.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MultiCourse` (`enroll_course_image` TEXT, `enroll_course_link` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // TaskCloseData also has an autoincrement id plus two optional text columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskCloseData` (`course_tag` TEXT, `course_link` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // LeaderBoardModel is keyed by username. name and authority_profile are required, and
        // profile_image is optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderBoardModel` (`username` TEXT NOT NULL, `name` TEXT NOT NULL, `profile_image` TEXT, `authority_profile` INTEGER NOT NULL, PRIMARY KEY(`username`))");
        // ConnectionRequest is keyed by username even though that column is listed third. name,
        // profile_image and status may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionRequest` (`name` TEXT, `profile_image` TEXT, `username` TEXT NOT NULL, `status` TEXT, PRIMARY KEY(`username`))");
        // AchievementFeedModel has one row per mobile value. All other columns are optional text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AchievementFeedModel` (`mobile` TEXT NOT NULL, `name` TEXT, `image` TEXT, `achievement` TEXT, `user_skill` TEXT, `city` TEXT, PRIMARY KEY(`mobile`))");
        // ScreeningBoardModel is keyed by user_id, and name is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScreeningBoardModel` (`user_id` TEXT NOT NULL, `name` TEXT NOT NULL, `profile_image` TEXT, PRIMARY KEY(`user_id`))");
        // CoursesStoreModel uses an integer id key without AUTOINCREMENT, so ids come from the
        // inserted rows, and a freed rowid can be reused by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoursesStoreModel` (`id` INTEGER NOT NULL, `heading` TEXT, `image` TEXT, `course_link` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. It is created here but is absent from the drop,
        // invalidation and clear lists, so the stored hash survives a destructive reset and
        // clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running this again after a
        // destructive migration overwrites the hash instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63376efbd5440cccc93ecf3994fd2c67')");
      }

      // Room runs this during a destructive migration, before createAllTables rebuilds the schema.
      // All stored data is lost, and only the tables named here are removed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed when a table was never created in the old file. The
        // order is free because no table declares foreign keys.
        db.execSQL("DROP TABLE IF EXISTS `CourseCard`");
        db.execSQL("DROP TABLE IF EXISTS `LongCourseListResponse`");
        db.execSQL("DROP TABLE IF EXISTS `PreviousCourseCard`");
        db.execSQL("DROP TABLE IF EXISTS `PreviousCoursesForTrack`");
        db.execSQL("DROP TABLE IF EXISTS `CourseType`");
        db.execSQL("DROP TABLE IF EXISTS `CourseBanner`");
        db.execSQL("DROP TABLE IF EXISTS `NewRecommendedJobResponse`");
        db.execSQL("DROP TABLE IF EXISTS `NewJobsResponse`");
        db.execSQL("DROP TABLE IF EXISTS `NewJobCategoriesResponse`");
        db.execSQL("DROP TABLE IF EXISTS `NewAppliedJobsResponse`");
        db.execSQL("DROP TABLE IF EXISTS `JobBanner`");
        db.execSQL("DROP TABLE IF EXISTS `ZalviNor`");
        db.execSQL("DROP TABLE IF EXISTS `LocalCourse`");
        db.execSQL("DROP TABLE IF EXISTS `LocalStep`");
        db.execSQL("DROP TABLE IF EXISTS `LocalTask`");
        db.execSQL("DROP TABLE IF EXISTS `HallOfFame`");
        db.execSQL("DROP TABLE IF EXISTS `BookletResponse`");
        db.execSQL("DROP TABLE IF EXISTS `GuaranteedJobCategoriesResponse`");
        db.execSQL("DROP TABLE IF EXISTS `TrackPracticeModuleResponse`");
        db.execSQL("DROP TABLE IF EXISTS `TimeTableResponse`");
        db.execSQL("DROP TABLE IF EXISTS `Contact`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `SandboxResponse`");
        db.execSQL("DROP TABLE IF EXISTS `MultiCourse`");
        db.execSQL("DROP TABLE IF EXISTS `TaskCloseData`");
        db.execSQL("DROP TABLE IF EXISTS `LeaderBoardModel`");
        db.execSQL("DROP TABLE IF EXISTS `ConnectionRequest`");
        db.execSQL("DROP TABLE IF EXISTS `AchievementFeedModel`");
        db.execSQL("DROP TABLE IF EXISTS `ScreeningBoardModel`");
        db.execSQL("DROP TABLE IF EXISTS `CoursesStoreModel`");
        // Each registered callback is told about the destructive migration after the tables are
        // gone. mCallbacks may be null when no callbacks were added, and then this step is
        // skipped.
        if (mCallbacks != null) {
          // The size is read once before the loop, so the loop walks exactly the callbacks present
          // when it starts.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after a brand-new file has been populated by createAllTables. It only forwards the
      // event; no seed rows are inserted here.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or upgrade work.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is recorded first, so the database is already set when the invalidation
        // tracker and the callbacks run.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection, so that writes to the registered
        // tables can be noticed from now on.
        internalInitInvalidationTracker(db);
        // Callbacks run last, after mDatabase is set and tracking is in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Room calls this just before running migrations, then validates the schema, then calls
      // onPostMigrate.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migration statements run. Only the triggers are
        // affected, not table data.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs to happen after migrations, so this is left empty; validation has already
      // passed by the time it is called.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the tables on disk against the expected entity tables after migrations have run.
      // The check stops at the first table whose columns, foreign keys or indices differ, and
      // returns a failed result; RoomOpenHelper then stops the open with an exception carrying the
      // message. A migration that leaves any table off by one column, type, NOT NULL flag or key
      // position therefore makes the database unusable until it is corrected.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each TableInfo.Column takes the name, the declared type, a not-null flag and a
        // primary-key position, where 1 marks the sole key column and 0 a non-key column. The last
        // two arguments say there is no default value and that the column comes from an entity.
        // The map capacity is just the column count and does not limit anything.
        final HashMap<String, TableInfo.Column> _columnsCourseCard = new HashMap<String, TableInfo.Column>(7);
        // course_id is both not null and key position 1, mirroring NOT NULL and PRIMARY
        // KEY(course_id) in the CREATE statement.
        _columnsCourseCard.put("course_id", new TableInfo.Column("course_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseCard.put("course_name", new TableInfo.Column("course_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseCard.put("salary", new TableInfo.Column("salary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseCard.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseCard.put("company_icon", new TableInfo.Column("company_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hiring is the only non-key column expected to be not null. Dropping NOT NULL from it in
        // a migration would fail this comparison.
        _columnsCourseCard.put("hiring", new TableInfo.Column("hiring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseCard.put("image_course", new TableInfo.Column("image_course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that CourseCard has no foreign keys and no indices. Adding an index
        // on disk without declaring it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseCard = new TableInfo("CourseCard", _columnsCourseCard, _foreignKeysCourseCard, _indicesCourseCard);
        // Reads the table's actual column, foreign-key and index data from SQLite. For a table
        // that does not exist, the result has no columns, so the comparison below fails.
        final TableInfo _existingCourseCard = TableInfo.read(db, "CourseCard");
        // The equality is by table name plus the contents of the maps and sets, so the order of
        // put calls or of the CREATE columns does not matter.
        if (!_infoCourseCard.equals(_existingCourseCard)) {
          // The message reads "CourseCard(com.belmetor.beltalix.data.model.CourseCard).", then "
          // Expected:" and " Found:", each followed by the table description.
          return new RoomOpenHelper.ValidationResult(false, "CourseCard(com.belmetor.beltalix.data.model.CourseCard).\n"
                  + " Expected:\n" + _infoCourseCard + "\n"
                  + " Found:\n" + _existingCourseCard);
        }
        // Four columns are expected. id is not null with key position 1, matching the
        // AUTOINCREMENT NOT NULL declaration, and the three text columns accept NULL.
        final HashMap<String, TableInfo.Column> _columnsLongCourseListResponse = new HashMap<String, TableInfo.Column>(4);
        _columnsLongCourseListResponse.put("courses", new TableInfo.Column("courses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongCourseListResponse.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongCourseListResponse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLongCourseListResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLongCourseListResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLongCourseListResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLongCourseListResponse = new TableInfo("LongCourseListResponse", _columnsLongCourseListResponse, _foreignKeysLongCourseListResponse, _indicesLongCourseListResponse);
        final TableInfo _existingLongCourseListResponse = TableInfo.read(db, "LongCourseListResponse");
        if (!_infoLongCourseListResponse.equals(_existingLongCourseListResponse)) {
          // Returning here skips every later table, so a failing open reports only the first
          // mismatching table in this fixed order, even if several are wrong.
          return new RoomOpenHelper.ValidationResult(false, "LongCourseListResponse(com.belmetor.beltalix.data.model.LongCourseListResponse).\n"
                  + " Expected:\n" + _infoLongCourseListResponse + "\n"
                  + " Found:\n" + _existingLongCourseListResponse);
        }
        // Seven columns are expected, with course as the only not-null key column; step is a
        // nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPreviousCourseCard = new HashMap<String, TableInfo.Column>(7);
        _columnsPreviousCourseCard.put("course", new TableInfo.Column("course", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCourseCard.put("step", new TableInfo.Column("step", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCourseCard.put("course_name", new TableInfo.Column("course_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCourseCard.put("course_icon", new TableInfo.Column("course_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCourseCard.put("long_course_name", new TableInfo.Column("long_course_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCourseCard.put("long_course_icon", new TableInfo.Column("long_course_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCourseCard.put("image_course", new TableInfo.Column("image_course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreviousCourseCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreviousCourseCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreviousCourseCard = new TableInfo("PreviousCourseCard", _columnsPreviousCourseCard, _foreignKeysPreviousCourseCard, _indicesPreviousCourseCard);
        final TableInfo _existingPreviousCourseCard = TableInfo.read(db, "PreviousCourseCard");
        if (!_infoPreviousCourseCard.equals(_existingPreviousCourseCard)) {
          // The first line of the message names the table and, in parentheses, the entity class
          // mapped to it, which is the class to compare against when this fails.
          return new RoomOpenHelper.ValidationResult(false, "PreviousCourseCard(com.belmetor.beltalix.data.model.PreviousCourseCard).\n"
                  + " Expected:\n" + _infoPreviousCourseCard + "\n"
                  + " Found:\n" + _existingPreviousCourseCard);
        }
        // This repeats the PreviousCourseCard expectations for its twin table, so a migration that
        // changes one shape must also change the other if both entities change.
        final HashMap<String, TableInfo.Column> _columnsPreviousCoursesForTrack = new HashMap<String, TableInfo.Column>(7);
        _columnsPreviousCoursesForTrack.put("course", new TableInfo.Column("course", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCoursesForTrack.put("step", new TableInfo.Column("step", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCoursesForTrack.put("course_name", new TableInfo.Column("course_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCoursesForTrack.put("course_icon", new TableInfo.Column("course_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCoursesForTrack.put("long_course_name", new TableInfo.Column("long_course_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCoursesForTrack.put("long_course_icon", new TableInfo.Column("long_course_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreviousCoursesForTrack.put("image_course", new TableInfo.Column("image_course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreviousCoursesForTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreviousCoursesForTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreviousCoursesForTrack = new TableInfo("PreviousCoursesForTrack", _columnsPreviousCoursesForTrack, _foreignKeysPreviousCoursesForTrack, _indicesPreviousCoursesForTrack);
        final TableInfo _existingPreviousCoursesForTrack = TableInfo.read(db, "PreviousCoursesForTrack");
        if (!_infoPreviousCoursesForTrack.equals(_existingPreviousCoursesForTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "PreviousCoursesForTrack(com.belmetor.beltalix.data.model.PreviousCoursesForTrack).\n"
                  + " Expected:\n" + _infoPreviousCoursesForTrack + "\n"
                  + " Found:\n" + _existingPreviousCoursesForTrack);
        }
        // Eight columns are expected, all TEXT. Only role_name is not null, and it is the key.
        final HashMap<String, TableInfo.Column> _columnsCourseType = new HashMap<String, TableInfo.Column>(8);
        _columnsCourseType.put("role_name", new TableInfo.Column("role_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseType.put("role_desc", new TableInfo.Column("role_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseType.put("gi_desc", new TableInfo.Column("gi_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseType.put("pc_desc", new TableInfo.Column("pc_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseType.put("gi_courses", new TableInfo.Column("gi_courses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseType.put("pc_courses", new TableInfo.Column("pc_courses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseType.put("gi_tag", new TableInfo.Column("gi_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseType.put("pc_tag", new TableInfo.Column("pc_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseType = new TableInfo("CourseType", _columnsCourseType, _foreignKeysCourseType, _indicesCourseType);
        final TableInfo _existingCourseType = TableInfo.read(db, "CourseType");
        if (!_infoCourseType.equals(_existingCourseType)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseType(com.belmetor.beltalix.data.model.CourseType).\n"
                  + " Expected:\n" + _infoCourseType + "\n"
                  + " Found:\n" + _existingCourseType);
        }
        // Six columns are expected. redirect_id is not null with key position 0, showing a
        // required column that is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCourseBanner = new HashMap<String, TableInfo.Column>(6);
        _columnsCourseBanner.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseBanner.put("redirect_id", new TableInfo.Column("redirect_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseBanner.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseBanner.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseBanner.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseBanner = new TableInfo("CourseBanner", _columnsCourseBanner, _foreignKeysCourseBanner, _indicesCourseBanner);
        final TableInfo _existingCourseBanner = TableInfo.read(db, "CourseBanner");
        if (!_infoCourseBanner.equals(_existingCourseBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "CourseBanner(com.belmetor.beltalix.data.model.CourseBanner).\n"
                  + " Expected:\n" + _infoCourseBanner + "\n"
                  + " Found:\n" + _existingCourseBanner);
        }
        // Two columns are expected: job_id as the not-null INTEGER key and a nullable
        // job_category.
        final HashMap<String, TableInfo.Column> _columnsNewRecommendedJobResponse = new HashMap<String, TableInfo.Column>(2);
        _columnsNewRecommendedJobResponse.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewRecommendedJobResponse.put("job_category", new TableInfo.Column("job_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewRecommendedJobResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewRecommendedJobResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewRecommendedJobResponse = new TableInfo("NewRecommendedJobResponse", _columnsNewRecommendedJobResponse, _foreignKeysNewRecommendedJobResponse, _indicesNewRecommendedJobResponse);
        final TableInfo _existingNewRecommendedJobResponse = TableInfo.read(db, "NewRecommendedJobResponse");
        if (!_infoNewRecommendedJobResponse.equals(_existingNewRecommendedJobResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "NewRecommendedJobResponse(com.belmetor.beltalix.data.model.NewRecommendedJobResponse).\n"
                  + " Expected:\n" + _infoNewRecommendedJobResponse + "\n"
                  + " Found:\n" + _existingNewRecommendedJobResponse);
        }
        // Twelve columns are expected. Three of them are not null: the text key id, plus active
        // and guaranteed_response.
        final HashMap<String, TableInfo.Column> _columnsNewJobsResponse = new HashMap<String, TableInfo.Column>(12);
        _columnsNewJobsResponse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("salary", new TableInfo.Column("salary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("guaranteed_response", new TableInfo.Column("guaranteed_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobsResponse.put("applied_count", new TableInfo.Column("applied_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewJobsResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewJobsResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewJobsResponse = new TableInfo("NewJobsResponse", _columnsNewJobsResponse, _foreignKeysNewJobsResponse, _indicesNewJobsResponse);
        final TableInfo _existingNewJobsResponse = TableInfo.read(db, "NewJobsResponse");
        if (!_infoNewJobsResponse.equals(_existingNewJobsResponse)) {
          // This entity class is in a models package rather than data.model, unlike most of the
          // classes named in these messages.
          return new RoomOpenHelper.ValidationResult(false, "NewJobsResponse(com.belmetor.beltalix.models.NewJobsResponse).\n"
                  + " Expected:\n" + _infoNewJobsResponse + "\n"
                  + " Found:\n" + _existingNewJobsResponse);
        }
        // Seven columns are expected. Only category is not null; id and userid are plain nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsNewJobCategoriesResponse = new HashMap<String, TableInfo.Column>(7);
        _columnsNewJobCategoriesResponse.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobCategoriesResponse.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobCategoriesResponse.put("category_tag", new TableInfo.Column("category_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobCategoriesResponse.put("jobsResponse1", new TableInfo.Column("jobsResponse1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobCategoriesResponse.put("jobsResponse2", new TableInfo.Column("jobsResponse2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobCategoriesResponse.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewJobCategoriesResponse.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewJobCategoriesResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewJobCategoriesResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewJobCategoriesResponse = new TableInfo("NewJobCategoriesResponse", _columnsNewJobCategoriesResponse, _foreignKeysNewJobCategoriesResponse, _indicesNewJobCategoriesResponse);
        final TableInfo _existingNewJobCategoriesResponse = TableInfo.read(db, "NewJobCategoriesResponse");
        if (!_infoNewJobCategoriesResponse.equals(_existingNewJobCategoriesResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "NewJobCategoriesResponse(com.belmetor.beltalix.models.NewJobCategoriesResponse).\n"
                  + " Expected:\n" + _infoNewJobCategoriesResponse + "\n"
                  + " Found:\n" + _existingNewJobCategoriesResponse);
        }
        // Seven columns are expected, keyed by category, with every other column nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsNewAppliedJobsResponse = new HashMap<String, TableInfo.Column>(7);
        _columnsNewAppliedJobsResponse.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppliedJobsResponse.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppliedJobsResponse.put("interviewstatus", new TableInfo.Column("interviewstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppliedJobsResponse.put("jobsResponse", new TableInfo.Column("jobsResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppliedJobsResponse.put("interviewdate", new TableInfo.Column("interviewdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppliedJobsResponse.put("applicant_number", new TableInfo.Column("applicant_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAppliedJobsResponse.put("interviewtype", new TableInfo.Column("interviewtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewAppliedJobsResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewAppliedJobsResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewAppliedJobsResponse = new TableInfo("NewAppliedJobsResponse", _columnsNewAppliedJobsResponse, _foreignKeysNewAppliedJobsResponse, _indicesNewAppliedJobsResponse);
        final TableInfo _existingNewAppliedJobsResponse = TableInfo.read(db, "NewAppliedJobsResponse");
        if (!_infoNewAppliedJobsResponse.equals(_existingNewAppliedJobsResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "NewAppliedJobsResponse(com.belmetor.beltalix.models.NewAppliedJobsResponse).\n"
                  + " Expected:\n" + _infoNewAppliedJobsResponse + "\n"
                  + " Found:\n" + _existingNewAppliedJobsResponse);
        }
        // Eight columns are expected. courseid is required but not part of the key, and id is the
        // integer key.
        final HashMap<String, TableInfo.Column> _columnsJobBanner = new HashMap<String, TableInfo.Column>(8);
        _columnsJobBanner.put("courseid", new TableInfo.Column("courseid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobBanner.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobBanner.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobBanner.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobBanner.put("activity_name", new TableInfo.Column("activity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobBanner.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobBanner.put("new_imageurl", new TableInfo.Column("new_imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobBanner = new TableInfo("JobBanner", _columnsJobBanner, _foreignKeysJobBanner, _indicesJobBanner);
        final TableInfo _existingJobBanner = TableInfo.read(db, "JobBanner");
        if (!_infoJobBanner.equals(_existingJobBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "JobBanner(com.belmetor.beltalix.data.model.JobBanner).\n"
                  + " Expected:\n" + _infoJobBanner + "\n"
                  + " Found:\n" + _existingJobBanner);
        }
        // ZalviNor has 48 columns, so capacity is 48. A column added to the entity has to be both
        // in the CREATE statement and added by a migration, or upgraded installs fail here.
        final HashMap<String, TableInfo.Column> _columnsZalviNor = new HashMap<String, TableInfo.Column>(48);
        // userid is the only not-null column and the sole key. The REAL type expected for the two
        // audio scores must match the CREATE statement exactly.
        _columnsZalviNor.put("userid", new TableInfo.Column("userid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("latest_qualification", new TableInfo.Column("latest_qualification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("courses", new TableInfo.Column("courses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("cities", new TableInfo.Column("cities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_role1", new TableInfo.Column("exp_role1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_sector1", new TableInfo.Column("exp_sector1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_year1_start", new TableInfo.Column("exp_year1_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_year1_end", new TableInfo.Column("exp_year1_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_role2", new TableInfo.Column("exp_role2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_sector2", new TableInfo.Column("exp_sector2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_year2_start", new TableInfo.Column("exp_year2_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_year2_end", new TableInfo.Column("exp_year2_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_role3", new TableInfo.Column("exp_role3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_sector3", new TableInfo.Column("exp_sector3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_year3_start", new TableInfo.Column("exp_year3_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("exp_year3_end", new TableInfo.Column("exp_year3_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // salary is expected as a nullable INTEGER here, while last_salary and expected_salary
        // further down are TEXT. A migration that changes either type must change this expectation
        // as well.
        _columnsZalviNor.put("salary", new TableInfo.Column("salary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("college", new TableInfo.Column("college", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("graduation_year", new TableInfo.Column("graduation_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("speaking_languages", new TableInfo.Column("speaking_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("writing_languages", new TableInfo.Column("writing_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("audio_link", new TableInfo.Column("audio_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("resume", new TableInfo.Column("resume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("professional_background", new TableInfo.Column("professional_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("professional_work", new TableInfo.Column("professional_work", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("wfh_interested", new TableInfo.Column("wfh_interested", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("audio1_score", new TableInfo.Column("audio1_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("audio2_score", new TableInfo.Column("audio2_score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("degree", new TableInfo.Column("degree", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("experience", new TableInfo.Column("experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("authority_designation", new TableInfo.Column("authority_designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("authority_about", new TableInfo.Column("authority_about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("authority_company_name", new TableInfo.Column("authority_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("about_question", new TableInfo.Column("about_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("about_ans", new TableInfo.Column("about_ans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("current_city", new TableInfo.Column("current_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("currently_working", new TableInfo.Column("currently_working", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("school_name", new TableInfo.Column("school_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("skills", new TableInfo.Column("skills", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("interest", new TableInfo.Column("interest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("last_salary", new TableInfo.Column("last_salary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("expected_salary", new TableInfo.Column("expected_salary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("work_from_office", new TableInfo.Column("work_from_office", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZalviNor.put("employment_status", new TableInfo.Column("employment_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZalviNor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZalviNor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZalviNor = new TableInfo("ZalviNor", _columnsZalviNor, _foreignKeysZalviNor, _indicesZalviNor);
        final TableInfo _existingZalviNor = TableInfo.read(db, "ZalviNor");
        if (!_infoZalviNor.equals(_existingZalviNor)) {
          // On failure the message shows the expected and the found descriptions of this 48-column
          // table, which makes it easier to spot a single missing or retyped column.
          return new RoomOpenHelper.ValidationResult(false, "ZalviNor(com.belmetor.beltalix.data.model.ZalviNor).\n"
                  + " Expected:\n" + _infoZalviNor + "\n"
                  + " Found:\n" + _existingZalviNor);
        }
        // 28 columns are expected. id is the not-null integer key; every other column, including
        // courseId, hiring, paidCourse, jobId and jobPostId, must be nullable.
        final HashMap<String, TableInfo.Column> _columnsLocalCourse = new HashMap<String, TableInfo.Column>(28);
        _columnsLocalCourse.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("companyIcon", new TableInfo.Column("companyIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("companyTag", new TableInfo.Column("companyTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("companyTitles", new TableInfo.Column("companyTitles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("courseType", new TableInfo.Column("courseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("eligibility", new TableInfo.Column("eligibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("eligibilityQues", new TableInfo.Column("eligibilityQues", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("hiring", new TableInfo.Column("hiring", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("imageCourse", new TableInfo.Column("imageCourse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("paidCourse", new TableInfo.Column("paidCourse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("jobCategory", new TableInfo.Column("jobCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("jobId", new TableInfo.Column("jobId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("jobImage", new TableInfo.Column("jobImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("jobPostId", new TableInfo.Column("jobPostId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("learn", new TableInfo.Column("learn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("salary", new TableInfo.Column("salary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("totalPlacements", new TableInfo.Column("totalPlacements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("userImg1", new TableInfo.Column("userImg1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("userImg2", new TableInfo.Column("userImg2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("videoLink", new TableInfo.Column("videoLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("videoThumbnail", new TableInfo.Column("videoThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalCourse.put("boosterId", new TableInfo.Column("boosterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalCourse = new TableInfo("LocalCourse", _columnsLocalCourse, _foreignKeysLocalCourse, _indicesLocalCourse);
        final TableInfo _existingLocalCourse = TableInfo.read(db, "LocalCourse");
        if (!_infoLocalCourse.equals(_existingLocalCourse)) {
          // LocalCourse, LocalStep and LocalTask map to classes in an entities package next to
          // this one, unlike the other tables.
          return new RoomOpenHelper.ValidationResult(false, "LocalCourse(com.belmetor.beltalix.localStorage.entities.LocalCourse).\n"
                  + " Expected:\n" + _infoLocalCourse + "\n"
                  + " Found:\n" + _existingLocalCourse);
        }
        // Six columns are expected. id is the not-null integer key, and step is a nullable
        // integer.
        final HashMap<String, TableInfo.Column> _columnsLocalStep = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalStep.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStep.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStep.put("step", new TableInfo.Column("step", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStep.put("template_text", new TableInfo.Column("template_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStep.put("template_image", new TableInfo.Column("template_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalStep.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalStep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalStep = new TableInfo("LocalStep", _columnsLocalStep, _foreignKeysLocalStep, _indicesLocalStep);
        final TableInfo _existingLocalStep = TableInfo.read(db, "LocalStep");
        if (!_infoLocalStep.equals(_existingLocalStep)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalStep(com.belmetor.beltalix.localStorage.entities.LocalStep).\n"
                  + " Expected:\n" + _infoLocalStep + "\n"
                  + " Found:\n" + _existingLocalStep);
        }
        // Nineteen columns are expected. Only id is not null, and the eight other INTEGER columns
        // all allow NULL.
        final HashMap<String, TableInfo.Column> _columnsLocalTask = new HashMap<String, TableInfo.Column>(19);
        _columnsLocalTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("journeycourse", new TableInfo.Column("journeycourse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("media_link", new TableInfo.Column("media_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("question_bank_id", new TableInfo.Column("question_bank_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("revision", new TableInfo.Column("revision", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("screenshot", new TableInfo.Column("screenshot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("slide_link", new TableInfo.Column("slide_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("step", new TableInfo.Column("step", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("stepNum", new TableInfo.Column("stepNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("task", new TableInfo.Column("task", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("task_tag", new TableInfo.Column("task_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("transcript", new TableInfo.Column("transcript", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("unlock_code", new TableInfo.Column("unlock_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("document_id", new TableInfo.Column("document_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("cta_text", new TableInfo.Column("cta_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("chat_text", new TableInfo.Column("chat_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTask.put("chat_link", new TableInfo.Column("chat_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalTask = new TableInfo("LocalTask", _columnsLocalTask, _foreignKeysLocalTask, _indicesLocalTask);
        final TableInfo _existingLocalTask = TableInfo.read(db, "LocalTask");
        if (!_infoLocalTask.equals(_existingLocalTask)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalTask(com.belmetor.beltalix.localStorage.entities.LocalTask).\n"
                  + " Expected:\n" + _infoLocalTask + "\n"
                  + " Found:\n" + _existingLocalTask);
        }
        // Thirteen columns are expected. userid is the key; likes_no and reviewed are nullable
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsHallOfFame = new HashMap<String, TableInfo.Column>(13);
        _columnsHallOfFame.put("userid", new TableInfo.Column("userid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("testimonial", new TableInfo.Column("testimonial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("likes_no", new TableInfo.Column("likes_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("reviewed", new TableInfo.Column("reviewed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("updated_by", new TableInfo.Column("updated_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("course_company", new TableInfo.Column("course_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHallOfFame.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHallOfFame = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHallOfFame = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHallOfFame = new TableInfo("HallOfFame", _columnsHallOfFame, _foreignKeysHallOfFame, _indicesHallOfFame);
        final TableInfo _existingHallOfFame = TableInfo.read(db, "HallOfFame");
        if (!_infoHallOfFame.equals(_existingHallOfFame)) {
          return new RoomOpenHelper.ValidationResult(false, "HallOfFame(com.belmetor.beltalix.models.HallOfFame).\n"
                  + " Expected:\n" + _infoHallOfFame + "\n"
                  + " Found:\n" + _existingHallOfFame);
        }
        // Five columns are expected. bookletId is the text key, and the INTEGER id is nullable
        // with key position 0.
        final HashMap<String, TableInfo.Column> _columnsBookletResponse = new HashMap<String, TableInfo.Column>(5);
        _columnsBookletResponse.put("bookletId", new TableInfo.Column("bookletId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookletResponse.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookletResponse.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookletResponse.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookletResponse.put("subtext", new TableInfo.Column("subtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookletResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookletResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookletResponse = new TableInfo("BookletResponse", _columnsBookletResponse, _foreignKeysBookletResponse, _indicesBookletResponse);
        final TableInfo _existingBookletResponse = TableInfo.read(db, "BookletResponse");
        if (!_infoBookletResponse.equals(_existingBookletResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "BookletResponse(com.belmetor.beltalix.data.model.BookletResponse).\n"
                  + " Expected:\n" + _infoBookletResponse + "\n"
                  + " Found:\n" + _existingBookletResponse);
        }
        // Ten columns are expected. category is the key; visible is a nullable INTEGER, and id is
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsGuaranteedJobCategoriesResponse = new HashMap<String, TableInfo.Column>(10);
        _columnsGuaranteedJobCategoriesResponse.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("subHeadingCategory", new TableInfo.Column("subHeadingCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("category_tag", new TableInfo.Column("category_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("jobsResponse1", new TableInfo.Column("jobsResponse1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("jobsResponse2", new TableInfo.Column("jobsResponse2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("jobsResponse3", new TableInfo.Column("jobsResponse3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("jobsResponse4", new TableInfo.Column("jobsResponse4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuaranteedJobCategoriesResponse.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuaranteedJobCategoriesResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuaranteedJobCategoriesResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuaranteedJobCategoriesResponse = new TableInfo("GuaranteedJobCategoriesResponse", _columnsGuaranteedJobCategoriesResponse, _foreignKeysGuaranteedJobCategoriesResponse, _indicesGuaranteedJobCategoriesResponse);
        final TableInfo _existingGuaranteedJobCategoriesResponse = TableInfo.read(db, "GuaranteedJobCategoriesResponse");
        if (!_infoGuaranteedJobCategoriesResponse.equals(_existingGuaranteedJobCategoriesResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "GuaranteedJobCategoriesResponse(com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse).\n"
                  + " Expected:\n" + _infoGuaranteedJobCategoriesResponse + "\n"
                  + " Found:\n" + _existingGuaranteedJobCategoriesResponse);
        }
        // Twenty columns are expected. id is the not-null key. course_completed, eligible, live,
        // priority, step and task are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsTrackPracticeModuleResponse = new HashMap<String, TableInfo.Column>(20);
        _columnsTrackPracticeModuleResponse.put("airtable_link", new TableInfo.Column("airtable_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("course_completed", new TableInfo.Column("course_completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("course_id", new TableInfo.Column("course_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("course_name", new TableInfo.Column("course_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("course_type", new TableInfo.Column("course_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("eligible", new TableInfo.Column("eligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("image_course", new TableInfo.Column("image_course", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("live", new TableInfo.Column("live", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("step", new TableInfo.Column("step", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("task", new TableInfo.Column("task", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackPracticeModuleResponse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackPracticeModuleResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackPracticeModuleResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackPracticeModuleResponse = new TableInfo("TrackPracticeModuleResponse", _columnsTrackPracticeModuleResponse, _foreignKeysTrackPracticeModuleResponse, _indicesTrackPracticeModuleResponse);
        final TableInfo _existingTrackPracticeModuleResponse = TableInfo.read(db, "TrackPracticeModuleResponse");
        if (!_infoTrackPracticeModuleResponse.equals(_existingTrackPracticeModuleResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "TrackPracticeModuleResponse(com.belmetor.beltalix.data.model.TrackPracticeModuleResponse).\n"
                  + " Expected:\n" + _infoTrackPracticeModuleResponse + "\n"
                  + " Found:\n" + _existingTrackPracticeModuleResponse);
        }
        // Four columns are expected. timetable and id are not null, with id as the key; the two
        // date columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTimeTableResponse = new HashMap<String, TableInfo.Column>(4);
        _columnsTimeTableResponse.put("enrolment_date", new TableInfo.Column("enrolment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableResponse.put("graduation_date", new TableInfo.Column("graduation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableResponse.put("timetable", new TableInfo.Column("timetable", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeTableResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeTableResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeTableResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeTableResponse = new TableInfo("TimeTableResponse", _columnsTimeTableResponse, _foreignKeysTimeTableResponse, _indicesTimeTableResponse);
        final TableInfo _existingTimeTableResponse = TableInfo.read(db, "TimeTableResponse");
        if (!_infoTimeTableResponse.equals(_existingTimeTableResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeTableResponse(com.belmetor.beltalix.data.model.TimeTableResponse).\n"
                  + " Expected:\n" + _infoTimeTableResponse + "\n"
                  + " Found:\n" + _existingTimeTableResponse);
        }
        // Five columns are expected, all not null. mobile alone has key position 1.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(5);
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isAlreadyFriend", new TableInfo.Column("isAlreadyFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isAlreadyInvited", new TableInfo.Column("isAlreadyInvited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(db, "Contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.belmetor.beltalix.data.model.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // Seven columns are expected. title, body, read, time and the key id are not null, while
        // image and link are nullable.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(7);
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.belmetor.beltalix.data.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Three columns are expected: two nullable text columns and the not-null integer key id.
        final HashMap<String, TableInfo.Column> _columnsSandboxResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsSandboxResponse.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandboxResponse.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSandboxResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSandboxResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSandboxResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSandboxResponse = new TableInfo("SandboxResponse", _columnsSandboxResponse, _foreignKeysSandboxResponse, _indicesSandboxResponse);
        final TableInfo _existingSandboxResponse = TableInfo.read(db, "SandboxResponse");
        if (!_infoSandboxResponse.equals(_existingSandboxResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "SandboxResponse(com.belmetor.beltalix.data.model.SandboxResponse).\n"
                  + " Expected:\n" + _infoSandboxResponse + "\n"
                  + " Found:\n" + _existingSandboxResponse);
        }
        // The same three-column layout as SandboxResponse, under different column names.
        final HashMap<String, TableInfo.Column> _columnsMultiCourse = new HashMap<String, TableInfo.Column>(3);
        _columnsMultiCourse.put("enroll_course_image", new TableInfo.Column("enroll_course_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiCourse.put("enroll_course_link", new TableInfo.Column("enroll_course_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiCourse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMultiCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMultiCourse = new TableInfo("MultiCourse", _columnsMultiCourse, _foreignKeysMultiCourse, _indicesMultiCourse);
        final TableInfo _existingMultiCourse = TableInfo.read(db, "MultiCourse");
        if (!_infoMultiCourse.equals(_existingMultiCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "MultiCourse(com.belmetor.beltalix.data.model.MultiCourse).\n"
                  + " Expected:\n" + _infoMultiCourse + "\n"
                  + " Found:\n" + _existingMultiCourse);
        }
        // The same layout again: course_tag and course_link are nullable, and id is the key.
        final HashMap<String, TableInfo.Column> _columnsTaskCloseData = new HashMap<String, TableInfo.Column>(3);
        _columnsTaskCloseData.put("course_tag", new TableInfo.Column("course_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCloseData.put("course_link", new TableInfo.Column("course_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskCloseData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskCloseData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskCloseData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskCloseData = new TableInfo("TaskCloseData", _columnsTaskCloseData, _foreignKeysTaskCloseData, _indicesTaskCloseData);
        final TableInfo _existingTaskCloseData = TableInfo.read(db, "TaskCloseData");
        if (!_infoTaskCloseData.equals(_existingTaskCloseData)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskCloseData(com.belmetor.beltalix.data.model.TaskCloseData).\n"
                  + " Expected:\n" + _infoTaskCloseData + "\n"
                  + " Found:\n" + _existingTaskCloseData);
        }
        // Four columns are expected. username is the key; name and authority_profile are also not
        // null.
        final HashMap<String, TableInfo.Column> _columnsLeaderBoardModel = new HashMap<String, TableInfo.Column>(4);
        _columnsLeaderBoardModel.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderBoardModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderBoardModel.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLeaderBoardModel.put("authority_profile", new TableInfo.Column("authority_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeaderBoardModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaderBoardModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaderBoardModel = new TableInfo("LeaderBoardModel", _columnsLeaderBoardModel, _foreignKeysLeaderBoardModel, _indicesLeaderBoardModel);
        final TableInfo _existingLeaderBoardModel = TableInfo.read(db, "LeaderBoardModel");
        if (!_infoLeaderBoardModel.equals(_existingLeaderBoardModel)) {
          return new RoomOpenHelper.ValidationResult(false, "LeaderBoardModel(com.belmetor.beltalix.data.model.LeaderBoardModel).\n"
                  + " Expected:\n" + _infoLeaderBoardModel + "\n"
                  + " Found:\n" + _existingLeaderBoardModel);
        }
        // Four columns are expected. username is the only not-null column and the key, even though
        // name is put into the map first.
        final HashMap<String, TableInfo.Column> _columnsConnectionRequest = new HashMap<String, TableInfo.Column>(4);
        _columnsConnectionRequest.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectionRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectionRequest = new TableInfo("ConnectionRequest", _columnsConnectionRequest, _foreignKeysConnectionRequest, _indicesConnectionRequest);
        final TableInfo _existingConnectionRequest = TableInfo.read(db, "ConnectionRequest");
        if (!_infoConnectionRequest.equals(_existingConnectionRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "ConnectionRequest(com.belmetor.beltalix.data.model.ConnectionRequest).\n"
                  + " Expected:\n" + _infoConnectionRequest + "\n"
                  + " Found:\n" + _existingConnectionRequest);
        }
        // Six columns are expected, keyed by mobile, with the other five columns nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAchievementFeedModel = new HashMap<String, TableInfo.Column>(6);
        _columnsAchievementFeedModel.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchievementFeedModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchievementFeedModel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchievementFeedModel.put("achievement", new TableInfo.Column("achievement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchievementFeedModel.put("user_skill", new TableInfo.Column("user_skill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAchievementFeedModel.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievementFeedModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchievementFeedModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievementFeedModel = new TableInfo("AchievementFeedModel", _columnsAchievementFeedModel, _foreignKeysAchievementFeedModel, _indicesAchievementFeedModel);
        final TableInfo _existingAchievementFeedModel = TableInfo.read(db, "AchievementFeedModel");
        if (!_infoAchievementFeedModel.equals(_existingAchievementFeedModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AchievementFeedModel(com.belmetor.beltalix.data.model.AchievementFeedModel).\n"
                  + " Expected:\n" + _infoAchievementFeedModel + "\n"
                  + " Found:\n" + _existingAchievementFeedModel);
        }
        // Three columns are expected. user_id is the key and name is not null.
        final HashMap<String, TableInfo.Column> _columnsScreeningBoardModel = new HashMap<String, TableInfo.Column>(3);
        _columnsScreeningBoardModel.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningBoardModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningBoardModel.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreeningBoardModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreeningBoardModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreeningBoardModel = new TableInfo("ScreeningBoardModel", _columnsScreeningBoardModel, _foreignKeysScreeningBoardModel, _indicesScreeningBoardModel);
        final TableInfo _existingScreeningBoardModel = TableInfo.read(db, "ScreeningBoardModel");
        if (!_infoScreeningBoardModel.equals(_existingScreeningBoardModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ScreeningBoardModel(com.belmetor.beltalix.data.model.ScreeningBoardModel).\n"
                  + " Expected:\n" + _infoScreeningBoardModel + "\n"
                  + " Found:\n" + _existingScreeningBoardModel);
        }
        // Four columns are expected. id is the not-null integer key, and the three text columns
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsCoursesStoreModel = new HashMap<String, TableInfo.Column>(4);
        _columnsCoursesStoreModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesStoreModel.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesStoreModel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoursesStoreModel.put("course_link", new TableInfo.Column("course_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoursesStoreModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoursesStoreModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoursesStoreModel = new TableInfo("CoursesStoreModel", _columnsCoursesStoreModel, _foreignKeysCoursesStoreModel, _indicesCoursesStoreModel);
        final TableInfo _existingCoursesStoreModel = TableInfo.read(db, "CoursesStoreModel");
        if (!_infoCoursesStoreModel.equals(_existingCoursesStoreModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CoursesStoreModel(com.belmetor.beltalix.data.model.CoursesStoreModel).\n"
                  + " Expected:\n" + _infoCoursesStoreModel + "\n"
                  + " Found:\n" + _existingCoursesStoreModel);
        }
        // Reached only when all 30 tables matched. A null message is enough because Room reads the
        // message only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "63376efbd5440cccc93ecf3994fd2c67", "3d2c7635120f94e0fee77e12f6b14893");
    // The helper configuration carries the context, the file name and the callback above. A null
    // name from the builder gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, so a custom SQLite implementation can be plugged in
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes can notify observers. A table missing from this list can still
  // be written, but observers of it are never told.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables to map, so this map is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so there are no view-to-table dependencies to track.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly, because observers register by these
    // strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CourseCard","LongCourseListResponse","PreviousCourseCard","PreviousCoursesForTrack","CourseType","CourseBanner","NewRecommendedJobResponse","NewJobsResponse","NewJobCategoriesResponse","NewAppliedJobsResponse","JobBanner","ZalviNor","LocalCourse","LocalStep","LocalTask","HallOfFame","BookletResponse","GuaranteedJobCategoriesResponse","TrackPracticeModuleResponse","TimeTableResponse","Contact","Notification","SandboxResponse","MultiCourse","TaskCloseData","LeaderBoardModel","ConnectionRequest","AchievementFeedModel","ScreeningBoardModel","CoursesStoreModel");
  }

  // Deletes every row from all 30 entity tables while keeping the schema and room_master_table.
  // The deletes happen in one transaction, so they all land or none do. Afterwards the method
  // checkpoints and, when possible, vacuums the file, which can take a while on large data.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction starts, so the finally block can use
    // it even if beginTransaction throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction inside try means endTransaction in finally always pairs with it.
      super.beginTransaction();
      // Order is free because no table has foreign keys. DELETE leaves AUTOINCREMENT counters in
      // place, so new ids continue after the old maximum.
      _db.execSQL("DELETE FROM `CourseCard`");
      _db.execSQL("DELETE FROM `LongCourseListResponse`");
      _db.execSQL("DELETE FROM `PreviousCourseCard`");
      _db.execSQL("DELETE FROM `PreviousCoursesForTrack`");
      _db.execSQL("DELETE FROM `CourseType`");
      _db.execSQL("DELETE FROM `CourseBanner`");
      _db.execSQL("DELETE FROM `NewRecommendedJobResponse`");
      _db.execSQL("DELETE FROM `NewJobsResponse`");
      _db.execSQL("DELETE FROM `NewJobCategoriesResponse`");
      _db.execSQL("DELETE FROM `NewAppliedJobsResponse`");
      _db.execSQL("DELETE FROM `JobBanner`");
      _db.execSQL("DELETE FROM `ZalviNor`");
      _db.execSQL("DELETE FROM `LocalCourse`");
      _db.execSQL("DELETE FROM `LocalStep`");
      _db.execSQL("DELETE FROM `LocalTask`");
      _db.execSQL("DELETE FROM `HallOfFame`");
      _db.execSQL("DELETE FROM `BookletResponse`");
      _db.execSQL("DELETE FROM `GuaranteedJobCategoriesResponse`");
      _db.execSQL("DELETE FROM `TrackPracticeModuleResponse`");
      _db.execSQL("DELETE FROM `TimeTableResponse`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `SandboxResponse`");
      _db.execSQL("DELETE FROM `MultiCourse`");
      _db.execSQL("DELETE FROM `TaskCloseData`");
      _db.execSQL("DELETE FROM `LeaderBoardModel`");
      _db.execSQL("DELETE FROM `ConnectionRequest`");
      _db.execSQL("DELETE FROM `AchievementFeedModel`");
      _db.execSQL("DELETE FROM `ScreeningBoardModel`");
      _db.execSQL("DELETE FROM `CoursesStoreModel`");
      // This is marked only after all 30 deletes succeed. If any delete throws, this line is
      // skipped and endTransaction rolls back every earlier delete.
      super.setTransactionSuccessful();
    } finally {
      // This commits or rolls back depending on whether setTransactionSuccessful ran. The
      // checkpoint and VACUUM below still run after a rollback.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file. The cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller already holds an outer
      // transaction, endTransaction above leaves it open, and the vacuum is skipped to avoid an
      // error.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room uses this map to check that every type converter a DAO needs was provided to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // All nine DAO interfaces are listed, each with an empty list, so no converter is required for
    // any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, Collections.emptyList());
    _typeConvertersMap.put(ScreeningLeaderBoardDao.class, Collections.emptyList());
    _typeConvertersMap.put(CourseDao.class, Collections.emptyList());
    _typeConvertersMap.put(JobDao.class, Collections.emptyList());
    _typeConvertersMap.put(MultiCourseDao.class, Collections.emptyList());
    _typeConvertersMap.put(TimeTableDao.class, Collections.emptyList());
    _typeConvertersMap.put(NewRecommendedJobDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(TaskCloseDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so Room has nothing to instantiate for this schema.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto migrations, and the spec map argument is not read. Any upgrade relies on
  // migrations added to the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With no arguments, Arrays.asList gives an empty fixed-size list.
    return Arrays.asList();
  }

  // Returns the single ContactDaoImpl for this database, creating it on the first call. Repeated
  // calls, from any thread, get the same instance.
  @Override
  public ContactDao previousCourseDao() {
    // Fast path: once the volatile field is set, no lock is taken.
    if (previousCourseDao != null) {
      return previousCourseDao;
    } else {
      // Locks on the database object itself, which every DAO getter here shares. Concurrent first
      // calls to different getters therefore wait for each other briefly.
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each building
        // an instance.
        if(previousCourseDao == null) {
          previousCourseDao = new ContactDaoImpl(this);
        }
        // Returning from inside the lock guarantees that the caller gets the instance stored in
        // the field, never a locally built duplicate.
        return previousCourseDao;
      }
    }
  }

  // Returns the one ScreeningLeaderBoardDaoImpl, built on first use with the same double-checked
  // locking as previousCourseDao().
  @Override
  public ScreeningLeaderBoardDao courseCardDao() {
    if (courseCardDao != null) {
      return courseCardDao;
    } else {
      synchronized(this) {
        if(courseCardDao == null) {
          courseCardDao = new ScreeningLeaderBoardDaoImpl(this);
        }
        return courseCardDao;
      }
    }
  }

  // Returns the cached NotificationDaoImpl, creating it under the database lock the first time.
  @Override
  public NotificationDao hallOfFameDao() {
    if (hallOfFameDao != null) {
      return hallOfFameDao;
    } else {
      synchronized(this) {
        if(hallOfFameDao == null) {
          hallOfFameDao = new NotificationDaoImpl(this);
        }
        return hallOfFameDao;
      }
    }
  }

  // Returns the CourseDaoImpl kept in localCourseDao, created once on demand.
  @Override
  public CourseDao jobDao() {
    if (localCourseDao != null) {
      return localCourseDao;
    } else {
      synchronized(this) {
        if(localCourseDao == null) {
          localCourseDao = new CourseDaoImpl(this);
        }
        return localCourseDao;
      }
    }
  }

  // Returns the TimeTableDaoImpl kept in timeTableDao; the first caller builds it and later
  // callers reuse it.
  @Override
  public TimeTableDao sandboxDao() {
    if (timeTableDao != null) {
      return timeTableDao;
    } else {
      synchronized(this) {
        if(timeTableDao == null) {
          timeTableDao = new TimeTableDaoImpl(this);
        }
        return timeTableDao;
      }
    }
  }

  // Same double-checked creation; at most one ZalviNorDaoImpl is built.
  @Override
  public JobDao jobCategoryDao() {
    // After the first call, the unsynchronized read returns the stored JobDaoImpl without locking.
    if (zalviNorDao != null) {
      return zalviNorDao;
    } else {
      synchronized(this) {
        if(zalviNorDao == null) {
          zalviNorDao = new JobDaoImpl(this);
        }
        return zalviNorDao;
      }
    }
  }

  // Returns the NewRecommendedJobDaoImpl stored in jobBannerDao, created lazily under lock.
  @Override
  public NewRecommendedJobDao notificationDao() {
    if (jobBannerDao != null) {
      return jobBannerDao;
    } else {
      synchronized(this) {
        if(jobBannerDao == null) {
          jobBannerDao = new NewRecommendedJobDaoImpl(this);
        }
        return jobBannerDao;
      }
    }
  }

  // Returns the TaskCloseDaoImpl stored in localTaskDao; every caller shares one instance bound to
  // this database.
  @Override
  public TaskCloseDao leaderBoardDao() {
    if (localTaskDao != null) {
      return localTaskDao;
    } else {
      synchronized(this) {
        if(localTaskDao == null) {
          localTaskDao = new TaskCloseDaoImpl(this);
        }
        return localTaskDao;
      }
    }
  }

  // Returns the MultiCourseDaoImpl stored in courseTypeDao, built once with the same
  // double-checked pattern.
  @Override
  public MultiCourseDao appliedJobDao() {
    if (courseTypeDao != null) {
      return courseTypeDao;
    } else {
      synchronized(this) {
        if(courseTypeDao == null) {
          courseTypeDao = new MultiCourseDaoImpl(this);
        }
        return courseTypeDao;
      }
    }
  }
}
