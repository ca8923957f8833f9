/*
 * Binds an already inflated sticker view and looks up its continue button by id; the dashboard
 * binding calls bind with its included view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.belmetor.beltalix.R;

/** View binding of layout partial_paid_sticker (the partly-paid sticker of the commitment dashboard). */
public final class PartialPaidStickerBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView partialStickerContinueBtn;

    private PartialPaidStickerBinding(View rootView) {
        // A null rootView passes the cast but then fails on findViewById below with
        // NullPointerException.
        this.root = (android.widget.LinearLayout) rootView;
        this.partialStickerContinueBtn = rootView.findViewById(R.id.partial_sticker_continue_btn);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static PartialPaidStickerBinding bind(View rootView) {
        return new PartialPaidStickerBinding(rootView);
    }

}
