package com.belmetor.beltalix.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A job recommended to the user, keyed by job_id; the task screen joins the categories.
 */
@Entity
public class NewRecommendedJobResponse {
    @PrimaryKey
    private int job_id;
    private String job_category;

    public NewRecommendedJobResponse(int job_id, String job_category) {
        this.job_id = job_id;
        this.job_category = job_category;
    }

    public int getJob_id() {
        return job_id;
    }

    public String getJob_category() {
        return job_category;
    }
}
