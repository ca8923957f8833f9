package app.community;

import android.content.SharedPreferences;
import app.analytics.DeeplinkNudgeManager;
import j.i.a.o.network.ApiClientWithLogging;
import app.jobs.network.RecommendedJobApi;
import app.prefs.AppPreferences;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import e.a.e.KoinComponent;
import j.g.a.a.a.b;
import j.g.a.a.a.d;
import j.g.a.a.a.g_2;
import j.g.a.a.a.n_2;
import j.g.a.a.a.p_2;
import j.g.a.a.a.s.e_2;
import j.g.a.a.a.s.f_2;
import j.j.e.Gson;
import l.c.y.a_2;
import n.Lazy;
import n.q.c.Intrinsics;
import n.q.c.Reflection;
import n.t.KClass;
import java.sql.Timestamp;

public final class RecommendedJobsRepository implements KoinComponent {
    public static final RecommendedJobsRepository instance = new RecommendedJobsRepository();
    public static final Lazy preferences = a_2.q0(new PreferencesInitializer(instance, "", null, e.a.a.e.b.a));
    public static final Lazy database = a_2.q0(new DatabaseInitializer(instance, "", null, e.a.a.e.b.a));
    public static final RecommendedJobApi service = ApiClientWithLogging.getRetrofit().b(RecommendedJobApi.class);

    /**
     * Builds a new store on every call from a network fetcher and a local source of truth. It
     * returns the result for the "RECOMMENDED_JOBS" key.
     */
    public Object fetchRecommendedJobs(String str) {
        // str is the only input to the network fetch.
        b fetcher = new b(new g_2(new d(new RecommendedJobFetch(str, null))));
        // The source of truth reads through RecommendedJobsStoreFetch and writes through
        // RecommendedJobsStoreUpdater.
        e_2 sourceOfTruth = new e_2(new RecommendedJobsStoreFetch(null), new RecommendedJobsStoreUpdater(null), null, null);
        n_2 store = j.c.b.a.a_2.n(fetcher, "fetcher", sourceOfTruth, "sourceOfTruth", fetcher, sourceOfTruth);
        p_2 initialRequest = p_2.d;
        SharedPreferences sharedPreferences = ((AppPreferences) preferences.getValue()).sharedPreferences;
        // Read the stored value by its expected type
        KClass type = Reflection.a(Long.class);
        // type is always the Long class here, so the same single branch runs on every call.
        Long storedValue;
        if (Intrinsics.b(type, Reflection.a(String.class))) {
            storedValue = (Long) (Object) sharedPreferences.getString("RECOMMENDED_JOBS", "");
        } else if (Intrinsics.b(type, Reflection.a(int.class))) {
            storedValue = (Long) (Object) Integer.valueOf(sharedPreferences.getInt("RECOMMENDED_JOBS", -1));
        } else if (Intrinsics.b(type, Reflection.a(boolean.class))) {
            storedValue = (Long) (Object) Boolean.valueOf(sharedPreferences.getBoolean("RECOMMENDED_JOBS", false));
        } else if (Intrinsics.b(type, Reflection.a(float.class))) {
            storedValue = (Long) (Object) Float.valueOf(sharedPreferences.getFloat("RECOMMENDED_JOBS", -1.0F));
        } else if (Intrinsics.b(type, Reflection.a(long.class))) {
            // A missing key reads as 0L, as it would before any value has been stored.
            storedValue = sharedPreferences.getLong("RECOMMENDED_JOBS", 0L);
        } else if (Intrinsics.b(type, Reflection.a(NewCourse.class))) {
            storedValue = (Long) (Object) (NewCourse) new Gson()
                    .d(sharedPreferences.getString("RECOMMENDED_JOBS", null), NewCourse.class);
        } else if (Intrinsics.b(type, Reflection.a(UserResponse.class))) {
            storedValue = (Long) (Object) (UserResponse) new Gson()
                    .d(sharedPreferences.getString("RECOMMENDED_JOBS", null), UserResponse.class);
        } else if (Intrinsics.b(type, Reflection.a(AuthTokenResponse.class))) {
            storedValue = (Long) (Object) (AuthTokenResponse) new Gson()
                    .d(sharedPreferences.getString("RECOMMENDED_JOBS", null), AuthTokenResponse.class);
        } else if (Intrinsics.b(type, Reflection.a(AppliedJobListModel.class))) {
            storedValue = (Long) (Object) (AppliedJobListModel) new Gson()
                    .d(sharedPreferences.getString("RECOMMENDED_JOBS", null), AppliedJobListModel.class);
        } else if (Intrinsics.b(type, InAppMessage.class)) {
            storedValue = (Long) (Object) (InAppMessage) new Gson()
                    .d(sharedPreferences.getString("RECOMMENDED_JOBS", null), InAppMessage.class);
        } else {
            if (!Intrinsics.b(type, Reflection.a(JobformData.class))) {
                // Reached only when type matches none of the listed classes.
                throw new UnsupportedOperationException("Not yet implemented");
            }
            storedValue = (Long) (Object) (JobformData) new Gson()
                    .d(sharedPreferences.getString("RECOMMENDED_JOBS", null), JobformData.class);
        }
        // This flag drives both the timestamp write below and the store request at the end, so the
        // two always change together.
        boolean hasLongEntry = j.c.b.a.a_2.h(storedValue, DeeplinkNudgeManager.INSTANCE);
        if (hasLongEntry) {
            AppPreferences value = (AppPreferences) preferences.getValue();
            // Wrapping in Timestamp changes nothing: getTime() returns the same millisecond count
            // as System.currentTimeMillis().
            long time = new Timestamp(System.currentTimeMillis()).getTime();
            // Overwrites the entry with the current time only when hasLongEntry is true. Otherwise
            // the stored value stays as read.
            value.putValue(value.sharedPreferences, "RECOMMENDED_JOBS", time);
        }
        // The request pairs the "RECOMMENDED_JOBS" key with the flag computed above.
        return a_2.T(((f_2) store).b(p_2.a("RECOMMENDED_JOBS", hasLongEntry)), o.a.m0.b_4);
    }

    @Override
    public e.a.a.c getKoin() {
        return a_2.c0();
    }
}
