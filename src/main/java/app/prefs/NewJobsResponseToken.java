/*
 * Gives Gson the NewJobsResponse type; toNewJobsResponse in JobTypeConverters reads with it.
 */
package app.prefs;

import com.belmetor.beltalix.models.NewJobsResponse;
import com.google.gson.reflect.TypeToken;

public final class NewJobsResponseToken extends TypeToken<NewJobsResponse> {


}
