/*
 * Opens the booklet screen when a booklet row is tapped, passing along the booklet's id and a
 * track flag.
 */
package app.course.holder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.data.model.BookletResponse;
import com.belmetor.beltalix.task.booklets.BookletActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BookletClickListener implements View.OnClickListener {
    public final SimpleViewHolder holder;
    public final BookletResponse booklet;
    public final boolean isTrack;

    /**
     * Starts BookletActivity from the row's own item view context, so no separate Context has to
     * be stored in this listener.
     */
    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        BookletResponse bookletResponse = this.booklet;
        boolean track = this.isTrack;
        // These checks throw if the holder or booklet field is null, before any Intent is built.
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(bookletResponse, "$booklet");
        Intent intent = new Intent(viewHolder.itemView.getContext(), BookletActivity.class);
        // The extra keys are plain strings, so whatever reads them must use exactly this spelling
        // and the matching value types (the id's type and a boolean).
        intent.putExtra("BOOKLET_ID", bookletResponse.getBookletId());
        intent.putExtra("is_track", track);
        viewHolder.itemView.getContext().startActivity(intent);
    }

    public BookletClickListener(SimpleViewHolder simpleViewHolder, BookletResponse bookletResponse, boolean isTrack) {
        this.holder = simpleViewHolder;
        this.booklet = bookletResponse;
        this.isTrack = isTrack;
    }
}
