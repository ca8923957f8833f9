/*
 * Holds the four views of one answer card that the adapter fills on each bind: the option text,
 * the clickable background, the checkbox image and the card itself.
 */
package quiz.answer.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView answerText;
    public LinearLayout background;
    public ImageView checkbox;

    public AnswerViewHolder(View view) {
        super(view);
        // Each lookup below is checked, so a layout missing any of the four ids throws when the
        // holder is created rather than later during binding.
        Intrinsics.checkNotNullParameter(view, "itemView");
        View answerTextView = view.findViewById(R.id.answer_text);
        Intrinsics.checkNotNullExpressionValue(answerTextView, "itemView.findViewById(R.id.answer_text)");
        this.answerText = (TextView) answerTextView;
        View backgroundView = view.findViewById(R.id.ansBackground);
        Intrinsics.checkNotNullExpressionValue(backgroundView, "itemView.findViewById(R.id.ansBackground)");
        this.background = (LinearLayout) backgroundView;
        View checkboxView = view.findViewById(R.id.single_answr_checkbox);
        Intrinsics.checkNotNullExpressionValue(checkboxView, "itemView.findViewById(R.id.single_answr_checkbox)");
        // Hidden for single-answer rows and shown for multi-answer rows by the adapter.
        this.checkbox = (ImageView) checkboxView;
        View cardView = view.findViewById(R.id.answer_card);
        Intrinsics.checkNotNullExpressionValue(cardView, "itemView.findViewById(R.id.answer_card)");
        this.card = (CardView) cardView;
    }
}
