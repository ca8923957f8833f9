/*
 * Loads all roles through a Retrofit service created once with the object. Any exception becomes
 * Resource.Error with a generic message.
 */
package app.community

import app.beltalix.api.RoleApi
import com.belmetor.beltalix.data.model.NewRole
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource

object NewRoleHandler {
    private val service = ApiClientWithLogging
        .getRetrofit()
        .create(RoleApi::class.java)

    suspend fun getAllRoles(): Resource<ArrayList<NewRole>> {
        return try {
            val response = service.getAllRoles()
            Resource.Success(response)
        } catch (e: Exception) {
            Resource.Error("Some error occurred")
        }
    }
}
