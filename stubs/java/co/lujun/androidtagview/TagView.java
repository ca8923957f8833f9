/* Stand-in for AndroidTagView's TagView (not served here): one tag, its text and, when a listener is set, a cross that removes it. */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TagView extends LinearLayout {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);
        void onTagLongClick(int position, String text);
        void onTagCrossClick(int position);
    }

    TagView(Context c, int position, String text, OnTagClickListener l) {
        super(c);
        int pad = (int) (6 * c.getResources().getDisplayMetrics().density);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFE3ECF7);
        bg.setStroke(Math.max(1, pad / 6), 0xFF4A7DBF);
        bg.setCornerRadius(pad * 3);
        setBackground(bg);
        setPadding(pad * 2, pad, pad * 2, pad);
        TextView label = new TextView(c);
        label.setText(text);
        addView(label);
        // The cross appears whenever a listener is set, unlike AndroidTagView, which shows it only
        // when the cross is enabled in the tag attributes.
        if (l == null) return;
        label.setOnClickListener(v -> l.onTagClick(position, text));
        label.setOnLongClickListener(v -> { l.onTagLongClick(position, text); return true; });
        TextView cross = new TextView(c);
        cross.setText("\u00d7");
        cross.setContentDescription("Remove " + text);
        cross.setPadding(pad, 0, 0, 0);
        cross.setOnClickListener(v -> l.onTagCrossClick(position));
        addView(cross);
    }
}
