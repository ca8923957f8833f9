/*
 * Fragment that lists the user's applied jobs in a RecyclerView, driven by an AppliedJobsPresenter
 * resolved through Koin. The presenter is built lazily with this fragment as its parameter. It
 * gets onViewReady once the view exists, start on each onStart and stop when the view is
 * destroyed, and it returns results through showAppliedJobs. Views are found through a
 * per-fragment id cache that onDestroyView empties, so lookups after recreation hit the new
 * hierarchy.
 */
package app.jobs.applied;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmetor.beltalix.models.NewAppliedJobsResponse;

import app.jobs.applied.contract.AppliedJobsPresenter;
import app.jobs.applied.contract.AppliedJobsView;
import app.jobs.applied.item.AppliedJobsAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class AppliedJobsFragment extends Fragment implements AppliedJobsView {
    /**
     * Kotlin Lazy holding the presenter: the Koin lookup runs on the first getValue, and later
     * calls return the same instance.
     */
    public final Lazy viewModel$delegate;
    /**
     * Memo of views keyed by resource id; valid only for the current view hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public AppliedJobsFragment() {
        super(com.belmetor.beltalix.R.layout.fragment_apply_jobs);
        // Parameters handed to the lazily resolved presenter, built from this fragment
        final class PresenterParameters extends Lambda implements Function0 {
            PresenterParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ParametersHolderKt.parametersOf(AppliedJobsFragment.this);
            }
        }
        // The factory receives this fragment through PresenterParameters, so Koin can pass the
        // fragment to the presenter it builds.
        viewModel$delegate = LazyKt.lazy(new AppliedJobsViewModelLazy(this, "", null, new PresenterParameters()));
    }

    public final AppliedJobsPresenter getPresenter() {
        return (AppliedJobsPresenter) viewModel$delegate.getValue();
    }

    @Override
    public void showAppliedJobs(ArrayList<NewAppliedJobsResponse> tokenResponse) {
        AppliedJobsAdapter adapter = null;
        Intrinsics.checkNotNullParameter(tokenResponse, "tokenResponse");
        // An empty list shows the applyjobtext message. The list is still bound below, so the
        // RecyclerView ends up empty rather than showing old rows.
        if (tokenResponse.size() == 0) {
            ((TextView) findViewCached(com.belmetor.beltalix.R.id.applyjobtext)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewCached(com.belmetor.beltalix.R.id.applyjobtext)).setVisibility(View.GONE);
        }

        Context it1 = getContext();

        // Without a context the adapter stays null, and setAdapter(null) leaves the list empty.
        if (it1 != null) {
            Intrinsics.checkNotNullExpressionValue(it1, "it1");
            adapter = new AppliedJobsAdapter(tokenResponse,it1);
        }
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ((RecyclerView) findViewCached(com.belmetor.beltalix.R.id.jobsRV)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) findViewCached(com.belmetor.beltalix.R.id.jobsRV)).setAdapter(adapter);
        ((ShimmerFrameLayout) findViewCached(com.belmetor.beltalix.R.id.shimmer_view_container_all)).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.belmetor.beltalix.R.layout.fragment_apply_jobs, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppliedJobsPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.stop();
        }
        // Clearing the cache drops views from the destroyed hierarchy; without this, a recreated
        // view would be served old, detached views.
        this.viewCache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        AppliedJobsPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppliedJobsPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onViewReady();
        }
    }

    @Override
    public void onRetry() {
        AppliedJobsPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.refresh();
        }
    }

    /**
     * Returns the view for this id by searching the current root once and caching each hit. With
     * no root view or no match it returns null and caches nothing, so a later call searches again.
     */
    public View findViewCached(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cachedView = cache.get(id);
        if (cachedView == null) {
            View itemView = getView();

            if (itemView != null) {
                View findViewById = itemView.findViewById(id);
                if (findViewById != null) {
                    cache.put(id, findViewById);
                    return findViewById;
                }
            }
            cachedView = null;
        }
        return cachedView;
    }
}
