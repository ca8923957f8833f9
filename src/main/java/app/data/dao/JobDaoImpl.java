/*
 * Implements JobDao by hand on DaoSupport. The constructor builds one INSERT OR REPLACE adapter
 * per table, and each binder writes getter values into the placeholders in column order; a
 * matching read method rebuilds each object from a cursor by column name. Insert and delete
 * methods go through write, so each call is one transaction. List reads go through queryList and
 * single reads through queryFirst, while getJobBannersBlocking runs its query on the caller's
 * thread.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.prefs.JobTypeConverters;

import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse;
import com.belmetor.beltalix.data.model.JobBanner;
import com.belmetor.beltalix.data.model.ZalviNor;
import com.belmetor.beltalix.models.NewAppliedJobsResponse;
import com.belmetor.beltalix.models.NewJobCategoriesResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The job tables. A NewJobsResponse held inside another row is one JSON text column, written and
 * read through JobTypeConverters.
 */
public final class JobDaoImpl extends DaoSupport implements JobDao {
    /**
     * One converter instance serves every binder and reader. json and job are the only places it
     * is called.
     */
    private final JobTypeConverters __jobTypeConverters = new JobTypeConverters();
    /**
     * Each adapter is built once in the constructor, so its compiled statement is reused across
     * inserts.
     */
    private final EntityInsertionAdapter<JobBanner> __insertionAdapterOfJobBanner;
    private final EntityInsertionAdapter<NewJobCategoriesResponse> __insertionAdapterOfNewJobCategoriesResponse;
    private final EntityInsertionAdapter<NewAppliedJobsResponse> __insertionAdapterOfNewAppliedJobsResponse;
    private final EntityInsertionAdapter<GuaranteedJobCategoriesResponse> __insertionAdapterOfGuaranteedJobCategoriesResponse;
    private final EntityInsertionAdapter<NewJobsResponse> __insertionAdapterOfNewJobsResponse;
    private final EntityInsertionAdapter<ZalviNor> __insertionAdapterOfZalviNor;

