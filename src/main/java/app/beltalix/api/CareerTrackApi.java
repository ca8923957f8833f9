/*
 * Declares a suspending Retrofit GET that fetches the career track list with no query parameters.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.LongCourseListResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface CareerTrackApi {

    @GET("courses/get_career_track_list")
    Object getCareerTrackList(Continuation<? super LongCourseListResponse> cont);
}
