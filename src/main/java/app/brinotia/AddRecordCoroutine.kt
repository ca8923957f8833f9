/*
 * Invoking an instance as a suspend function passes its stored record to UserCourseRecordHandler
 * and then checks whether the returned Resource is Success or Error.
 */
package app.brinotia

import app.community.UserCourseRecordHandler
import app.data.result.Resource
import com.belmetor.beltalix.data.model.UserBrinoTiaRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddRecordCoroutine(
    private val record: UserBrinoTiaRecord
){
    suspend operator fun invoke() {
        // withContext runs the handler call on the IO dispatcher and suspends the caller until it
        // returns.
        val result = withContext(Dispatchers.IO) {
            UserCourseRecordHandler.addUserBrinoTiaRecord(record)
        }
        when (result){
            is Resource.Success -> {

            }
            is Resource.Error -> {

            }
        }
    }
}
