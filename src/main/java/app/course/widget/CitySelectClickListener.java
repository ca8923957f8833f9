/*
 * Click handler for one city row: it records the row's position as the adapter's selection and as
 * pendingActionCount on the host JobDetailActivity, then redraws all rows so the highlight moves.
 */
package app.course.widget;

import android.view.View;

import com.belmetor.beltalix.jobDetail.JobDetailActivity;

public class CitySelectClickListener implements View.OnClickListener{

    public final CitySelectAdapter adapter;
    public final int position;

    public CitySelectClickListener(CitySelectAdapter citySelectAdapter, int position) {
        adapter = citySelectAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition=position;
        ((JobDetailActivity)adapter.context).pendingActionCount = position;
        adapter.notifyDataSetChanged();
    }
}
