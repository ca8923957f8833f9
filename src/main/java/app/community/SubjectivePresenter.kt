/*
 * Asks UserDocumentApi to create a user document from a parameter map and returns the resulting
 * DocumentLink as a Resource.
 */
package app.community

import app.beltalix.api.UserDocumentApi
import j.i.a.o.network.ApiClientWithLogging
import app.data.result.Resource
import com.belmetor.beltalix.data.model.DocumentLink
import java.util.HashMap

object SubjectivePresenter {
    private val documentService = ApiClientWithLogging.getRetrofit().create(UserDocumentApi::class.java)

    suspend fun getUserDocument(documentParam: HashMap<String, Any>): Resource<DocumentLink> {
        return try {
            // Every exception maps to the same "Network Issue" error, whatever its cause.
            Resource.Success(documentService.createUserDoc(documentParam))
        } catch(e: Exception) {
            Resource.Error("Network Issue")
        }
    }
}
