package app.community.poll.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityPostActivity;
import com.belmetor.beltalix.data.model.TopicFilter;

import java.util.ArrayList;
import java.util.HashMap;

import app.community.holder.LiveHolder;
import app.prefs.AppPreferences;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

/**
 * Adapter for the row of topic filter tags. Selecting a tag by tap or search highlights it and
 * passes its tags and title to the activity.
 */
public final class FilterTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    public ArrayList<TopicFilter> filters;
    public final CommunityPostActivity activity;
    public final Lazy viewModel;

    /**
     * Position of the highlighted tag. It starts at 0 so the first tag shows as selected before
     * any choice is made.
     */
    public Integer selectedIndex;

    public FilterTagAdapter(ArrayList<TopicFilter> contentList, CommunityPostActivity context) {
        this.filters = contentList;
        this.activity = context;
        new HashMap<>();
        this.selectedIndex = 0;
        // The preferences object is fetched lazily through FilterViewModelLazy, on the first
        // getViewModel call rather than here.
        this.viewModel = LazyKt.lazy(new FilterViewModelLazy(this, "", null, null));
    }

    public final AppPreferences getViewModel() {
        return (AppPreferences) viewModel.getValue();
    }

    /**
     * An index past the end is clamped to the last tag. For example, index 7 on five tags selects
     * index 4.
     */
    public final void selectFilter(int index) {
        int validIndex;
        if (index >= filters.size()) {
            validIndex = filters.size() - 1;
        } else {
            validIndex = index;
        }
        TopicFilter filter = filters.get(validIndex);
        selectedIndex = validIndex;
        activity.applyFilter(filter.getTags(), filter.getTitle());
        // A full rebind lets both the old and the new tag repaint their backgrounds.
        notifyDataSetChanged();
    }

    public final void filterBySearch(String filter) {
        int index = -1;
        int i = 0;
        // The first tag that passes the check wins, and the loop stops there.
        for (TopicFilter topicFilter : filters) {
            if (StringsKt.contains(topicFilter.getTitle(), filter, false)) {
                index = i;
                break;
            }
            i++;
        }
        // fall back to the "All" tag when nothing matches
        if (index == -1) {
            i = 0;
            for (TopicFilter topicFilter : filters) {
                if (Intrinsics.areEqual(topicFilter.getTitle(), "All")) {
                    index = i;
                    break;
                }
                i++;
            }
        }
        activity.tagScrollPosition = index;
        TopicFilter data = filters.get(index);
        selectedIndex = index;
        activity.applyFilter(data.getTags(), data.getTitle());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.filter_tag, parent, false);
        return new LiveHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveHolder itemViewHolder = (LiveHolder) holder;
        TopicFilter data = filters.get(position);
        itemViewHolder.titleText.setText(data.getTitle());
        // The badge shows only on the Unread tag when at least one item is unread. Counts of 1000
        // or more display as "999+", so both 1000 and 4321 read "999+".
        if (Intrinsics.areEqual(data.getTitle(), "Unread") && getViewModel().getNoOfUnreadCount() >= 1) {
            itemViewHolder.unreadCountLayout.setVisibility(View.VISIBLE);
            if (getViewModel().getNoOfUnreadCount() >= 1000) {
                itemViewHolder.unreadCount.setText("999+");
            } else {
                itemViewHolder.unreadCount.setText(String.valueOf(getViewModel().getNoOfUnreadCount()));
            }
        } else {
            itemViewHolder.unreadCountLayout.setVisibility(View.GONE);
        }
        // The "All" tag is shown as "Practice", but searches still match on the stored title
        // "All".
        if (Intrinsics.areEqual(data.getTitle(), "All")) {
            itemViewHolder.titleText.setText("Practice");
        }

        itemViewHolder.liveAnimation.addAnimatorListener(new EmptyAnimatorListener());

        // Holders are recycled, so both branches set the background. The selected branch leaves
        // the text colour as it is.
        if (selectedIndex == null || selectedIndex != position) {
            itemViewHolder.parentLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.filter_btn_background));
            itemViewHolder.titleText.setTextColor(Color.BLACK);
        } else {
            itemViewHolder.parentLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.filter_btn_background_secondary));
        }

        itemViewHolder.parentLayout.setOnClickListener(new TopicFilterClickListener(this, position, data));
    }
}
