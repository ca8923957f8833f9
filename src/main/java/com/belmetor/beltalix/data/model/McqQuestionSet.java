/*
 * Mutable set of McqQuestion objects with a threshold, a set label and a time. All four are public
 * fields, and only some of them have getters and setters.
 */
package com.belmetor.beltalix.data.model;

import com.belmetor.beltalix.models.McqQuestion;

import java.util.ArrayList;

public class McqQuestionSet {

    /**
     * No getter or setter exists for set, so it is read and written through the public field.
     */
    public String set;
    /**
     * Threshold and time are strings, so parse them before comparing them as numbers.
     */
    public String threshold;
    public String mcq_time;

    /**
     * Questions come first, then threshold, set and mcq_time. No argument is checked for null.
     */
    public McqQuestionSet(ArrayList<McqQuestion> questions, String threshold, String set, String mcq_time) {
        this.questions = questions;
        this.threshold = threshold;
        this.set = set;
        this.mcq_time = mcq_time;
    }

    public ArrayList<McqQuestion> getMcqQuestion(){

        return questions;
    }
    public String getthreshold() {

        return threshold;
    }
    public String gettmcqtime(){
        return  mcq_time;

    }

    public void setMcqQuestion(ArrayList<McqQuestion> questions) {

        this.questions = questions;
    }


    public void setmcqtime(String tmcq_time) {

        this.mcq_time= tmcq_time;
    }
    public void setthreshold(String threshold) {
        this.threshold = threshold;
    }

    /**
     * Declared last but assigned first in the constructor; where a field sits in the class does
     * not affect this.
     */
    public ArrayList<McqQuestion> questions;

}
