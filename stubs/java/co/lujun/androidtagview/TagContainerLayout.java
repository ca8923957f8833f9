/* Stand-in for AndroidTagView's TagContainerLayout (not served here): keeps a list of tags and lays them out as TagViews in wrapping rows. */
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final List<String> tags = new ArrayList<>();
    private TagView.OnTagClickListener listener;
    private int gap, usedWidth;

    public TagContainerLayout(Context context) { this(context, null); }

    /**
     * The XML styling attributes go only to the superclass and are never read here, unlike
     * AndroidTagView, which reads the tag colours, spacing and cross settings from them.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public void setTags(List<String> list) { tags.clear(); tags.addAll(list); refresh(); }

    public void addTag(String text) { tags.add(text); refresh(); }

    public void removeTag(int position) { tags.remove(position); refresh(); }

    public String getTagText(int position) { return tags.get(position); }

    public void setOnTagClickListener(TagView.OnTagClickListener l) { listener = l; refresh(); }

    private void refresh() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) addView(new TagView(getContext(), i, tags.get(i), listener));
    }

    /** Walks the children in rows no wider than max, placing them when lay is set; returns the height used. */
    private int flow(int max, boolean lay) {
        int x = 0, y = 0, row = 0;
        usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
            if (x > 0 && x + w > max) { x = 0; y += row + gap; row = 0; }
            if (lay) c.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            row = Math.max(row, h);
            usedWidth = Math.max(usedWidth, x - gap);
        }
        return y + row;
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        int pw = getPaddingLeft() + getPaddingRight();
        int max = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec) - pw;
        measureChildren(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = flow(max, false);
        setMeasuredDimension(resolveSize(usedWidth + pw, widthSpec), resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }
}
