/*
 * Holds a Retrofit BaseApi proxy, which each constructed instance builds from the shared client.
 */
package app.community;

import app.beltalix.api.BaseApi;
import j.i.a.o.network.ApiClientWithLogging;

public class JobServices {
    public static JobServices instance;

    public BaseApi service = ApiClientWithLogging.getRetrofit().create(BaseApi.class);

    public JobServices(){
    }
}
