/*
 * Shows one image per URL string in a RecyclerView. Each row is inflated from the caller's item
 * layout, and its URL is loaded into the row's image view with Picasso.
 */
package app.course.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class PlacedPeopleAdapter extends RecyclerView.Adapter<PlacedPeopleAdapter.PlacedPersonHolder> {
    public final Context context;
    public final int layoutRes;
    /**
     * Kept by reference, not copied. Its size is the row count, so a change to it needs a notify
     * call on the adapter.
     */
    public final ArrayList<String> images;

    public PlacedPeopleAdapter(Context context, int layoutRes, ArrayList<String> images) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.images = images;
    }

    @NonNull
    @Override
    public PlacedPersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new PlacedPersonHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlacedPersonHolder holder, int position) {
        String image = images.get(position);
        // A recycled holder may still show an earlier row's image or have a load pending.
        // Cancelling and clearing keeps a row with a null or empty URL blank.
        if (image != null && !image.isEmpty()) {
            Picasso.get().load(image).into(holder.image);
        } else {
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static final class PlacedPersonHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PlacedPersonHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout must contain R.id.image, or the holder's image is null.
            image = itemView.findViewById(R.id.image);
        }
    }
}
