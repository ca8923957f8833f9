/*
 * Holds one interview entry as an immutable value: the constructor takes all ten fields at once
 * and each getter returns its field unchanged. Only the id is checked for null, so callers reading
 * company, round, dates, link, icon, status or timing must handle null.
 */
package com.belmetor.beltalix.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class AbleInterview {
    private final String id;
    private final String company;
    private final String round;
    private final String interviewdate;
    private final String interviewLink;
    /**
     * A primitive, so unlike the string fields it can never be null and must always be passed
     * explicitly.
     */
    private final boolean interview_confirmed;
    private final String companyIcon;
    private final String request_status;
    private final String requested_date;
    private final String timing;

    public AbleInterview(String id, String company, String round, String interviewdate, String interviewLink, boolean interview_confirmed, String companyIcon, String request_status, String requested_date, String timing) {
        // Runs before any field is set, so a null id throws and no partly built object is
        // returned; the other nine arguments are stored as given without checks.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.company = company;
        this.round = round;
        this.interviewdate = interviewdate;
        this.interviewLink = interviewLink;
        this.interview_confirmed = interview_confirmed;
        this.companyIcon = companyIcon;
        this.request_status = request_status;
        this.requested_date = requested_date;
        this.timing = timing;
    }

    public final String getId() {
        return id;
    }

    public final String getCompany() {
        return company;
    }

    public final String getRound() {
        return round;
    }

    public final String getTiming() {
        return timing;
    }

    public final String getInterviewdate() {
        return interviewdate;
    }

    public final String getInterviewLink() {
        return interviewLink;
    }

    public final boolean getInterview_confirmed() {
        return interview_confirmed;
    }

    public final String getCompanyIcon() {
        return companyIcon;
    }

    public final String getRequest_status() {
        return request_status;
    }

    public final String getRequested_date() {
        return requested_date;
    }
}