    public JobDaoImpl(RoomDatabase __db) {
        super(__db);
        // nullif turns a bound id of 0 into NULL, so a banner built with id 0 goes in without an
        // id and the table supplies one. Bind indexes must follow the column list: id is the
        // eighth column here, so it binds at 8.
        __insertionAdapterOfJobBanner = inserter("INSERT OR REPLACE INTO `JobBanner` (`courseid`,`imageurl`,`type`,`slug`,`activity_name`,`link`,`new_imageurl`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))", (s, v) -> {
            bind(s, 1, v.getCourseid());
            bind(s, 2, v.getImageurl());
            bind(s, 3, v.getType());
            bind(s, 4, v.getSlug());
            bind(s, 5, v.getActivity_name());
            bind(s, 6, v.getLink());
            bind(s, 7, v.getNew_imageurl());
            bind(s, 8, v.getId());
        });
        // INSERT OR REPLACE removes any existing row that clashes on a key or unique column before
        // inserting. Re-inserting a category therefore overwrites it instead of failing.
        __insertionAdapterOfNewJobCategoriesResponse = inserter("INSERT OR REPLACE INTO `NewJobCategoriesResponse` (`category`,`imageUrl`,`category_tag`,`jobsResponse1`,`jobsResponse2`,`id`,`userid`) VALUES (?,?,?,?,?,?,?)", (s, v) -> {
            bind(s, 1, v.getCategory());
            bind(s, 2, v.getImageUrl());
            bind(s, 3, v.getCategory_tag());
            // Each nested job is stored as converter text in its own column, and job reverses this
            // on read.
            bind(s, 4, json(v.getJobsResponse1()));
            bind(s, 5, json(v.getJobsResponse2()));
            // id and userid are read back as text by readJobCategory.
            bind(s, 6, v.getId());
            bind(s, 7, v.getUserid());
        });
        // This insert has no id column, so which rows replace one another depends only on the
        // table's declared keys.
        __insertionAdapterOfNewAppliedJobsResponse = inserter("INSERT OR REPLACE INTO `NewAppliedJobsResponse` (`category`,`userid`,`interviewstatus`,`jobsResponse`,`interviewdate`,`applicant_number`,`interviewtype`) VALUES (?,?,?,?,?,?,?)", (s, v) -> {
            bind(s, 1, v.getCategory());
            bind(s, 2, v.getUserid());
            bind(s, 3, v.getInterviewstatus());
            bind(s, 4, json(v.getJobsResponse()));
            bind(s, 5, v.getInterviewdate());
            bind(s, 6, v.getApplicant_number());
            bind(s, 7, v.getInterviewtype());
        });
        // Ten columns and ten placeholders, with the four nested jobs at indexes 5 to 8.
        __insertionAdapterOfGuaranteedJobCategoriesResponse = inserter("INSERT OR REPLACE INTO `GuaranteedJobCategoriesResponse` (`category`,`subHeadingCategory`,`imageUrl`,`category_tag`,`jobsResponse1`,`jobsResponse2`,`jobsResponse3`,`jobsResponse4`,`id`,`visible`) VALUES (?,?,?,?,?,?,?,?,?,?)", (s, v) -> {
            bind(s, 1, v.getCategory());
            bind(s, 2, v.getSubHeadingCategory());
            bind(s, 3, v.getImageUrl());
            bind(s, 4, v.getCategory_tag());
            bind(s, 5, json(v.getJobsResponse1()));
            bind(s, 6, json(v.getJobsResponse2()));
            bind(s, 7, json(v.getJobsResponse3()));
            bind(s, 8, json(v.getJobsResponse4()));
            bind(s, 9, v.getId());
            // visible is bound by its type: true as 1, false as 0 and null as NULL.
            bind(s, 10, v.getVisible());
        });
        // The job row itself is stored column by column rather than as converter text, which is
        // what readJob reads back.
        __insertionAdapterOfNewJobsResponse = inserter("INSERT OR REPLACE INTO `NewJobsResponse` (`id`,`title`,`salary`,`tags`,`location`,`company`,`image_url`,`active`,`slug`,`timestamp`,`guaranteed_response`,`applied_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", (s, v) -> {
            // id binds first here, while in JobBanner it is last; each index follows its own
            // column list.
            bind(s, 1, v.getId());
            bind(s, 2, v.getTitle());
            bind(s, 3, v.getSalary());
            bind(s, 4, v.getTags());
            bind(s, 5, v.getLocation());
            bind(s, 6, v.getCompany());
            bind(s, 7, v.getImage_url());
            // active and guaranteed_response are stored as 1 or 0, and bool reads any non-zero
            // value back as true.
            bind(s, 8, v.getActive());
            bind(s, 9, v.getSlug());
            bind(s, 10, v.getTimestamp());
            bind(s, 11, v.getGuaranteed_response());
            bind(s, 12, v.getApplied_count());
        });
        // 48 columns and 48 placeholders. Adding a field means changing this list, the binder
        // below and readZalviNor together, with the indexes kept in column order.
        __insertionAdapterOfZalviNor = inserter("INSERT OR REPLACE INTO `ZalviNor` (`userid`,`latest_qualification`,`date_of_birth`,`courses`,`cities`,`exp_role1`,`exp_sector1`,`exp_year1_start`,`exp_year1_end`,`exp_role2`,`exp_sector2`,`exp_year2_start`,`exp_year2_end`,`exp_role3`,`exp_sector3`,`exp_year3_start`,`exp_year3_end`,`salary`,`college`,`graduation_year`,`speaking_languages`,`writing_languages`,`gender`,`audio_link`,`resume`,`professional_background`,`professional_work`,`wfh_interested`,`audio1_score`,`audio2_score`,`email`,`degree`,`experience`,`authority_designation`,`authority_about`,`authority_company_name`,`about_question`,`about_ans`,`current_city`,`company`,`currently_working`,`school_name`,`skills`,`interest`,`last_salary`,`expected_salary`,`work_from_office`,`employment_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", (s, v) -> {
            bind(s, 1, v.getUserid());
            bind(s, 2, v.getLatest_qualification());
            bind(s, 3, v.getDate_of_birth());
            bind(s, 4, v.getCourses());
            bind(s, 5, v.getCities());
            bind(s, 6, v.getExp_role1());
            bind(s, 7, v.getExp_sector1());
            // The year fields are read back with integer, so a NULL year stays null instead of
            // becoming 0.
            bind(s, 8, v.getExp_year1_start());
            bind(s, 9, v.getExp_year1_end());
            bind(s, 10, v.getExp_role2());
            bind(s, 11, v.getExp_sector2());
            bind(s, 12, v.getExp_year2_start());
            bind(s, 13, v.getExp_year2_end());
            bind(s, 14, v.getExp_role3());
            bind(s, 15, v.getExp_sector3());
            bind(s, 16, v.getExp_year3_start());
            bind(s, 17, v.getExp_year3_end());
            // salary is read back as an integer, while last_salary and expected_salary are read as
            // text.
            bind(s, 18, v.getSalary());
            bind(s, 19, v.getCollege());
            bind(s, 20, v.getGraduation_year());
            bind(s, 21, v.getSpeaking_languages());
            bind(s, 22, v.getWriting_languages());
            bind(s, 23, v.getGender());
            bind(s, 24, v.getAudio_link());
            bind(s, 25, v.getResume());
            bind(s, 26, v.getProfessional_background());
            bind(s, 27, v.getProfessional_work());
            bind(s, 28, v.getWfh_interested());
            // The audio scores are read back with real; a Double or Float score binds through
            // bindDouble.
            bind(s, 29, v.getAudio1_score());
            bind(s, 30, v.getAudio2_score());
            bind(s, 31, v.getEmail());
            bind(s, 32, v.getDegree());
            bind(s, 33, v.getExperience());
            bind(s, 34, v.getAuthority_designation());
            bind(s, 35, v.getAuthority_about());
            bind(s, 36, v.getAuthority_company_name());
            bind(s, 37, v.getAbout_question());
            bind(s, 38, v.getAbout_ans());
            bind(s, 39, v.getCurrent_city());
            bind(s, 40, v.getCompany());
            bind(s, 41, v.getCurrently_working());
            bind(s, 42, v.getSchool_name());
            bind(s, 43, v.getSkills());
            bind(s, 44, v.getInterest());
            bind(s, 45, v.getLast_salary());
            bind(s, 46, v.getExpected_salary());
            bind(s, 47, v.getWork_from_office());
            bind(s, 48, v.getEmployment_status());
        });
    }

