package app.community.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.belmetor.beltalix.community.CommunityPostActivity;

/**
 * Holds no state, so one shared instance serves every list.
 */
public final class EmptyItemClickListener implements AdapterView.OnItemClickListener {

    public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int i2 = CommunityPostActivity.resultCode;
        // The item's text is produced and dropped; a null item would throw here.
        adapterView.getItemAtPosition(i).toString();
    }
}
