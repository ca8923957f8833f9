/*
 * Suspend lambda that reads every job banner from the local AbleJobDatabase through
 * jobCategoryDao's blocking query, and returns the collection, or null when it is empty. It takes
 * a key and a continuation but ignores the key. Each invoke builds a fresh instance and runs its
 * body straight away.
 */
package app.community;

import com.belmetor.beltalix.localStorage.AbleJobDatabase;
import java.util.Collection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.belmetor.beltalix.data.NewJobBannerHandler$fetchJobBanners$store$2", f = "NewJobBannerHandler.kt", l = {}, m = "invokeSuspend")
public final class JobBannerFetcher extends SuspendLambda implements Function2<Object, Object, Object> {


    public JobBannerFetcher(Continuation<? super JobBannerFetcher> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is dropped, so the new coroutine captures no state.
        return (Continuation<Unit>) (Continuation) new JobBannerFetcher((Continuation) continuation);
    }

    @Override 
    public Object invoke(Object str, Object continuation) {
        return new JobBannerFetcher((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // getValue resolves the database through Koin on first access, and the DAO call blocks the
        // current thread until the query returns.
        Collection items = NewJobBannerHandler.INSTANCE.getDatabase().getValue().jobCategoryDao().getJobBannersBlocking();
        // An empty table is reported as missing data
        if (items.isEmpty()) {
            return null;
        }
        return items;
    }
}
