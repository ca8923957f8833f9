/*
 * Binds a list of course store entries to cards, each inflated from courses_store_card_layout and
 * held by a CourseCardHolder. Binding shows the heading, and loads the image with Picasso, only
 * when each is non-empty, and hides those views otherwise. Each card gets a
 * CourseCardClickListener for its entry, which uses the adapter's activity for deep links,
 * analytics and toasts.
 */
package app.teltadex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.courses.coursesStore.CoursesStoreActivity;
import com.belmetor.beltalix.data.model.CoursesStoreModel;
import com.squareup.picasso.Picasso;

import subscription.holder.CourseCardHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * CoursesStoreAdapter is a RecyclerView adapter class designed to manage and display
 * course cards in a courses store interface.
 *
 */

public final class CoursesStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so getItemCount follows later changes to it.
     */
    public final ArrayList<CoursesStoreModel> items;
    public CoursesStoreActivity activity;

    public CoursesStoreAdapter(ArrayList<CoursesStoreModel> contentList, CoursesStoreActivity context) {
        super();
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(context, "context");
        items = contentList;
        activity = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates a CourseCardHolder for every view
        // type.
        CourseCardHolder cardHolder = (CourseCardHolder) holder;
        Intrinsics.checkNotNullParameter(cardHolder, "holder");
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "contentList[position]");
        CoursesStoreModel content = (CoursesStoreModel) obj;

        View view = cardHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Both branches set visibility because holders are recycled. Otherwise, a card that last
        // showed an item without a heading would stay hidden for an item that has one.
        if (!(content.getHeading() == null || content.getHeading().length() == 0)) {
            cardHolder.headingText.setVisibility(View.VISIBLE);
            cardHolder.headingText.setText(content.getHeading());
        } else {
            cardHolder.headingText.setVisibility(View.GONE);
        }

        if (!(content.getImage() == null || content.getImage().length() == 0)) {
            cardHolder.cardBackground.setVisibility(View.VISIBLE);
            Picasso.get().load(content.getImage()).into(cardHolder.cardBackground, null);
        } else {
            cardHolder.cardBackground.setVisibility(View.GONE);
        }

        // A new listener on every bind ties a recycled card to its current item, not the one it
        // showed before.
        cardHolder.parentLayout.setOnClickListener(new CourseCardClickListener(content, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_store_card_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…rd_layout, parent, false)");
        return new CourseCardHolder(inflate);
    }
}
