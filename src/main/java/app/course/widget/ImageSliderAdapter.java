/*
 * Feeds an image carousel: each position loads one image URL from the list into the row's
 * ImageView with Picasso. getItemCount reports Integer.MAX_VALUE so the carousel can keep
 * scrolling, and onBindViewHolder maps any position back onto the image list by taking it modulo
 * the list size.
 */
package app.course.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageSliderAdapter extends RecyclerView.Adapter{

    final public ArrayList<String> images;
    /**
     * Layout inflated for every row; it must contain a view with the id image.
     */
    public int layoutRes;

    public ImageSliderAdapter(Context context, int slider_image_layout,
                              ArrayList<String> images) {
        layoutRes = slider_image_layout;
        this.images = images;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        // A position inside the list that has a non-empty URL loads directly.
        if(images.size()>position && images.get(position)!=null && !images.get(position).isEmpty()){
            Picasso.get().load(images.get(position)).into(imageHolder.image,null);
        }else{
            // The slider is endless, so positions wrap around the image list
            if(!images.isEmpty() && images.size()>position%images.size() && images.get(position%images.size())!= null && !images.get(position%images.size()).isEmpty()){
                // Example: with three images, position 7 fails the first test and loads
                // images.get(7 % 3), which is index 1. An empty list, or a null or empty URL,
                // starts no load, and the view keeps its current image.
                Picasso.get().load(images.get(position%images.size())).into(imageHolder.image,null);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // This count does not depend on the image list, so even an empty list yields this many
        // rows, whose binds load nothing.
        return Integer.MAX_VALUE;
    }

      public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

}
