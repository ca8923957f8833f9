package app.courses.banner;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.holder.BookletClickListener;
import app.course.holder.SimpleViewHolder;
import app.view.helpers.ViewHelpersKt;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.BookletResponse;

import java.util.ArrayList;

/**
 * Shows one row per booklet. isPaid is not used for layout and is only handed to each row's click
 * listener.
 */
public final class BookletAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    public final ArrayList<BookletResponse> booklets;
    public final boolean isPaid;

    public BookletAdapter (ArrayList<BookletResponse> booklets, boolean isPaid) {
        this.booklets = booklets;
        this.isPaid = isPaid;
    }

    @Override
    public int getItemCount() {
        return this.booklets.size();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SimpleViewHolder(ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_item_booklet, viewGroup, false, "layoutInflater.inflate(R…m_booklet, parent, false)"));
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int i) {
        BookletResponse bookletResponse = this.booklets.get(i);
        boolean isPaid = this.isPaid;
        String icon = bookletResponse.getIcon();
        // The icon is set only for a non-empty value. Otherwise the row's image is cleared so a
        // recycled row does not keep the image it last showed.
        if (!(icon == null || icon.length() == 0)) {
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.course_icon)).setImageURI(bookletResponse.getIcon());
        } else {
            ((SimpleDraweeView) holder.itemView.findViewById(R.id.course_icon)).setImageURI((String) null);
        }
        String heading = bookletResponse.getHeading();
        // A null heading clears the previous text on a recycled row.
        if (heading != null) {
            ((TextView) holder.itemView.findViewById(R.id.booklet_name)).setText(heading);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.booklet_name)).setText("");
        }
        String subtext = bookletResponse.getSubtext();
        // A null subtext clears the previous text on a recycled row.
        if (subtext != null) {
            ((TextView) holder.itemView.findViewById(R.id.tv_info)).setText(subtext);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.tv_info)).setText("");
        }
        // A new listener is built on every bind so the row always points at the booklet now in
        // that position.
        holder.itemView.setOnClickListener(new BookletClickListener(holder, bookletResponse, isPaid));
    }
}
