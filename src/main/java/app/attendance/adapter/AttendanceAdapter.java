/*
 * Binds a list of AttendanceModel sessions to attendance cards in a RecyclerView. Each bound card
 * shows module, session and date, is marked Present or Absent, and gets a CardClickListener built
 * from this adapter and its model. The listener uses the adapter to reach the activity and the
 * lazily resolved AppPreferences. Preferences come from Koin through getKoin, which returns the
 * global Koin instance.
 */
package app.attendance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.Attendance.AttendanceActivity;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AttendanceModel;

import app.analytics.DeeplinkNudgeManager;
import app.ui.holder.ItemViewHolder;
import app.prefs.AppPreferences;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import org.koin.java.KoinJavaComponent;

public final class AttendanceAdapter extends RecyclerView.Adapter<ItemViewHolder> implements KoinComponent {
    public final AttendanceActivity activity;
    /**
     * Public and non-final; getItemCount and onBindViewHolder read it on every call, so the size
     * reported and the indices bound always come from the same list.
     */
    public ArrayList<AttendanceModel> contentList;
    /**
     * These are colour resource ids from R.color, not resolved colour ints.
     */
    public final Integer[] colors;
    /**
     * CardClickListener reads this through getValue to fetch the stored user for its event
     * properties.
     */
    public final Lazy prefsUtil$delegate;

    public AttendanceAdapter(ArrayList<AttendanceModel> contentList, AttendanceActivity context) {
        // A null list or context throws here at construction, not later on first bind.
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.contentList = contentList;
        this.activity = context;
        Function0 parameters = null;
        // Preferences are resolved from Koin on first access
        this.prefsUtil$delegate = LazyKt.lazy(() -> getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters));
        new HashMap();
        this.colors = new Integer[]{Integer.valueOf(R.color.accent1), Integer.valueOf(R.color.accent2), Integer.valueOf(R.color.accent3), Integer.valueOf(R.color.accent4), Integer.valueOf(R.color.accent5), Integer.valueOf(R.color.accent6), Integer.valueOf(R.color.accent8), Integer.valueOf(R.color.accent9), Integer.valueOf(R.color.accent10), Integer.valueOf(R.color.ink3), Integer.valueOf(R.color.warning3)};
    }

    @Override
    public int getItemCount() {
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        // The global context is used, so Koin must already be started before the preferences
        // delegate is first read.
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        ItemViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must fall within contentList; a list that shrank without notifying the adapter
        // throws IndexOutOfBoundsException here.
        Object obj = this.contentList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "contentList[position]");
        AttendanceModel attendanceModel = (AttendanceModel) obj;
        // nextInt(length) yields 0 to 10 for the eleven entries, so the index is always in range.
        int colorIndex = Random.Default.nextInt(this.colors.length);
        this.colors[colorIndex].intValue();
        // Visibility, background and status text are set in both branches below, because a
        // recycled holder still shows its previous item's state.
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        ((TextView) view.findViewById(R.id.module_name)).setText(attendanceModel.getModule_name());
        ((TextView) view.findViewById(R.id.session_name)).setText(attendanceModel.getSession_name());
        DeeplinkNudgeManager analytics = DeeplinkNudgeManager.INSTANCE;
        // A same-day timestamp shows the literal text Today; any other date is formatted as a long
        // month date by the same manager.
        if (analytics.isToday(attendanceModel.getTimestamp())) {
            ((TextView) view.findViewById(R.id.date_txt)).setText("Today");
        } else {
            ((TextView) view.findViewById(R.id.date_txt)).setText(analytics.formatLongMonthDate(attendanceModel.getTimestamp()));
        }
        // Present only once the session was attended and rated
        boolean present = false;
        // Example: attendance true with rate_session "" stays Absent and shows the rating prompt;
        // attendance true with a non-empty rating is Present; attendance false is Absent whatever
        // the rating.
        if (attendanceModel.getAttendance()) {
            String rate_session = attendanceModel.getRate_session();
            // Null and empty ratings both count as unrated, the same test CardClickListener uses
            // to decide whether to open the link.
            if (rate_session != null && rate_session.length() != 0) {
                present = true;
            }
        }
        // Present cards hide the prompt strip and use the success colours.
        if (present) {
            ((TextView) view.findViewById(R.id.present_absent_txt)).setText("Present");
            ((ConstraintLayout) view.findViewById(R.id.attendance_rate_below_layout)).setVisibility(View.GONE);
            ((RelativeLayout) view.findViewById(R.id.attendance_card)).setBackgroundResource(R.drawable.curve_round_border_success);
            ((CardView) view.findViewById(R.id.present_absent_background_layout)).setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.success1));
        } else {
            // Prompt text follows what CardClickListener does: watch when not attended, rate when
            // attended but unrated. The strip is then shown.
            if (!attendanceModel.getAttendance()) {
                ((TextView) view.findViewById(R.id.watch_or_rate_below_txt)).setText("Watch recording to mark your attendance");
                ((TextView) view.findViewById(R.id.watch_or_present_below_txt)).setText("Watch now");
            } else {
                ((TextView) view.findViewById(R.id.watch_or_rate_below_txt)).setText("Rate session to mark your attendance");
                ((TextView) view.findViewById(R.id.watch_or_present_below_txt)).setText("Rate session");
            }
            ((RelativeLayout) view.findViewById(R.id.attendance_card)).setBackgroundResource(R.drawable.curve_round_border_red);
            ((ConstraintLayout) view.findViewById(R.id.attendance_rate_below_layout)).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.present_absent_txt)).setText("Absent");
            ((CardView) view.findViewById(R.id.present_absent_background_layout)).setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.red));
        }
        ((RelativeLayout) view.findViewById(R.id.attendance_card)).setOnClickListener(new CardClickListener(this, attendanceModel));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself; the parent supplies
        // only the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attendance_card_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R\u2026rd_layout, parent, false)");
        return new ItemViewHolder(inflate);
    }
}
