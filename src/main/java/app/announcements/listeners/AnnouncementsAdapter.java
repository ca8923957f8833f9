/*
 * Binds a list of announcement cards into a RecyclerView, one announcement_card_layout view per
 * item. Each bind loads the card image with Picasso, fills the title, subtitle, description and
 * relative timestamp, then styles the card by its reminder count and read flag. A new click
 * listener is attached on every bind, built from this adapter, the card and its view. Koin
 * supplies AppPreferences lazily through the presenter field.
 */
package app.announcements.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.Announcements.AnnouncementsActivity;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.Announcements;

import app.analytics.DeeplinkNudgeManager;
import app.jobs.holder.RecommendedJobViewHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

public final class AnnouncementsAdapter extends RecyclerView.Adapter<RecommendedJobViewHolder> implements KoinComponent {
    /**
     * Held by reference, not copied, so edits to the caller's list reach getItemCount and
     * onBindViewHolder directly and show once the adapter is notified.
     */
    public final ArrayList<Announcements> announcements;
    /**
     * Gives the Context that onBindViewHolder uses to resolve colors, and is reachable by the card
     * click listener through this adapter.
     */
    public final AnnouncementsActivity activity;
    public final Lazy presenter;

    @Override
    public Koin getKoin() {
        // Uses the global Koin instance from KoinJavaComponent, so the lazy lookup in the
        // constructor resolves against whatever modules the app started with.
        return KoinJavaComponent.getKoin();
    }

    public AnnouncementsAdapter(ArrayList<Announcements> CardList, AnnouncementsActivity context) {
        this.announcements = CardList;
        this.activity = context;
        Function0 parameters = null;
        // AppPreferences is resolved from Koin on first access
        this.presenter = LazyKt.lazy(
                () -> getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero items and no bind calls.
        return this.announcements.size();
    }

    /**
     * Views are reused across positions, so each styled property is set on every path through this
     * method; otherwise a recycled view would keep an earlier card's color, icon or background.
     */
    @Override
    public void onBindViewHolder(RecommendedJobViewHolder holder, int position) {
        Announcements card = this.announcements.get(position);
        View view = holder.itemView;
        // ic_user shows in alert_icon_before_name until the image arrives, and stays there if
        // card.getImage_link() cannot be loaded.
        RequestCreator load = Picasso.get().load(card.getImage_link());
        load.placeholder(R.drawable.ic_user);
        load.into((ImageView) view.findViewById(R.id.alert_icon_before_name), null);
        ((TextView) view.findViewById(R.id.name_alert)).setText(card.getTitle());
        // A reminder count of 3 or more colors the subtitle warning1 (3 or 5 give warning1, 2
        // gives ink3), and both branches set a color so no earlier card's color remains.
        if (card.getReminder_count() >= 3) {
            ((TextView) view.findViewById(R.id.incomplete_txt)).setTextColor(ContextCompat.getColor(this.activity, R.color.warning1));
        } else {
            ((TextView) view.findViewById(R.id.incomplete_txt)).setTextColor(ContextCompat.getColor(this.activity, R.color.ink3));
        }
        ((TextView) view.findViewById(R.id.incomplete_txt)).setText(card.getSub_title());
        ((TextView) view.findViewById(R.id.announcement_txt)).setText(card.getDescription());
        ((TextView) view.findViewById(R.id.announcement_timestamp_txt)).setText(DeeplinkNudgeManager.INSTANCE.formatTimeAgo(card.getTimestamp()));
        ((CardView) view.findViewById(R.id.announcement_card)).setBackgroundResource(R.drawable.round_background_white);
        // Read cards show the open icon. Unread cards show the closed icon and replace the white
        // background with primary5.
        if (card.getRead()) {
            ((ImageView) view.findViewById(R.id.msg_icon_close)).setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.msg_icon_open)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) view.findViewById(R.id.msg_icon_open)).setVisibility(View.GONE);
            ((ImageView) view.findViewById(R.id.msg_icon_close)).setVisibility(View.VISIBLE);
            ((CardView) view.findViewById(R.id.announcement_card)).setBackgroundResource(R.color.primary5);
        }
        ((CardView) view.findViewById(R.id.announcement_card)).setOnClickListener(new AnnouncementCardListener(this, card, view));
    }

    @Override
    public RecommendedJobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates announcement_card_layout against parent with false, the same flag as a
        // non-attaching layoutInflater.inflate call, and wraps the view in a
        // RecommendedJobViewHolder.
        return new RecommendedJobViewHolder(ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.announcement_card_layout, parent, false, "layoutInflater.inflate(R…rd_layout, parent, false)"));
    }
}
