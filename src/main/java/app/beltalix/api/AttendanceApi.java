/*
 * Declares suspend-style attendance endpoints, where the attendance and rating list is paged
 * through the page query parameter.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.AttendanceModel;
import com.belmetor.beltalix.data.model.UserAttendancePercentage;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AttendanceApi {
     @GET("app/get_attendance_and_rating")
     Object getAttendanceAndRating(@Query("page") int page, Continuation<? super ArrayList<AttendanceModel>> continuation);

     /**
      * Wrapping in Response means a non-2xx reply does not throw, so the caller must check the
      * status and may get a null body.
      */
     @GET("app/get_attendance_percentage")
     Object getAttendancePercentage(Continuation<? super Response<UserAttendancePercentage>> continuation);
}
