/*
 * Holds one option row for a RecyclerView, looking up its text view and card once at construction
 * so binding code can reuse them. Both lookups are null-checked, so a layout lacking tv_option or
 * optioncard fails when the holder is created rather than during binding.
 */
package app.learn.option.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final CardView optionCard;
    public final TextView optionText;

    public OptionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        View findViewById = view.findViewById(R.id.tv_option);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_option)");
        this.optionText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.optioncard);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.optioncard)");
        this.optionCard = (CardView) findViewById2;
    }
}
