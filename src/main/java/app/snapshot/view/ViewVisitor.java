package app.snapshot.view;

import android.graphics.Rect;
import android.view.View;

import app.snapshot.model.ViewFilter;

import java.util.List;

import n.q.c.l_2;

/**
 * Called once per child of a traversed group. It passes on the clip computed for the parent, not
 * the child's own bounds.
 */
public final class ViewVisitor extends l_2 implements n.q.b.l_2 {
    public final List views;
    public final Rect clipRect;
    public final ViewFilter filter;

    @Override
    public Object invoke(Object o) {
        View child = (View) o;
        ViewSnapshotUtilsKt.collectVisibleViews(child, views, clipRect, filter);
        return n.k_2.a;
    }

    public ViewVisitor(List views, Rect clipRect, ViewFilter filter) {
        super(1);
        this.views = views;
        this.clipRect = clipRect;
        this.filter = filter;
    }
}
