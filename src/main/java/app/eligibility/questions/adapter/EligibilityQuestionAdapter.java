package app.eligibility.questions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.eligibility.questions.holder.QuestionViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.eligibility.EligibilityActivity;

import n.q.c.k_2;

/**
 * One row per question. answers[i] holds "true", "false" or any other value for questions[i].
 */
public final class EligibilityQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final  EligibilityActivity activity;
    public final  String[] questions;
    public  String[] answers;

    /**
     * answer must be at least as long as questions, or binding a row throws
     * ArrayIndexOutOfBoundsException. The array is kept by reference.
     */
    public EligibilityQuestionAdapter(EligibilityActivity context, String[] questions, String[] answer) {
        k_2.g(context, "context");
        k_2.g(questions, "questions");
        k_2.g(answer, "answer");
        this.activity = context;
        this.questions = questions;
        this.answers = answer;
    }

    @Override
    public int getItemCount() {
        return this.questions.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        k_2.g(viewHolder, "holder");
        viewHolder.question.setText(this.questions[position]);
        String answer = this.answers[position];
        // Any other value, null included, leaves both animations as the reused holder last showed
        // them.
        if (k_2.b(answer, "true")) {
            viewHolder.yesLottie.setVisibility(View.VISIBLE);
            viewHolder.noLottie.setVisibility(View.GONE);
        } else if (k_2.b(answer, "false")) {
            viewHolder.yesLottie.setVisibility(View.GONE);
            viewHolder.noLottie.setVisibility(View.VISIBLE);
        }
        // New listeners on every bind keep the captured position matched to the recycled row.
        viewHolder.yesLayout.setOnClickListener(new YesClickListener(this, position, viewHolder));
        viewHolder.noLayout.setOnClickListener(new NoClickListener(this, position, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.g(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.eligibility_ques, parent, false);
        k_2.f(listItem, "listItem");
        return new QuestionViewHolder(listItem);
    }
}
