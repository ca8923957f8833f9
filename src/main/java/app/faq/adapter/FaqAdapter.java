/*
 * Binds FAQ entries into cards for a RecyclerView and gives each card a click listener that
 * expands or collapses its answer. The adapter keeps the context and one slide-up animation that
 * the toggle listener reads, so every card shares the same collapse animation object.
 */
package app.faq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.faq.ui.FaqViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.models.FaqEntry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the FAQ list
 */
public final class FaqAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<FaqEntry> entries;

    // Slide-up animation used to collapse an answer
    public final Animation slideUpAnimation;

    // Ctor
    public FaqAdapter(Context mContext, List<? extends FaqEntry> entries) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        // The list is kept as given, not copied; getItemCount and binding read it directly, so
        // later changes to it need a notify call on the adapter before they appear.
        this.entries = (List<FaqEntry>) entries;

        // Loading slide up animation
        Animation slideUpAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up);
        Intrinsics.checkNotNullExpressionValue(slideUpAnimation, "loadAnimation(mContext, R.anim.slide_up)");
        this.slideUpAnimation = slideUpAnimation;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FaqViewHolder holder = (FaqViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        String question = this.entries.get(position).getQuestion();
        // A null question throws here, while a null answer is passed to setText unchecked.
        Intrinsics.checkNotNull(question);
        holder.question.setText(question);
        holder.answer.setText(this.entries.get(position).getAnswer());

        // A new listener is set on each bind, so a recycled holder drops the listener tied to the
        // card it showed before.
        holder.card.setOnClickListener(new FaqToggleListener(holder, this));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View listItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(listItem, "listItem");

        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        return new FaqViewHolder(listItem);
    }
}
