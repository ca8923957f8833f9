/*
 * Maps one applied-job record from JSON through Gson and nests the job post as a NewJobsResponse.
 * It implements Parcelable so the record can travel in a Parcel. writeToParcel writes the seven
 * fields in a fixed order, and the Parcel constructor reads them back in that same order through
 * the main constructor. category must never be null: the constructor and setter check it, the
 * defaults constructor gives it "", and the Parcel path turns a null into text.
 */
package com.belmetor.beltalix.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewTrackAppliedJobResponse implements Parcelable {
    /**
     * The JSON key "id" fills category, which is also marked as the Room primary key.
     */
    @SerializedName("id")
    @PrimaryKey
    private String category;
    @SerializedName("userid")
    private String userid;
    @SerializedName("status")
    private String interviewstatus;
    @SerializedName("job_post")
    private NewJobsResponse jobsResponse;
    @SerializedName("interview_date")
    private String interviewdate;
    @SerializedName("mobile")
    private String applicant_number;

    @SerializedName("application_priority")
    private int applicationPriority;

    /**
     * Throws if category is null; every other reference argument may be null.
     */
    public NewTrackAppliedJobResponse(String category, String userid, String interviewstatus, NewJobsResponse jobsResponse,
                                      String interviewdate, String applicant_number,int applicationPriority) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.userid = userid;
        this.interviewstatus = interviewstatus;
        this.jobsResponse = jobsResponse;
        this.interviewdate = interviewdate;
        this.applicant_number = applicant_number;
        this.applicationPriority = applicationPriority;
    }

    public final String getApplicant_number() {
        return this.applicant_number;
    }

    public final int getApplicationPriority() {
        return this.applicationPriority;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getInterviewdate() {
        return this.interviewdate;
    }

    public final String getInterviewstatus() {
        return this.interviewstatus;
    }

    public final NewJobsResponse getJobsResponse() {
        return this.jobsResponse;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setApplicant_number(String applicant_number) {
        this.applicant_number = applicant_number;
    }

    public final void setApplicationPriority(int applicationPriority) {
        this.applicationPriority = applicationPriority;
    }

    public final void setCategory(String category) {
        // Keeps the same non-null rule as the constructor; "<set-?>" is the parameter name
        // reported if the check fails.
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setInterviewdate(String interviewdate) {
        this.interviewdate = interviewdate;
    }

    public final void setInterviewstatus(String interviewstatus) {
        this.interviewstatus = interviewstatus;
    }

    public final void setJobsResponse(NewJobsResponse jobsResponse) {
        this.jobsResponse = jobsResponse;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write here must match a read in the Parcel constructor, in order. Moving one write
        // without the matching read shifts every later field. The nested job is written with
        // writeParcelable and the same flags.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.category);
        parcel.writeString(this.userid);
        parcel.writeString(this.interviewstatus);
        parcel.writeParcelable(this.jobsResponse, flags);
        parcel.writeString(this.interviewdate);
        parcel.writeString(this.applicant_number);
        parcel.writeInt(this.applicationPriority);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public NewTrackAppliedJobResponse(String category, String userid, String interviewstatus, NewJobsResponse jobsResponse, String interviewdate, String applicant_number, int applicationPriority, int defaultsMask, DefaultConstructorMarker marker) {
        // Each bit picks one argument, from 1 for category through 64 for applicationPriority. For
        // example, a mask of 6 sets bits 2 and 4, so userid and interviewstatus become null and
        // the rest pass through.
        this((defaultsMask & 1) != 0 ? "" : category, (defaultsMask & 2) != 0 ? null : userid, (defaultsMask & 4) != 0 ? null : interviewstatus, (defaultsMask & 8) != 0 ? null : jobsResponse, (defaultsMask & 16) != 0 ? null : interviewdate, (defaultsMask & 32) != 0 ? null : applicant_number, (defaultsMask & 64) != 0 ? 0 : applicationPriority);
    }

    public NewTrackAppliedJobResponse(Parcel parcel) {
        // Reads in the order writeToParcel wrote. String.valueOf turns a null category into the
        // text "null", so the non-null check passes. NewJobsResponse's class loader is passed so
        // the nested object can be rebuilt.
        this(String.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), (NewJobsResponse) parcel.readParcelable(NewJobsResponse.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readInt());
    }

    public NewTrackAppliedJobResponse() {
        // Mask 127 sets all seven bits, so every null argument here is replaced by its default: ""
        // for category, 0 for priority, and null elsewhere.
        this(null, null, null, null, null, null, 0, 127, null);
    }

    /**
     * Android rebuilds instances through the static field named CREATOR. createFromParcel hands
     * the parcel to the Parcel constructor.
     */
    public static final class CREATOR implements Parcelable.Creator<NewTrackAppliedJobResponse> {
        private CREATOR() {
        }

        @Override
        public NewTrackAppliedJobResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new NewTrackAppliedJobResponse(parcel);
        }

        @Override
        public NewTrackAppliedJobResponse[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new NewTrackAppliedJobResponse[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The field must be named CREATOR for Parcel to find it; the null marker is ignored.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
}
