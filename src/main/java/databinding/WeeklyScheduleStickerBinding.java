/*
 * Binds an already inflated weekly schedule sticker and looks up its pending text, module name,
 * continue control and schedule button once by id. The dashboard binding calls bind on its
 * included view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.belmetor.beltalix.R;

/** View binding of layout weekly_schedule_sticker (the weekly schedule sticker of the commitment dashboard). */
public final class WeeklyScheduleStickerBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.TextView weeklyPendingText;
    public final android.widget.TextView moduleNameWeekly;
    /**
     * Unlike the TextView schedule button, the continue control is typed LinearLayout, so callers
     * set listeners or visibility on the whole row.
     */
    public final android.widget.LinearLayout weeklyStickerContinueBtn;
    public final android.widget.TextView scheduleStickerBtn;

    private WeeklyScheduleStickerBinding(View rootView) {
        this.root = (android.widget.LinearLayout) rootView;
        this.weeklyPendingText = rootView.findViewById(R.id.weekly_pending_text);
        this.moduleNameWeekly = rootView.findViewById(R.id.module_name_weekly);
        this.weeklyStickerContinueBtn = rootView.findViewById(R.id.weekly_sticker_continue_btn);
        this.scheduleStickerBtn = rootView.findViewById(R.id.schedule_sticker_btn);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static WeeklyScheduleStickerBinding bind(View rootView) {
        return new WeeklyScheduleStickerBinding(rootView);
    }

}