    /**
     * Used by every binder that stores a nested job. What a null job becomes is left to
     * JobTypeConverters.
     */
    private String json(NewJobsResponse job) {
        return __jobTypeConverters.toJson(job);
    }

    /**
     * Reads the column through str, so a NULL column passes null to the converter.
     */
    private NewJobsResponse job(Cursor c, String column) {
        return __jobTypeConverters.toNewJobsResponse(str(c, column));
    }

    /**
     * The constructor takes no id, so it is set afterwards. id is read with getInt, so a NULL id
     * comes back as 0.
     */
    private static JobBanner readJobBanner(Cursor c) {
        JobBanner banner = new JobBanner(str(c, "courseid"), str(c, "imageurl"), str(c, "type"), str(c, "slug"), str(c, "activity_name"), str(c, "link"), str(c, "new_imageurl"));
        banner.setId(c.getInt(c.getColumnIndexOrThrow("id")));
        return banner;
    }

    /**
     * Columns are found by name, so their order in SELECT * does not matter, but a missing column
     * throws IllegalArgumentException.
     */
    private NewJobCategoriesResponse readJobCategory(Cursor c) {
        return new NewJobCategoriesResponse(str(c, "category"), str(c, "imageUrl"), str(c, "category_tag"), job(c, "jobsResponse1"), job(c, "jobsResponse2"), str(c, "id"), str(c, "userid"));
    }

    private NewAppliedJobsResponse readAppliedJob(Cursor c) {
        return new NewAppliedJobsResponse(str(c, "category"), str(c, "userid"), str(c, "interviewstatus"), job(c, "jobsResponse"), str(c, "interviewdate"), str(c, "applicant_number"), str(c, "interviewtype"));
    }

    private GuaranteedJobCategoriesResponse readGuaranteedJobCategories(Cursor c) {
        // visible goes through bool, so it comes back as null, true or false, matching how it was
        // bound.
        return new GuaranteedJobCategoriesResponse(str(c, "category"), str(c, "subHeadingCategory"), str(c, "imageUrl"), str(c, "category_tag"), job(c, "jobsResponse1"), job(c, "jobsResponse2"), job(c, "jobsResponse3"), job(c, "jobsResponse4"), str(c, "id"), bool(c, "visible"));
    }

