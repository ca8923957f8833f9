/*
 * Holds one city row's checkbox and label, looked up once when the row is created, so each bind
 * can set the text and checked state without searching the view tree.
 */
package j.i.a.e0.n.u.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

public final class CityCheckViewHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public TextView cityText;

    public CityCheckViewHolder(View view) {
        super(view);
        View checkBoxView = view.findViewById(R.id.user_check_box);
        this.checkBox = (CheckBox) checkBoxView;
        View cityTextView = view.findViewById(R.id.terms_and_condition_heading);
        this.cityText = (TextView) cityTextView;
    }
}
