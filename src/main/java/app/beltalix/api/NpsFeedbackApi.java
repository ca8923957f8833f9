package app.beltalix.api;

import com.belmetor.beltalix.data.model.SubjectiveNPSFeedback;

import n.n.d;
import u.g0.a_2;
import u.g0.o_2;

public interface NpsFeedbackApi {

    /**
     * Sends the feedback object and gets the same model type back.
     */
    @o_2("app/add_nps_feedback")
    Object addNpsFeedback(@a_2 SubjectiveNPSFeedback feedback,
                                                       d<? super SubjectiveNPSFeedback> cont);
}