    private static NewJobsResponse readJob(Cursor c) {
        // The twelve columns map to the constructor in the same order as the insert list.
        return new NewJobsResponse(str(c, "id"), str(c, "title"), str(c, "salary"), str(c, "tags"), str(c, "location"), str(c, "company"), str(c, "image_url"), bool(c, "active"), str(c, "slug"), str(c, "timestamp"), bool(c, "guaranteed_response"), str(c, "applied_count"));
    }

    private static ZalviNor readZalviNor(Cursor c) {
        // Built empty and filled one setter per column. Text, integer, boolean and real columns
        // use str, integer, bool and real, so NULL stays null.
        ZalviNor z = new ZalviNor();
        z.setUserid(str(c, "userid"));
        z.setLatest_qualification(str(c, "latest_qualification"));
        z.setDate_of_birth(str(c, "date_of_birth"));
        z.setCourses(str(c, "courses"));
        z.setCities(str(c, "cities"));
        z.setExp_role1(str(c, "exp_role1"));
        z.setExp_sector1(str(c, "exp_sector1"));
        z.setExp_year1_start(integer(c, "exp_year1_start"));
        z.setExp_year1_end(integer(c, "exp_year1_end"));
        z.setExp_role2(str(c, "exp_role2"));
        z.setExp_sector2(str(c, "exp_sector2"));
        z.setExp_year2_start(integer(c, "exp_year2_start"));
        z.setExp_year2_end(integer(c, "exp_year2_end"));
        z.setExp_role3(str(c, "exp_role3"));
        z.setExp_sector3(str(c, "exp_sector3"));
        z.setExp_year3_start(integer(c, "exp_year3_start"));
        z.setExp_year3_end(integer(c, "exp_year3_end"));
        z.setSalary(integer(c, "salary"));
        z.setCollege(str(c, "college"));
        z.setGraduation_year(str(c, "graduation_year"));
        z.setSpeaking_languages(str(c, "speaking_languages"));
        z.setWriting_languages(str(c, "writing_languages"));
        z.setGender(str(c, "gender"));
        z.setAudio_link(str(c, "audio_link"));
        z.setResume(str(c, "resume"));
        z.setProfessional_background(str(c, "professional_background"));
        z.setProfessional_work(str(c, "professional_work"));
        z.setWfh_interested(bool(c, "wfh_interested"));
        z.setAudio1_score(real(c, "audio1_score"));
        z.setAudio2_score(real(c, "audio2_score"));
        z.setEmail(str(c, "email"));
        z.setDegree(str(c, "degree"));
        z.setExperience(str(c, "experience"));
        z.setAuthority_designation(str(c, "authority_designation"));
        z.setAuthority_about(str(c, "authority_about"));
        z.setAuthority_company_name(str(c, "authority_company_name"));
        z.setAbout_question(str(c, "about_question"));
        z.setAbout_ans(str(c, "about_ans"));
        z.setCurrent_city(str(c, "current_city"));
        z.setCompany(str(c, "company"));
        z.setCurrently_working(bool(c, "currently_working"));
        z.setSchool_name(str(c, "school_name"));
        z.setSkills(str(c, "skills"));
        z.setInterest(str(c, "interest"));
        z.setLast_salary(str(c, "last_salary"));
        z.setExpected_salary(str(c, "expected_salary"));
        z.setWork_from_office(bool(c, "work_from_office"));
        z.setEmployment_status(str(c, "employment_status"));
        return z;
    }

    @Override
    public Object insertJobBanners(List<JobBanner> list, Continuation<? super Unit> continuation) {
        // The whole list is inserted in one transaction, so if one row throws, none of the list is
        // kept.
        return write(() -> __insertionAdapterOfJobBanner.insert(list), continuation);
    }

    @Override
    public List<JobBanner> getJobBannersBlocking() {
        // Runs synchronously on the caller's thread, unlike the suspending readers. An empty table
        // gives an empty list.
        return query("SELECT * FROM JobBanner", JobDaoImpl::readJobBanner);
    }

