/*
 * Displays a list of FAQs in a RecyclerView. onCreate inflates the layout, resolves the
 * FaqDataSource presenter through the Lazy on first access, asks it to load FAQs and records an
 * analytics event. showFaqs and hideLoader are the FaqView callbacks: the first builds an adapter
 * from the presenter's FAQs and attaches it with a vertical linear layout, and the second wires
 * the back button. All view lookups go through a per-instance id-to-view cache.
 */
package com.belmetor.beltalix.faq;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.faq.FaqBackListener;
import app.faq.adapter.FaqAdapter;
import app.faq.contract.FaqDataSource;
import app.faq.contract.FaqView;

import com.belmetor.beltalix.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

import kotlin.LazyKt;
import org.koin.core.parameter.ParametersHolderKt;

public final class FAQActivity extends AppCompatActivity implements FaqView {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Maps a view id to its view; it is filled only by _$_findCachedViewById and kept for the life
     * of this activity instance.
     */
    public Map<Integer, View> _$_cachedViewById = new LinkedHashMap<>();

    // The presenter is resolved lazily and receives this activity as its parameter.
    public final Lazy viewModel = LazyKt.lazy(new FaqViewModelProvider(this, "", null, () -> ParametersHolderKt.parametersOf(this)));

    @Override
    public void showFaqs() {
        // The first getValue runs FaqViewModelProvider; later calls return the same presenter
        // instance.
        FaqDataSource presenter = (FaqDataSource) viewModel.getValue();
        FaqAdapter adapter = new FaqAdapter(this, presenter != null ? presenter.getFaqs() : null);
        LinearLayoutManager rootLayoutManager = new LinearLayoutManager(this);
        // A missing faq_list leaves the list unconfigured instead of throwing; the second lookup
        // below is served from the cache filled here.
        RecyclerView faqList = (RecyclerView) _$_findCachedViewById(R.id.faq_list);
        if (faqList != null) {
            faqList.setLayoutManager(rootLayoutManager);
        }
        RecyclerView faqListForAdapter = (RecyclerView) _$_findCachedViewById(R.id.faq_list);
        if (faqListForAdapter != null) {
            faqListForAdapter.setAdapter(adapter);
        }
    }

    @Override
    public void hideLoader() {
        // Only the back button is wired here; no loader view is touched.
        ImageView backButton = (ImageView) _$_findCachedViewById(R.id.backButton);
        if (backButton != null) {
            backButton.setOnClickListener(new FaqBackListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("course")) {
            String course = extras.getString("course", "");
        }

        // Runs after setContentView so that any view callback triggered by loading can already
        // find faq_list.
        FaqDataSource presenter = (FaqDataSource) viewModel.getValue();
        if (presenter != null) {
            presenter.loadFaqs();
        }

        DeeplinkNudgeManager.INSTANCE.trackEvent(this, "FAQACTIVITY", new HashMap<>());
    }

    // Caches found views; views that are not found are not cached.
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_cachedViewById;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
