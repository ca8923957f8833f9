/*
 * Besides ActionCallback, declares one callback taking email params and a job id, one for
 * classroom slots, and one taking a slot booking request.
 */
package app.select.time.view;

import com.belmetor.beltalix.data.model.SelectTimeSlotRequest;

import app.beltalix.callback.ActionCallback;

import java.util.HashMap;

public interface SelectTimeSlotView extends ActionCallback {

    void updateUserEmail(HashMap<String, String> params, String jobId);

    void getSlotsForClassroom(String error);

    void bookSlot(SelectTimeSlotRequest response);
}
