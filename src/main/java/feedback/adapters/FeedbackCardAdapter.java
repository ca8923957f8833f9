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
import com.belmetor.beltalix.data.model.NewSubjectiveSubmission;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows submitted subjective answers as cards.
 */
public final class FeedbackCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements e.a.e.a_2 {
    public final ArrayList<NewSubjectiveSubmission> feedbacks;
    /**
     * AppPreferences is looked up through Koin on first read and then reused.
     */
    public final Lazy variantLazy;

    public FeedbackCardAdapter(ArrayList<NewSubjectiveSubmission> feedbackList) {
        this.feedbacks = feedbackList;
        this.variantLazy = l.c.y.a_2.q0(new VariantLookup(this, "", null, e.a.a.e.b.a));
    }

    @Override
    public int getItemCount() {
        return this.feedbacks.size();
    }

    @Override
    public e.a.a.c getKoin() {
        // VariantLookup calls this to reach the container that supplies AppPreferences.
        return l.c.y.a_2.c0();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubjectiveViewHolder subjectiveViewHolder = (SubjectiveViewHolder) viewHolder;
        View view = subjectiveViewHolder.itemView;
        Context context = subjectiveViewHolder.itemView.getContext();
        Object obj = this.feedbacks.get(i);
        NewSubjectiveSubmission newSubjectiveSubmission = (NewSubjectiveSubmission) obj;
        // Only the exact result "redo" gets the red retry styling. Null or any other result is
        // treated as a pass.
        if (Intrinsics.areEqual(newSubjectiveSubmission.getResult(), "redo")) {
            ((ImageView) view.findViewById(R.id.image_view)).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_cross));
            // Each branch sets the icon, background, text and color because rows are recycled.
            view.setBackground(context.getResources().getDrawable(R.drawable.background_red_border_dark_red_curve));
            ((TextView) view.findViewById(R.id.text_view_message)).setText("Try again");
            ((TextView) view.findViewById(R.id.text_view_message)).setTextColor(context.getResources().getColor(R.color.warning1));
        } else {
            ((ImageView) view.findViewById(R.id.image_view)).setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_feedback));
            view.setBackground(context.getResources().getDrawable(R.drawable.background_green_border_dark_green_curve));
            ((TextView) view.findViewById(R.id.text_view_message)).setTextColor(context.getResources().getColor(R.color.success1));
            ((TextView) view.findViewById(R.id.text_view_message)).setText("Good job!");
        }
        // The listener is rebuilt on every bind so it captures the current position and item after
        // removals shift rows.
        view.setOnClickListener(new FeedbackItemClickListener(this, i, newSubjectiveSubmission, context));
        TextView textView = (TextView) view.findViewById(R.id.text_view_last_attempted);
        StringBuilder builder = j.c.b.a.a_2.d0("Last attempted: ");
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        String timestamp = newSubjectiveSubmission.getTimestamp();
        // A missing timestamp is passed on as an empty string rather than null.
        if (timestamp == null) {
            timestamp = "";
        }
        // The input pattern has a literal T and Z with milliseconds. The output is day, short
        // month name and year.
        textView.setText(builder.append(deeplinkNudgeManager.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy", timestamp)).toString());
        ((TextView) view.findViewById(R.id.text_view_question)).setText(newSubjectiveSubmission.getQuestion());
        ((TextView) view.findViewById(R.id.text_view_unit)).setText(j.c.b.a.a_2.d0("Unit ").append(newSubjectiveSubmission.getStep()).append(": ").append(newSubjectiveSubmission.getStep_title()).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = j.c.b.a.a_2.N(viewGroup, "parent", R.layout.recycler_item_feedback_card, viewGroup, false, "layoutInflater.inflate(R…back_card, parent, false)");
        // onBindViewHolder casts to SubjectiveViewHolder, so this must return that type.
        return new SubjectiveViewHolder(view);
    }
}
