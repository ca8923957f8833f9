/*
 * Binds the options of a practice multiple-choice question to answer cards and lets the user pick
 * among them. Rows take the card-colour style when type is "single" and the checkbox style
 * otherwise. reviewMode and revealed decide whether rows show the user's picks, the correct
 * answers, or both. In reviewMode with clickable set, each row gets a single- or multi-choice
 * listener. That listener edits selected and revealed on this adapter, reports to the presenter
 * and calls notifyDataSetChanged. State therefore flows from a tap, through these shared fields,
 * back into onBindViewHolder.
 */
package quiz.answer.choice;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.brinotia.BrinoTiaPresenter;
import app.view.helpers.ViewHelpersKt;

import com.belmetor.beltalix.R;

import quiz.answer.holder.AnswerViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeMcqAdapter extends RecyclerView.Adapter<AnswerViewHolder> {
    /**
     * Positions of the correct options, compared against row positions.
     */
    public final ArrayList<Integer> answers;
    /**
     * Row listeners are attached only when this is true and reviewMode is on.
     */
    public final boolean clickable;
    public final Context context;
    public final List<String> options;
    public final BrinoTiaPresenter presenter;
    public final boolean reviewMode;
    /**
     * When true in reviewMode, rows compare picks against the correct answers; both click
     * listeners set it back to false.
     */
    public boolean revealed;
    /**
     * Positions the user has picked; click listeners replace or append to it before every row is
     * rebound.
     */
    public ArrayList<Integer> selected;
    /**
     * Exactly "single" picks the card-colour style; any other value gets checkboxes.
     */
    public final String type;

    /**
     * Keeps the given lists as they are, so selected starts as the caller's positionSelected list.
     * A null for any object argument throws here.
     */
    public PracticeMcqAdapter(Context context, ArrayList<Integer> answers, List<String> options, String type, boolean reviewMode, boolean revealed, BrinoTiaPresenter brinoTiaPresenter, ArrayList<Integer> positionSelected, boolean clickable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(answers, "answers");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(brinoTiaPresenter, "brinoTiaPresenter");
        Intrinsics.checkNotNullParameter(positionSelected, "positionSelected");
        this.context = context;
        this.answers = answers;
        this.options = options;
        this.type = type;
        this.reviewMode = reviewMode;
        this.revealed = revealed;
        this.presenter = brinoTiaPresenter;
        this.selected = positionSelected;
        this.clickable = clickable;
    }

    /**
     * One row per option; answers and selected both hold positions into options.
     */
    public int getItemCount() {
        return this.options.size();
    }

    public void onBindViewHolder(AnswerViewHolder answerHolder, final int position) {
        Intrinsics.checkNotNullParameter(answerHolder, "holder");
        answerHolder.answerText.setText(this.options.get(position));
        // With reviewMode and revealed on, a correct option wins over the user's pick. If answers
        // is [1] and selected is [2], row 1 is success3, row 2 is warning3 and the others are
        // white.
        if (Intrinsics.areEqual(this.type, "single")) {
            // Single-answer rows show no checkbox.
            answerHolder.checkbox.setVisibility(View.GONE);
            if (this.reviewMode) {
                if (this.revealed) {
                    if (this.answers.contains(Integer.valueOf(position))) {
                        answerHolder.card.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.success3));
                    } else if (this.selected.contains(Integer.valueOf(position))) {
                        answerHolder.card.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.warning3));
                    } else {
                        // White resets rows a recycled
                        // holder may have coloured.
                        answerHolder.card.setCardBackgroundColor(Color.WHITE);
                    }
                } else if (this.selected.contains(Integer.valueOf(position))) {
                    // Before reveal, a pick is shown in the same success colour as a correct
                    // answer, so nothing is given away.
                    answerHolder.card.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.success3));
                } else {
                    answerHolder.card.setCardBackgroundColor(Color.WHITE);
                }
                // A new listener per bind captures this row's position.
                if (this.clickable) {
                    answerHolder.background.setOnClickListener(new SingleChoiceClickListener(this, position));
                }
            } else if (this.answers.contains(Integer.valueOf(position))) {
                // Outside reviewMode, rows just show the correct answers, ignore selected and get
                // no click listener.
                answerHolder.card.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.success3));
            } else {
                answerHolder.card.setCardBackgroundColor(Color.WHITE);
            }
        } else {
            // Multi-answer rows change only the checkbox image; the card colour is not touched in
            // this branch.
            answerHolder.checkbox.setVisibility(View.VISIBLE);
            if (this.reviewMode) {
                if (this.revealed) {
                    if (this.answers.contains(Integer.valueOf(position))) {
                        // Same precedence as the single style: a correct position gets the green
                        // tick even if picked, and only a wrong pick gets the cross.
                        answerHolder.checkbox.setImageResource(R.drawable.ic_checkboxticgreen);
                    } else if (this.selected.contains(Integer.valueOf(position))) {
                        answerHolder.checkbox.setImageResource(R.drawable.ic_checkboxcross);
                    } else {
                        answerHolder.checkbox.setImageResource(R.drawable.blank_ans_check_box);
                    }
                } else if (this.selected.contains(Integer.valueOf(position))) {
                    answerHolder.checkbox.setImageResource(R.drawable.ic_checkboxtic);
                } else {
                    answerHolder.checkbox.setImageResource(R.drawable.blank_ans_check_box);
                }
                if (this.clickable) {
                    answerHolder.background.setOnClickListener(new MultiChoiceClickListener(this, position));
                }
            } else if (this.answers.contains(Integer.valueOf(position))) {
                answerHolder.checkbox.setImageResource(R.drawable.ic_checkboxticgreen);
            } else {
                answerHolder.checkbox.setImageResource(R.drawable.blank_ans_check_box);
            }
        }
    }

    /**
     * Every row uses the single_answer_card layout whatever the viewType; the holder looks up its
     * four views once here.
     */
    public AnswerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.single_answer_card, viewGroup, false, "layoutInflater.inflate(R…swer_card, parent, false)");
        return new AnswerViewHolder(view);
    }
}
