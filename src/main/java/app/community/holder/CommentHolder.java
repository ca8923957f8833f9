/*
 * Caches the child views of one comment row so binding code can reach them without searching the
 * view tree again. The constructor looks up six ids in the inflated item view, stops with an
 * exception if any is absent, and casts each to its widget type before storing it in a public
 * field.
 */
package app.community.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentHolder extends RecyclerView.ViewHolder {

    /**
     * Fields are public and non-final, set once in the constructor and then read or replaced
     * directly by code that binds rows.
     */
    public CircleImageView userImage;
    public TextView profileFirstLetter;
    public TextView userName;
    public TextView userPost;
    public ProgressBar loadingBar;
    public LinearLayout mainLayout;

    public CommentHolder(View itemView) {
        super(itemView);
        // The null check comes before the cast, so a layout lacking the id fails here at
        // construction rather than later when the row is bound; a view of another type fails the
        // cast with ClassCastException.
        View findViewById = itemView.findViewById(R.id.user_cmtimage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.user_cmtimage)");
        this.userImage = (CircleImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.profile_first_later);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.profile_first_later)");
        this.profileFirstLetter = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.user_cmtname);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.user_cmtname)");
        this.userName = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.user_cmtpost);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.user_cmtpost)");
        this.userPost = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.loadingBar);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.loadingBar)");
        this.loadingBar = (ProgressBar) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.main_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.main_layout)");
        this.mainLayout = (LinearLayout) findViewById6;
    }
}
