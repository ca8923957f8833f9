package app.timetable.adapter;

import android.view.View;

import com.belmetor.beltalix.data.model.Timetable;

public final class JoinNowLinkClickListener implements View.OnClickListener {
    public final Timetable timetable;

    public final View parentView;

    public JoinNowLinkClickListener(
            Timetable timetable,
            View parentView
    ) {
        this.timetable = timetable;
        this.parentView = parentView;
    }

    @Override
    public final void onClick(View view) {
        // A countdown that reaches the start joins exactly as a card bound as already live does.
        new JoinNowClickListener(timetable, parentView).onClick(view);
    }
}
