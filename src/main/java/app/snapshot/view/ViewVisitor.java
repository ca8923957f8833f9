/*
 * Lambda handed to the child traversal; each child view is sent back into collectVisibleViews
 * using the parent's clipped rect and the same list and filter.
 */
package app.snapshot.view;

import android.graphics.Rect;
import android.view.View;

import app.snapshot.model.ViewFilter;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewVisitor extends Lambda implements Function1 {
    public final List views;
    public final Rect clipRect;
    public final ViewFilter filter;

    @Override
    public Object invoke(Object o) {
        View child = (View) o;
        // This call is what makes the walk recursive, one level per child.
        ViewSnapshotUtilsKt.collectVisibleViews(child, views, clipRect, filter);
        return Unit.INSTANCE;
    }

    public ViewVisitor(List views, Rect clipRect, ViewFilter filter) {
        super(1);
        this.views = views;
        this.clipRect = clipRect;
        this.filter = filter;
    }
}
