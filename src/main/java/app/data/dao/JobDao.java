/*
 * Declares suspend-style Room queries that cache job data locally. This covers banners, job
 * categories, applied jobs, guaranteed job categories, job listings and a single ZalviNor record.
 * Each data set pairs a REPLACE insert, which overwrites rows with matching keys, with a DELETE
 * that empties its table, so a refresh can clear and then reinsert. The banner read is the only
 * one that blocks.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belmetor.beltalix.data.model.GuaranteedJobCategoriesResponse;
import com.belmetor.beltalix.data.model.JobBanner;
import com.belmetor.beltalix.data.model.ZalviNor;
import com.belmetor.beltalix.models.NewAppliedJobsResponse;
import com.belmetor.beltalix.models.NewJobCategoriesResponse;
import com.belmetor.beltalix.models.NewJobsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao

public interface JobDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertJobBanners(List<JobBanner> list, Continuation<? super Unit> continuation);

    /**
     * Runs on the calling thread instead of suspending, unlike the other reads here.
     */
    @Query("SELECT * FROM JobBanner")

    List<JobBanner> getJobBannersBlocking();

    @Query("DELETE FROM JobBanner")

    Object deleteJobBanners(Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertJobCategories(List<NewJobCategoriesResponse> list, Continuation<? super Unit> continuation);

    @Query("DELETE FROM NewJobCategoriesResponse")

    Object deleteJobCategories(Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertAppliedJobs(List<NewAppliedJobsResponse> list, Continuation<? super Unit> continuation);

    @Query("DELETE FROM NewAppliedJobsResponse")

    Object deleteAppliedJobs(Continuation<? super Unit> continuation);

    /**
     * Single object: the guaranteed categories are inserted and read back as one row, not a list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertGuaranteedJobCategories(GuaranteedJobCategoriesResponse guaranteedJobCategoriesResponse, Continuation<? super Unit> continuation);

    @Query("DELETE FROM GuaranteedJobCategoriesResponse")

    Object deleteGuaranteedJobCategories(Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertJobs(List<NewJobsResponse> list, Continuation<? super Unit> continuation);

    @Query("DELETE FROM NewJobsResponse")

    Object deleteJobs(Continuation<? super Unit> continuation);

    /**
     * REPLACE overwrites a stored ZalviNor that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)

    Object insertZalviNor(ZalviNor zalviNor, Continuation<? super Unit> continuation);

    /**
     * Returns the first ZalviNor row, or null when the table is empty.
     */
    @Query("SELECT * FROM ZalviNor")

    Object getZalviNor(Continuation<? super ZalviNor> continuation);

    @Query("DELETE FROM ZalviNor")

    Object deleteZalviNor(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM NewJobCategoriesResponse")

    Object getJobCategories(Continuation<? super List<NewJobCategoriesResponse>> continuation);

    @Query("SELECT * FROM NewAppliedJobsResponse")

    Object getAppliedJobs(Continuation<? super List<NewAppliedJobsResponse>> continuation);

    @Query("SELECT * FROM NewJobsResponse")

    Object getJobs(Continuation<? super List<NewJobsResponse>> continuation);

    /**
     * Returns one object, matching the single-object insert above.
     */
    @Query("SELECT * FROM GuaranteedJobCategoriesResponse")

    Object getGuaranteedJobCategories(Continuation<? super GuaranteedJobCategoriesResponse> continuation);
}
