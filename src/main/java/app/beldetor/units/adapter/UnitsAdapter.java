/*
 * Adapter that draws the course's units as a path of rows. Each row is styled as done, current or
 * locked from the stored user's step and completed flag. getPrefs exposes the lazily resolved
 * AppPreferences so UnitClickListener can read it at click time. Each bind attaches a new
 * UnitClickListener carrying the row position and the user snapshot read at that bind.
 */
package app.beldetor.units.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;
import app.course.entity.TemplateEntity;
import app.beldetor.units.holder.UnitViewHolder;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.UserResponse;

import org.koin.core.Koin;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.LazyKt;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import android.view.LayoutInflater;

public final class UnitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    public final  Context context;
    public final  List<TemplateEntity> units;
    public final Lazy prefs$delegate;

    public UnitsAdapter(Context context, List<TemplateEntity> units) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(units, "units");
        this.context = context;
        this.units = units;
        this.prefs$delegate = LazyKt.lazy(new PrefsLookup(this, "", null, null));
    }

    public final AppPreferences getPrefs() {
        return (AppPreferences) this.prefs$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return this.units.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UnitViewHolder h = (UnitViewHolder) holder;
        Intrinsics.checkNotNullParameter(h, "holder");
        UserResponse userData = getPrefs().getUserData();
        // Connector lines are hidden above the first row and below the last, so the path starts
        // and ends at a unit. With a single unit, both lines are hidden.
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
        // A null user counts as step 1, so every row reaches the completion check and none is
        // done. Example: for step 3, rows 0 and 1 (steps 1 and 2) are done.
        if (step >= (userData == null ? 1 : userData.getStep())) {
            UserResponse userData2 = getPrefs().getUserData();
            if (!(userData2 != null && userData2.getCourseCompleted())) {
                isDone = false;
            }
        }
        // Every branch sets alpha, both connector colours, the status image and the background,
        // because a recycled holder keeps whatever its previous bind left.
        if (isDone) {
            h.parentLayout.setAlpha((float) 1.0);
            h.bottomView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.success1));
            h.topView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.success1));
            RequestCreator request = Picasso.get().load(R.drawable.ic_tick_green_2);
            request.placeholder(R.drawable.ic_tick_green_2);
            request.into(h.unitStatusImage, null);
            h.parentLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        } else if (userData != null && step == userData.getStep()) {
            h.parentLayout.setAlpha((float) 1.0);
            h.bottomView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.secondary5));
            h.topView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.secondary5));
            RequestCreator request = Picasso.get().load(R.drawable.play_button);
            request.placeholder(R.drawable.play_button);
            request.into(h.unitStatusImage, null);
            h.parentLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.secondary5));
        } else {
            h.parentLayout.setAlpha((float) 0.5);
            h.bottomView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.ink4_80per));
            h.topView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.ink4_80per));
            RequestCreator request = Picasso.get().load(R.drawable.lock_button);
            request.placeholder(R.drawable.lock_button);
            request.into(h.unitStatusImage, null);
            h.parentLayout.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        }
        TemplateEntity template = this.units.get(position);
        // The heading uses the 1-based step number. The description passes the template name
        // through String.valueOf.
        h.unitHeadingName.setText(this.context.getResources().getString(R.string.unit_number, String.valueOf(step)));
        h.unitDesc.setText(String.valueOf(template.name));
        // Clicks compare against this bind-time snapshot, so user changes reach a row only once it
        // is rebound.
        h.parentLayout.setOnClickListener(new UnitClickListener(position, userData, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnitViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_course_units, parent, false));
    }
}