    @Override
    public Object deleteJobBanners(Continuation<? super Unit> continuation) {
        // Deletes every row, with no WHERE clause, inside one write transaction.
        return write(() -> execute("DELETE FROM JobBanner"), continuation);
    }

    @Override
    public Object insertJobCategories(List<NewJobCategoriesResponse> list, Continuation<? super Unit> continuation) {
        // Rows that are not in the list stay in the table; in this class only deleteJobCategories
        // clears them.
        return write(() -> __insertionAdapterOfNewJobCategoriesResponse.insert(list), continuation);
    }

    @Override
    public Object deleteJobCategories(Continuation<? super Unit> continuation) {
        return write(() -> execute("DELETE FROM NewJobCategoriesResponse"), continuation);
    }

    @Override
    public Object insertAppliedJobs(List<NewAppliedJobsResponse> list, Continuation<? super Unit> continuation) {
        // jobsResponse is stored as converter text, and the whole list shares one transaction.
        return write(() -> __insertionAdapterOfNewAppliedJobsResponse.insert(list), continuation);
    }

    @Override
    public Object deleteAppliedJobs(Continuation<? super Unit> continuation) {
        return write(() -> execute("DELETE FROM NewAppliedJobsResponse"), continuation);
    }

    @Override
    public Object insertGuaranteedJobCategories(GuaranteedJobCategoriesResponse guaranteedJobCategoriesResponse, Continuation<? super Unit> continuation) {
        // Takes a single object, unlike the list inserts, but still runs in its own transaction.
        return write(() -> __insertionAdapterOfGuaranteedJobCategoriesResponse.insert(guaranteedJobCategoriesResponse), continuation);
    }

    @Override
    public Object deleteGuaranteedJobCategories(Continuation<? super Unit> continuation) {
        return write(() -> execute("DELETE FROM GuaranteedJobCategoriesResponse"), continuation);
    }

    @Override
    public Object insertJobs(List<NewJobsResponse> list, Continuation<? super Unit> continuation) {
        // Clashing job rows are replaced, and the whole list shares one transaction.
        return write(() -> __insertionAdapterOfNewJobsResponse.insert(list), continuation);
    }

    @Override
    public Object deleteJobs(Continuation<? super Unit> continuation) {
        return write(() -> execute("DELETE FROM NewJobsResponse"), continuation);
    }

    @Override
    public Object insertZalviNor(ZalviNor zalviNor, Continuation<? super Unit> continuation) {
        return write(() -> __insertionAdapterOfZalviNor.insert(zalviNor), continuation);
    }

    @Override
    public Object getZalviNor(Continuation<? super ZalviNor> continuation) {
        // Reads every row and returns the first, or null when the table is empty. With no ORDER
        // BY, which row comes first among several is left to SQLite.
        return queryFirst("SELECT * FROM ZalviNor", JobDaoImpl::readZalviNor, continuation);
    }

    @Override
    public Object deleteZalviNor(Continuation<? super Unit> continuation) {
        return write(() -> execute("DELETE FROM ZalviNor"), continuation);
    }

    @Override
    public Object getJobCategories(Continuation<? super List<NewJobCategoriesResponse>> continuation) {
        // this::readJobCategory is an instance reference because reading nested jobs needs this
        // instance's converter.
        return queryList("SELECT * FROM NewJobCategoriesResponse", this::readJobCategory, continuation);
    }

    @Override
    public Object getAppliedJobs(Continuation<? super List<NewAppliedJobsResponse>> continuation) {
        // Each row's jobsResponse text is turned back into a NewJobsResponse through the
        // converter.
        return queryList("SELECT * FROM NewAppliedJobsResponse", this::readAppliedJob, continuation);
    }

    @Override
    public Object getJobs(Continuation<? super List<NewJobsResponse>> continuation) {
        // readJob is static because it needs no converter.
        return queryList("SELECT * FROM NewJobsResponse", JobDaoImpl::readJob, continuation);
    }

    @Override
    public Object getGuaranteedJobCategories(Continuation<? super GuaranteedJobCategoriesResponse> continuation) {
        // Like getZalviNor, this yields the first row or null, with row order left to SQLite.
        return queryFirst("SELECT * FROM GuaranteedJobCategoriesResponse", this::readGuaranteedJobCategories, continuation);
    }
}
