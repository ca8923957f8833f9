/*
 * RecyclerView adapter that shows one booklet slide image per task. It inflates
 * view_pager_item_booklet for each holder. When binding, it loads the task's slide link into that
 * item's image_view with Picasso, and tasks with a null or empty link get no load call. The list
 * is kept by reference, so counts and bindings follow later changes to it once the adapter is
 * notified.
 */
package booklet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import booklet.holder.BookletTaskViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.BookletTask;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter class for booklet pager
 */
public final class BookletTaskAdapter extends RecyclerView.Adapter<BookletTaskViewHolder>
{
    /**
     * This is the caller's own list, not a copy, so adapter positions index straight into it.
     */
    public final ArrayList<BookletTask> tasks;

    public BookletTaskAdapter(final ArrayList<BookletTask> bookletTaskList)
    {
        Intrinsics.checkNotNullParameter(
                bookletTaskList,
                "bookletTaskList"
                    );
        this.tasks = bookletTaskList;
    }

    @Override
    public int getItemCount()
    {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(
            final BookletTaskViewHolder holder,
            final int position
                                )
    {
        Intrinsics.checkNotNullParameter(
                holder,
                "holder"
                    );
        final BookletTask bookletTask = tasks.get(position);
        Intrinsics.checkNotNullExpressionValue(
                bookletTask,
                "bookletTaskList[position]"
                    );
        final BookletTask task = bookletTask;
        {
            Intrinsics.checkNotNullParameter(
                    task,
                    "bookletTask"
                        );
            final CharSequence slideLink = task.getSlideLink();
            // Null and empty links are both skipped, so Picasso is only called with a non-empty
            // link.
            if (slideLink != null &&
                (slideLink.length() != 0))
            {
                Picasso.get()
                   .load(task.getSlideLink())
                   .into((ImageView) holder.itemView.findViewById(R.id.image_view), null);
            }
        }
    }

    public BookletTaskViewHolder onCreateViewHolder(
            final ViewGroup parent,
            final int viewType
                                                   )
    {
        Intrinsics.checkNotNullParameter(
                parent,
                "parent"
                    );
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // passed only so the item root's layout params are applied.
        final View view =
                LayoutInflater.from(parent.getContext())
                              .inflate(
                                      R.layout.view_pager_item_booklet,
                                      parent,
                                      false
                                      );
        Intrinsics.checkNotNullExpressionValue(
                view,
                "layoutInflater.inflate(R\u2026m_booklet, parent, false)"
                    );
        return new BookletTaskViewHolder(view);
    }
}
