/*
 * Posts an untyped map as the body to create a user document and resumes with the returned
 * DocumentLink, throwing on a non-2xx reply.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.DocumentLink;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserDocumentApi {

    @POST("appusers/create_user_doc")
    Object createUserDoc(
            @Body HashMap<String, Object> data,
            Continuation<? super DocumentLink> continuation
    );

}
