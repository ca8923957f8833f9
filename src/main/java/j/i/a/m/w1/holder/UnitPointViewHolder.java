package j.i.a.m.w1.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import n.q.c.k_2;

/**
 * One lesson point row from cd_unit_points_layout. pointText receives the lesson string.
 */
public final class UnitPointViewHolder extends RecyclerView.ViewHolder {
    public final TextView pointText;

    public UnitPointViewHolder(View view) {
        super(view);
        k_2.g(view, "holder");
        View textView = view.findViewById(R.id.cd_unit_points_text);
        k_2.f(textView, "holder.findViewById(R.id.cd_unit_points_text)");
        this.pointText = (TextView) textView;
    }
}
