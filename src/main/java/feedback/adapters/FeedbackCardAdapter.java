/*
 * Renders each submitted subjective answer as a card. A result of "redo" gives a red card with a
 * cross and "Try again"; anything else gives a green card with a tick and "Good job!". Each card
 * also shows the question, a "Unit <step>: <title>" line and the last-attempted date. A click goes
 * to FeedbackItemClickListener, which removes the card and opens the next screen. The
 * AppPreferences that choice needs are fetched from Koin through variantLazy.
 */
package feedback.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.list.holder.SubjectiveViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.SubjectiveSubmission;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import android.view.LayoutInflater;

public final class FeedbackCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    public final ArrayList<SubjectiveSubmission> feedbacks;
    /**
     * Lazy, so Koin is asked for AppPreferences only when the value is first read, not when the
     * adapter is built; later reads get the same instance back.
     */
    public final Lazy variantLazy;

    public FeedbackCardAdapter(ArrayList<SubjectiveSubmission> feedbackList) {
        this.feedbacks = feedbackList;
        this.variantLazy = LazyKt.lazy(new VariantLookup(this, "", null, null));
    }

    @Override
    public int getItemCount() {
        return this.feedbacks.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubjectiveViewHolder subjectiveViewHolder = (SubjectiveViewHolder) viewHolder;
        View view = subjectiveViewHolder.itemView;
        Context context = subjectiveViewHolder.itemView.getContext();
        SubjectiveSubmission newSubjectiveSubmission = this.feedbacks.get(position);
        // Intrinsics.areEqual is null-safe, so a submission with no result falls to the green
        // "Good job!" branch instead of throwing.
        if (Intrinsics.areEqual(newSubjectiveSubmission.getResult(), "redo")) {
            ((ImageView) view.findViewById(R.id.image_view)).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cross));
            view.setBackground(context.getResources().getDrawable(R.drawable.background_red_border_dark_red_curve));
            ((TextView) view.findViewById(R.id.text_view_message)).setText("Try again");
            ((TextView) view.findViewById(R.id.text_view_message)).setTextColor(context.getResources().getColor(R.color.warning1));
        } else {
            ((ImageView) view.findViewById(R.id.image_view)).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_feedback));
            view.setBackground(context.getResources().getDrawable(R.drawable.background_green_border_dark_green_curve));
            ((TextView) view.findViewById(R.id.text_view_message)).setTextColor(context.getResources().getColor(R.color.success1));
            ((TextView) view.findViewById(R.id.text_view_message)).setText("Good job!");
        }
        // Each bind makes a fresh listener holding this row's position and submission; the
        // listener finds the card again by its submission, since positions shift once cards are
        // removed.
        view.setOnClickListener(new FeedbackItemClickListener(this, position, newSubjectiveSubmission, context));
        TextView textView = (TextView) view.findViewById(R.id.text_view_last_attempted);
        StringBuilder builder = new StringBuilder("Last attempted: ");
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        String timestamp = newSubjectiveSubmission.getTimestamp();
        // A null timestamp becomes an empty string before reformatDate sees it; what reformatDate
        // returns for empty input decides the text after "Last attempted: ".
        if (timestamp == null) {
            timestamp = "";
        }
        textView.setText(builder.append(deeplinkNudgeManager.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy", timestamp)).toString());
        ((TextView) view.findViewById(R.id.text_view_question)).setText(newSubjectiveSubmission.getQuestion());
        ((TextView) view.findViewById(R.id.text_view_unit)).setText(new StringBuilder("Unit ").append(newSubjectiveSubmission.getStep()).append(": ").append(newSubjectiveSubmission.getStepTitle()).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_item_feedback_card, viewGroup, false);
        return new SubjectiveViewHolder(view);
    }
}
