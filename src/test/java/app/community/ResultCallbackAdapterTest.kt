/*
 * Checks that ResultCallbackAdapter, acting as a Retrofit callback, hands a failed call's
 * throwable to ResultCallback.onFailure. The call is built against localhost but never executed;
 * onFailure is invoked by hand.
 */
package app.community

import app.beltalix.callback.ResultCallback
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import java.io.IOException

class ResultCallbackAdapterTest {
    interface Api { @GET("x") fun get(): Call<ResponseBody> }

    @Test
    fun failedRequestReachesTheFailureHook() {
        val calls = ArrayList<String>()
        val adapter = ResultCallbackAdapter(object : ResultCallback<ResponseBody> {
            override fun onStart() { calls.add("start") }
            override fun onSuccess(result: ResponseBody) { calls.add("success") }
            override fun onFailure(t: Throwable) { calls.add("failure: " + t.message) }
        })
        val call = Retrofit.Builder().baseUrl("http://localhost/").build().create(Api::class.java).get()
        adapter.onFailure(call, IOException("timeout"))
        // A list with one entry shows the adapter called neither onStart nor onSuccess on this
        // path.
        assertEquals(listOf("failure: timeout"), calls)
    }
}
