/*
 * Holds the views of a course section row that has two blocks. Each block has a description, a
 * view-all text and a nested RecyclerView of course cards. The first block also carries a title, a
 * subtitle and gi text; the second carries pc text. The constructor resolves every child once by
 * id, checks that it exists and casts it, so binding code works with typed final fields.
 */
package app.course.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseSectionViewHolder extends RecyclerView.ViewHolder {
    public final TextView courseTitleText;
    public final TextView courseSubtitleText;
    public final RelativeLayout courseRl1;
    public final TextView gi1Text;
    public final TextView course1Description;
    public final TextView pc2Text;
    public final RelativeLayout courseRl2;
    public final TextView course2Description;
    public final RecyclerView recycler1;
    public final RecyclerView recycler2;
    public final TextView viewAll1Text;
    public final TextView viewAll2Text;
    public final FrameLayout giBackground;
    public final FrameLayout pcBackground;

    public CourseSectionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "v");
        View findViewById = view.findViewById(R.id.parent);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.parent)");
        LinearLayout linearLayout = (LinearLayout) findViewById;
        // The lookups are independent of each other, so their order does not matter. Every id must
        // exist in the inflated layout, though, or its check throws with that expression in the
        // message.
        View findViewById2 = view.findViewById(R.id.course_ll_1_tv1);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.course_ll_1_tv1)");
        this.courseTitleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.course_ll_1_tv2);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.course_ll_1_tv2)");
        this.courseSubtitleText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.course_rl_1);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.course_rl_1)");
        this.courseRl1 = (RelativeLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.course_rl_1_gi_text);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.course_rl_1_gi_text)");
        this.gi1Text = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.course_rl_1_description);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.course_rl_1_description)");
        this.course1Description = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.course_rl_2_pc_text);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "v.findViewById(R.id.course_rl_2_pc_text)");
        this.pc2Text = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.course_rl_2);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "v.findViewById((R.id.course_rl_2))");
        this.courseRl2 = (RelativeLayout) findViewById8;
        View findViewById9 = view.findViewById(R.id.course_rl_2_description);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "v.findViewById(R.id.course_rl_2_description)");
        this.course2Description = (TextView) findViewById9;
        // The two nested RecyclerViews show cards only after binding code gives each its own
        // layout manager and adapter. This holder only keeps the references.
        View findViewById10 = view.findViewById(R.id.course_card_recycler_1);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "v.findViewById(R.id.course_card_recycler_1)");
        this.recycler1 = (RecyclerView) findViewById10;
        View findViewById11 = view.findViewById(R.id.course_card_recycler_2);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "v.findViewById(R.id.course_card_recycler_2)");
        this.recycler2 = (RecyclerView) findViewById11;
        // Each block has its own view-all text, so a click handler has to be set on each of the
        // two separately.
        View findViewById12 = view.findViewById(R.id.course_rl_1_view_all_text);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "v.findViewById(R.id.course_rl_1_view_all_text)");
        this.viewAll1Text = (TextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.course_rl_2_view_all_text);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "v.findViewById(R.id.course_rl_2_view_all_text)");
        this.viewAll2Text = (TextView) findViewById13;
        // Both background ids carry the course_rl_1 prefix, the pc one included. The lookup
        // searches by id across the whole row, so where each frame sits in the layout decides
        // which block it actually backs.
        View findViewById14 = view.findViewById(R.id.course_rl_1_gi_background);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "v.findViewById(R.id.course_rl_1_gi_background)");
        this.giBackground = (FrameLayout) findViewById14;
        View findViewById15 = view.findViewById(R.id.course_rl_1_pc_background);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "v.findViewById(R.id.course_rl_1_pc_background)");
        this.pcBackground = (FrameLayout) findViewById15;
    }
}
