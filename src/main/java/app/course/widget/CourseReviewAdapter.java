/*
 * Binds a list of LongCourse.Review items to rows of user_reviews_layout, one row per list entry.
 * Each row shows a title built as HTML from the reviewer's name and placement company, the review
 * text, and two images loaded from URI strings into SimpleDraweeView views. For a non-null review
 * every one of those views is written on each bind, so a recycled row shows nothing left over from
 * the review it held before.
 */
package app.course.widget;

import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.LongCourse;

import java.util.ArrayList;

/**
 * Placement review rows. A null review binds nothing. Null fields are shown as empty text or as
 * no image.
 */
public class CourseReviewAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and must not be null, because getItemCount reads its size.
     */
    public ArrayList<LongCourse.Review> reviews;

    public CourseReviewAdapter(ArrayList<LongCourse.Review> reviews){
        this.reviews = reviews;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReviewViewHolder rholder =(ReviewViewHolder)holder;

        LongCourse.Review review = reviews.get(position);

        if(review != null){
            // The empty defaults keep the literal word "null", which string concatenation would
            // produce, out of the title when a name or company is missing.
            String company = "", name = "" ;
            if(review.getCompany() != null){
                company = review.getCompany();
            }
            if(review.getName() != null){
                name = review.getName();
            }
            // Example: name "N" and company "C" give a bold "N," then a line break, then "Got
            // placed at" followed by a bold "C".
            rholder.title.setText(Html.fromHtml("<b>"+name+",</b><br>Got placed at <b>"+company+"</b>"));
            if(review.getReview() != null){
                rholder.reviewText.setText(review.getReview());
            } else {
                rholder.reviewText.setText("");
            }
            // An image is set only for a non-empty URI string. Otherwise that view is cleared.
            if(review.getUser_image() != null && !review.getUser_image().isEmpty()){
                rholder.userImage.setImageURI(Uri.parse(review.getUser_image()));
            } else {
                // A null Uri is passed so that the view stops showing the image bound earlier to
                // this recycled row.
                rholder.userImage.setImageURI((Uri) null);
            }
            if(review.getCompany_icon() != null && !review.getCompany_icon().isEmpty()){
                rholder.companyIcon.setImageURI(Uri.parse(review.getCompany_icon()));
            } else {
                rholder.companyIcon.setImageURI((Uri) null);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_reviews_layout, parent, false);
        ReviewViewHolder holder = new ReviewViewHolder(view);
        return holder;
    }

    /**
     * Looks up the four views once per inflated row, so a bind does not search the layout again.
     */
    public static class ReviewViewHolder extends RecyclerView.ViewHolder{
        public SimpleDraweeView userImage, companyIcon;
        public TextView reviewText, title;
        public ReviewViewHolder(@NonNull View itemView) {
            super(itemView);
            companyIcon = itemView.findViewById(R.id.company_icon);
            userImage = itemView.findViewById(R.id.user);
            reviewText = itemView.findViewById(R.id.review);
            title = itemView.findViewById(R.id.title);
        }
    }
}
