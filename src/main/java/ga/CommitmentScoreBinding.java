/*
 * Binds the layout's two images. inflate creates a fresh, unattached copy of the layout and passes
 * it to bind, which can also wrap a view inflated elsewhere.
 */
package ga;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belmetor.beltalix.R;

/** View binding of layout commitment_score (the commitment stage labels). */
public final class CommitmentScoreBinding {
    public final LinearLayout root;
    public final ImageView scoreImageOne;
    public final ImageView scoreImageTwo;

    private CommitmentScoreBinding(LinearLayout root, ImageView scoreImageOne, ImageView scoreImageTwo) {
        this.root = root;
        this.scoreImageOne = scoreImageOne;
        this.scoreImageTwo = scoreImageTwo;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static CommitmentScoreBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.commitment_score, null, false));
    }

    public static CommitmentScoreBinding bind(View rootView) {
        // No null checks: a root that is not a LinearLayout throws ClassCastException, while
        // missing image ids leave those fields null.
        return new CommitmentScoreBinding((LinearLayout) rootView, rootView.findViewById(R.id.score_image_one), rootView.findViewById(R.id.score_image_two));
    }
}
