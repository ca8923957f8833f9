/*
 * Mutable holder of two InterviewJobs lists, one for upcoming interviews and one for previous
 * ones. There are no null checks, so either list can be null.
 */
package com.belmetor.beltalix.data.model;

import java.util.ArrayList;

/** com.belmetor.beltalix.data.model.Interview */
public class Interview {

    public ArrayList<InterviewJobs> upcomingInterviewList ;
    public ArrayList<InterviewJobs> previousInterviewList ;

    /**
     * The upcoming list comes first. Both lists have the same type, so swapping them still
     * compiles.
     */
    public Interview(ArrayList<InterviewJobs> upcomingInterviewList, ArrayList<InterviewJobs> previousInterviewList) {
        this.upcomingInterviewList = upcomingInterviewList;
        this.previousInterviewList = previousInterviewList;
    }

    public ArrayList<InterviewJobs> getPreviousInterviewList() {
        return previousInterviewList;
    }

    public ArrayList<InterviewJobs> getUpcomingInterviewList() {
        return upcomingInterviewList;
    }

    /**
     * Replaces the reference without copying the list, and null is accepted.
     */
    public void setPreviousInterviewList(ArrayList<InterviewJobs> previousInterviewList) {
        this.previousInterviewList = previousInterviewList;
    }

    public void setUpcomingInterviewList(ArrayList<InterviewJobs> upcomingInterviewList) {
        this.upcomingInterviewList = upcomingInterviewList;
    }
}
