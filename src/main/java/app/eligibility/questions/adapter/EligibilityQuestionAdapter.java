/*
 * Lists yes/no eligibility questions, keeping each answer in the shared answers array as the
 * string "true", "false", or any other value for unanswered. Binding draws each row from that
 * array, and the yes and no listeners attached per row write back into it. The array is therefore
 * the one record of the user's answers.
 */
package app.eligibility.questions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.eligibility.adapter.QuestionViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.eligibility.EligibilityActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EligibilityQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final  EligibilityActivity activity;
    public final  String[] questions;
    /**
     * The array is indexed by question position. If it has fewer entries than questions, binding a
     * later row throws ArrayIndexOutOfBoundsException.
     */
    public  String[] answers;

    public EligibilityQuestionAdapter(EligibilityActivity context, String[] questions, String[] answer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(questions, "questions");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.activity = context;
        this.questions = questions;
        this.answers = answer;
    }

    @Override
    public int getItemCount() {
        // The row count follows questions, not answers.
        return this.questions.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        viewHolder.question.setText(this.questions[position]);
        String answer = this.answers[position];
        // Any other value, null included, hides both animations.
        if (Intrinsics.areEqual(answer, "true")) {
            viewHolder.yesLottie.setVisibility(View.VISIBLE);
            viewHolder.noLottie.setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(answer, "false")) {
            viewHolder.yesLottie.setVisibility(View.GONE);
            viewHolder.noLottie.setVisibility(View.VISIBLE);
        } else {
            viewHolder.yesLottie.setVisibility(View.GONE);
            viewHolder.noLottie.setVisibility(View.GONE);
        }
        // Each bind sets fresh listeners, replacing those left on a recycled holder, so a click
        // writes to the position currently shown.
        viewHolder.yesLayout.setOnClickListener(new YesClickListener(this, position, viewHolder));
        viewHolder.noLayout.setOnClickListener(new NoClickListener(this, position, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.eligibility_ques, parent, false);
        Intrinsics.checkNotNullExpressionValue(listItem, "listItem");
        return new QuestionViewHolder(listItem);
    }
}
