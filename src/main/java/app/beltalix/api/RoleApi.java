/*
 * Declares one suspend-style GET that loads the full list of roles.
 */
package app.beltalix.api;

import com.belmetor.beltalix.data.model.NewRole;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface RoleApi {
     @GET("app/get_all_roles")
     Object getAllRoles(Continuation<? super ArrayList<NewRole>> continuation);
}
