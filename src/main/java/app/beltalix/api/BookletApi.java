/*
 * Declares booklet endpoints: one lists booklets filtered by a type query value, and the other
 * fetches one booklet's data by its id.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.BookletDataResponse;
import com.belmetor.beltalix.data.model.BookletResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BookletApi {
     @GET("courses/get_booklet_list")
     Object getBookletList(@Query("type") String type, Continuation<? super List<BookletResponse>> continuation);

     /**
      * bookletId is sent as the booklet_id query parameter.
      */
     @GET("courses/get_booklet_data")
     Object getBookletData(@Query("booklet_id") String bookletId, Continuation<? super BookletDataResponse> continuation);
}
