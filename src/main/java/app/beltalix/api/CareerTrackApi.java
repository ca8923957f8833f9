package app.beltalix.api;

import com.belmetor.beltalix.data.model.LongCourseListResponse;

import n.n.d;
import u.g0.f_2;

public interface CareerTrackApi {

    /**
     * Takes no query values; the list comes back as LongCourseListResponse.
     */
    @f_2("courses/get_career_track_list")
    Object getCareerTrackList(d<? super LongCourseListResponse> cont);
}
