package app.beldetor.units.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppPreferences;
import app.data.entity.TemplateEntity;
import app.beldetor.units.holder.UnitViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;

import e.a.a.c;

import j.q.b.u_2;
import j.q.b.y;

import n.d;
import n.q.c.k_2;

import java.util.List;

/**
 * One row per unit template. Each row's state comes from the stored user data read at bind time.
 */
public final class UnitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements e.a.e.a_2 {
    public final  Context context;
    public final  List<TemplateEntity> units;
    public final d prefs$delegate;

    public UnitsAdapter(Context context, List<TemplateEntity> units) {
        k_2.g(context, "context");
        k_2.g(units, "units");
        this.context = context;
        this.units = units;
        this.prefs$delegate = l.c.y.a_2.q0(new PrefsLookup(this, "", null, e.a.a.e.b.a));
    }

    public final AppPreferences getPrefs() {
        return (AppPreferences) this.prefs$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return this.units.size();
    }

    @Override
    public c getKoin() {
        return l.c.y.a_2.c0();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnitViewHolder h = (UnitViewHolder) holder;
        k_2.g(h, "holder");
        UserResponse userData = getPrefs().getUserData();
        // The first row hides topView and the last row hides bottomView. A one-unit list hides
        // both.
        if (position == 0) {
            h.topView.setVisibility(View.GONE);
        } else {
            h.topView.setVisibility(View.VISIBLE);
        }
        if (position == this.units.size() - 1) {
            h.bottomView.setVisibility(View.GONE);
        } else {
            h.bottomView.setVisibility(View.VISIBLE);
        }
        int step = position + 1;
        // Steps before the user's current one, or all steps of a completed course, count as done
        boolean isDone = true;
        // With user step 3, units 1 and 2 get the tick, unit 3 the play button, and 4 upward the
        // lock. Missing user data treats the step as 1. Every unit is then locked, because the
        // play branch needs user data.
        if (step >= (userData == null ? 1 : userData.getStep())) {
            UserResponse userData2 = getPrefs().getUserData();
            if (!(userData2 != null && userData2.getCourseCompleted())) {
                isDone = false;
            }
        }
        if (isDone) {
            // Alpha is 1.0 for done and current rows and 0.5 for locked ones.
            h.parentLayout.setAlpha((float) 1.0);
            h.bottomView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.success1));
            h.topView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.success1));
            y request = u_2.d().e(R.drawable.ic_tick_green_2);
            request.d(R.drawable.ic_tick_green_2);
            request.c(h.unitStatusImage, null);
            h.parentLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        } else if (userData != null && step == userData.getStep()) {
            h.parentLayout.setAlpha((float) 1.0);
            h.bottomView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.secondary5));
            h.topView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.secondary5));
            y request = u_2.d().e(R.drawable.play_button);
            request.d(R.drawable.play_button);
            request.c(h.unitStatusImage, null);
            h.parentLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.secondary5));
        } else {
            h.parentLayout.setAlpha((float) 0.5);
            h.bottomView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.ink4_80per));
            h.topView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.ink4_80per));
            y request = u_2.d().e(R.drawable.lock_button);
            request.d(R.drawable.lock_button);
            request.c(h.unitStatusImage, null);
            h.parentLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        }
        TemplateEntity template = this.units.get(position);
        // The heading shows the 1-based step number, so position 0 reads as unit 1.
        h.unitHeadingName.setText(this.context.getResources().getString(R.string.unit_number, String.valueOf(step)));
        h.unitDesc.setText(String.valueOf(template.name));
        // The listener gets this bind's userData snapshot, not a later reading of the preferences.
        h.parentLayout.setOnClickListener(new UnitClickListener(position, userData, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnitViewHolder(j.c.b.a.a_2.N(parent, "parent", R.layout.recycler_course_units, parent, false, "layoutInflater.inflate(R…rse_units, parent, false)"));
    }
}
