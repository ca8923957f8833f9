/*
 * Builds a Store that streams recommended jobs from a network fetcher backed by a reader/writer
 * source of truth. Before streaming, it reads the last refresh time saved under RECOMMENDED_JOBS
 * in AppPreferences. When DeeplinkNudgeManager reports that time as older than 60 minutes, it
 * saves the current time and asks the Store to refresh; otherwise it requests cached data only.
 * Preferences and the database come lazily from the global Koin container, while the
 * RecommendedJobApi proxy is built when the class initialises.
 */
package app.community;

import android.content.SharedPreferences;
import app.analytics.DeeplinkNudgeManager;
import j.i.a.o.network.ApiClientWithLogging;
import app.jobs.network.RecommendedJobApi;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.localStorage.AbleJobDatabase;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import org.koin.core.component.KoinComponent;
import com.dropbox.android.external.store4.Fetcher;
import com.dropbox.android.external.store4.SourceOfTruth;
import com.dropbox.android.external.store4.Store;
import com.dropbox.android.external.store4.StoreBuilder;
import com.dropbox.android.external.store4.StoreRequest;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import java.sql.Timestamp;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class RecommendedJobsRepository implements KoinComponent {
    public static final RecommendedJobsRepository instance = new RecommendedJobsRepository();
    public static final Lazy preferences = LazyKt.lazy(new PreferencesInitializer(instance, "", null, null));
    public static final Lazy<AbleJobDatabase> database = LazyKt.lazy(new DatabaseInitializer(instance, "", null, null));
    public static final RecommendedJobApi service = ApiClientWithLogging.getRetrofit().create(RecommendedJobApi.class);

    /**
     * A new Store is built on every call, so no in-memory cache is shared between calls. The
     * returned flow emits StoreResponse values for the single key RECOMMENDED_JOBS.
     */
    public static kotlinx.coroutines.flow.Flow<com.dropbox.android.external.store4.StoreResponse<java.util.List<com.belmetor.beltalix.data.model.NewRecommendedJobResponse>>> fetchRecommendedJobs(String str) {
        // str is captured only by the fetcher; it does not become part of the Store key.
        Fetcher fetcher = Fetcher.Companion.of(new RecommendedJobFetch(str));
        // Only a reader and a writer are supplied; the delete and delete-all slots are null.
        SourceOfTruth sourceOfTruth = SourceOfTruth.Companion.of(new RecommendedJobsStoreFetch(), new RecommendedJobsStoreUpdater(), null, null);
        Store store = StoreBuilder.Companion.from(fetcher, sourceOfTruth).build();
        StoreRequest.Companion initialRequest = StoreRequest.Companion;
        // getValue resolves AppPreferences through Koin on first use.
        SharedPreferences sharedPreferences = ((AppPreferences) preferences.getValue()).sharedPreferences;
        // Read the stored value by its expected type
        KClass type = Reflection.getOrCreateKotlinClass(Long.class);
        // Kotlin class references compare by their boxed Java type, so the long.class branch
        // matches Long.class and the value is read with getLong. The other branches are not
        // reached for this type.
        Long storedValue;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            storedValue = (Long) (Object) sharedPreferences.getString("RECOMMENDED_JOBS", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            storedValue = (Long) (Object) Integer.valueOf(sharedPreferences.getInt("RECOMMENDED_JOBS", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            storedValue = (Long) (Object) Boolean.valueOf(sharedPreferences.getBoolean("RECOMMENDED_JOBS", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            storedValue = (Long) (Object) Float.valueOf(sharedPreferences.getFloat("RECOMMENDED_JOBS", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            // For example, a saved 5000 comes back as 5000L, and with nothing saved under the key
            // the result is 0L.
            storedValue = sharedPreferences.getLong("RECOMMENDED_JOBS", 0L);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            storedValue = (Long) (Object) (NewCourse) new Gson()
                    .fromJson(sharedPreferences.getString("RECOMMENDED_JOBS", null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            storedValue = (Long) (Object) (UserResponse) new Gson()
                    .fromJson(sharedPreferences.getString("RECOMMENDED_JOBS", null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            storedValue = (Long) (Object) (AuthTokenResponse) new Gson()
                    .fromJson(sharedPreferences.getString("RECOMMENDED_JOBS", null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            storedValue = (Long) (Object) (AppliedJobListModel) new Gson()
                    .fromJson(sharedPreferences.getString("RECOMMENDED_JOBS", null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            storedValue = (Long) (Object) (InAppMessage) new Gson()
                    .fromJson(sharedPreferences.getString("RECOMMENDED_JOBS", null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                // Any type without its own branch fails here instead of falling back to a default.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            storedValue = (Long) (Object) (JobformData) new Gson()
                    .fromJson(sharedPreferences.getString("RECOMMENDED_JOBS", null), JobformData.class);
        }
        // The helper's answer drives both the timestamp rewrite below and the refresh flag of the
        // request.
        boolean hasLongEntry = DeeplinkNudgeManager.INSTANCE.isOlderThan60Minutes(storedValue);
        if (hasLongEntry) {
            AppPreferences value = (AppPreferences) preferences.getValue();
            // Timestamp.getTime returns the milliseconds it was built from, so the saved value is
            // simply System.currentTimeMillis().
            long time = new Timestamp(System.currentTimeMillis()).getTime();
            // Saving happens before the request is made, so a later call reads this new time
            // rather than the old one.
            value.putValue(value.sharedPreferences, "RECOMMENDED_JOBS", time);
        }
        // With refresh true, cached() fetches from the network even when cached data exists; with
        // false, it serves the source of truth. flowOn runs the upstream Store work on the IO
        // dispatcher.
        return FlowKt.flowOn(store.stream(StoreRequest.Companion.cached("RECOMMENDED_JOBS", hasLongEntry)), Dispatchers.getIO());
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }
}
