/*
 * Binds a list of GalteMexModel posts into RecyclerView rows. Each inflated row holds three
 * parallel layouts, normal, job alert and placement, and the post's type decides which one is
 * shown. onBindViewHolder first fills all three layouts with the same name, avatar, media,
 * timestamp, HTML body, reaction and blocked-link state. It then sets visibility by type and
 * attaches click listeners. Each listener holds this adapter and the bound model, calls back into
 * the adapter's activity to play a video or show the join popup, and logs an analytics event.
 */
package com.belmetor.beltalix.galteMex.adapter;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import app.analytics.DeeplinkNudgeManager;
import com.belmetor.beltalix.data.model.GalteMexModel;
import com.belmetor.beltalix.galteMex.GalteMexActivity;
import app.ui.holder2.PostViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import android.view.LayoutInflater;

/**
 * Implements KoinComponent so that getKoin supplies the container that KoinLazyInitializer queries
 * for koinLazy.
 */
public final class GalteMexAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Activity that the click listeners call for video playback and the join popup, and that they
     * pass along when logging events.
     */
    public final GalteMexActivity activity;
    /**
     * Colour resource ids used as the avatar placeholder when a post has no profile image. There
     * are eleven entries, so the random index chosen in onBindViewHolder ranges from 0 to 10.
     */
    public final Integer[] accentColors = {Integer.valueOf(R.color.accent1), Integer.valueOf(R.color.accent2), Integer.valueOf(R.color.accent3), Integer.valueOf(R.color.accent4), Integer.valueOf(R.color.accent5), Integer.valueOf(R.color.accent6), Integer.valueOf(R.color.accent8), Integer.valueOf(R.color.accent9), Integer.valueOf(R.color.accent10), Integer.valueOf(R.color.ink3), Integer.valueOf(R.color.warning3)};
    /**
     * Posts shown by the adapter, indexed by adapter position; its size is the item count.
     */
    public final ArrayList<GalteMexModel> contentList;
    /**
     * Built through KoinLazyInitializer, so AppPreferences is fetched from Koin only when this
     * value is first read, not when the adapter is constructed.
     */
    public final Lazy koinLazy = LazyKt.lazy(new KoinLazyInitializer(this, "", null, null));

    @Override
    public int getItemCount() {
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        // Returns the global Koin container held by KoinJavaComponent.
        return KoinJavaComponent.getKoin();
    }

    /**
     * Stores both arguments as given, without copying or null checks.
     */
    public GalteMexAdapter(ArrayList<GalteMexModel> contentList, GalteMexActivity activity) {
        this.contentList = contentList;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passes the parent so layout params resolve, with attachToRoot false because RecyclerView
        // attaches the row itself. viewType is ignored, so every row carries all three layouts.
        View inflateCheckedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.group_wfh_recycler, viewGroup, false);
        return new PostViewHolder(inflateCheckedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Set to 1 when the name is null or empty and to 0 otherwise; only 0 fills the name and
        // initial views.
        int nameEmpty;
        GalteMexModel galteMexModel = this.contentList.get(position);
        View view = viewHolder.itemView;
        // A new colour is drawn on every bind, so a rebound row may get a different accent than
        // before.
        int colorIndex = Random.Default.nextInt(this.accentColors.length);
        int intValue = this.accentColors[colorIndex].intValue();
        if (galteMexModel.getName() == null || galteMexModel.getName().length() == 0) {
            nameEmpty = 1;
        } else {
            nameEmpty = 0;
        }
        // A non-empty name goes in full into each layout's name view, and its first character,
        // upper-cased in the default locale, goes into each initial view ("maria" gives "M").
        // Otherwise all six views are cleared, so a recycled row shows no earlier post's name.
        if (nameEmpty == 0) {
            ((TextView) view.findViewById(R.id.post_user_name_txt)).setText(galteMexModel.getName());
            ((TextView) view.findViewById(R.id.name_tv)).setText(String.valueOf(galteMexModel.getName().charAt(0)).toUpperCase(Locale.getDefault()));
            ((TextView) view.findViewById(R.id.job_alert_user_name_txt)).setText(galteMexModel.getName());
            ((TextView) view.findViewById(R.id.job_alert_name_tv)).setText(String.valueOf(galteMexModel.getName().charAt(0)).toUpperCase(Locale.getDefault()));
            ((TextView) view.findViewById(R.id.placement_user_name_txt)).setText(galteMexModel.getName());
            ((TextView) view.findViewById(R.id.placement_name_tv)).setText(String.valueOf(galteMexModel.getName().charAt(0)).toUpperCase(Locale.getDefault()));
        } else {
            ((TextView) view.findViewById(R.id.name_tv)).setText("");
            ((TextView) view.findViewById(R.id.post_user_name_txt)).setText("");
            ((TextView) view.findViewById(R.id.job_alert_name_tv)).setText("");
            ((TextView) view.findViewById(R.id.job_alert_user_name_txt)).setText("");
            ((TextView) view.findViewById(R.id.placement_name_tv)).setText("");
            ((TextView) view.findViewById(R.id.placement_user_name_txt)).setText("");
        }
        String profile_image = galteMexModel.getProfile_image();
        // Stays null when the timestamp is null, which leaves the time text empty.
        Date date = null;
        // With a profile image URL, each layout's initial letter is hidden and the same URL is
        // loaded into all three circular avatars, with ic_user shown until the image arrives.
        if (profile_image != null && profile_image.length() != 0) {
            ((TextView) view.findViewById(R.id.name_tv)).setVisibility(View.GONE);
            RequestCreator profileRequest = Picasso.get().load(galteMexModel.getProfile_image());
            profileRequest.placeholder(R.drawable.ic_user);
            profileRequest.into((CircleImageView) view.findViewById(R.id.profile_image), null);
            ((TextView) view.findViewById(R.id.job_alert_name_tv)).setVisibility(View.GONE);
            RequestCreator jobAlertProfileRequest = Picasso.get().load(galteMexModel.getProfile_image());
            jobAlertProfileRequest.placeholder(R.drawable.ic_user);
            jobAlertProfileRequest.into((CircleImageView) view.findViewById(R.id.job_alert_profile_image), null);
            ((TextView) view.findViewById(R.id.placement_name_tv)).setVisibility(View.GONE);
            RequestCreator placementProfileRequest = Picasso.get().load(galteMexModel.getProfile_image());
            placementProfileRequest.placeholder(R.drawable.ic_user);
            placementProfileRequest.into((CircleImageView) view.findViewById(R.id.placement_profile_image), null);
        } else {
            // With no profile image, each letter-avatar view is made VISIBLE and gets ic_user
            // and the chosen accent colour.
            ((TextView) view.findViewById(R.id.name_tv)).setVisibility(View.VISIBLE); RequestCreator setVisibilityAndBuildRequest = Picasso.get().load(R.drawable.ic_user).placeholder(intValue);
            setVisibilityAndBuildRequest.into((CircleImageView) view.findViewById(R.id.profile_image), null);
            ((TextView) view.findViewById(R.id.job_alert_name_tv)).setVisibility(View.VISIBLE); RequestCreator setVisibilityAndBuildRequest2 = Picasso.get().load(R.drawable.ic_user).placeholder(intValue);
            setVisibilityAndBuildRequest2.into((CircleImageView) view.findViewById(R.id.job_alert_profile_image), null);
            ((TextView) view.findViewById(R.id.placement_name_tv)).setVisibility(View.VISIBLE); RequestCreator setVisibilityAndBuildRequest3 = Picasso.get().load(R.drawable.ic_user).placeholder(intValue);
            setVisibilityAndBuildRequest3.into((CircleImageView) view.findViewById(R.id.placement_profile_image), null);
        }
        String image = galteMexModel.getImage();
        // The media card is hidden only when both image and video are null or empty. A post with
        // only a video still shows the card, with the image request falling back to its
        // placeholder.
        if ((image == null || image.length() == 0) && (galteMexModel.getVideo() == null || galteMexModel.getVideo().length() == 0)) {
            ((CardView) view.findViewById(R.id.image_layout)).setVisibility(View.GONE);
            ((CardView) view.findViewById(R.id.job_alert_image_layout)).setVisibility(View.GONE);
            ((CardView) view.findViewById(R.id.placement_image_layout)).setVisibility(View.GONE);
        } else {
            // An empty path goes to Picasso as null, which shows the placeholder.
            String imageUrl = image != null && image.length() == 0 ? null : image;
            ((CardView) view.findViewById(R.id.image_layout)).setVisibility(View.VISIBLE);
            RequestCreator imageRequest = Picasso.get().load(imageUrl);
            imageRequest.placeholder(R.drawable.ic_user);
            imageRequest.into((ImageView) view.findViewById(R.id.image), null);
            ((CardView) view.findViewById(R.id.job_alert_image_layout)).setVisibility(View.VISIBLE);
            RequestCreator jobAlertImageRequest = Picasso.get().load(imageUrl);
            jobAlertImageRequest.placeholder(R.drawable.ic_user);
            jobAlertImageRequest.into((ImageView) view.findViewById(R.id.job_alert_image), null);
            ((CardView) view.findViewById(R.id.placement_image_layout)).setVisibility(View.VISIBLE);
            RequestCreator placementImageRequest = Picasso.get().load(imageUrl);
            placementImageRequest.placeholder(R.drawable.ic_user);
            placementImageRequest.into((ImageView) view.findViewById(R.id.placement_image), null);
            // A video URL shows the play icon in all three layouts. Its click listeners, attached
            // at the end of the bind, pass this URL to the activity.
            String video = galteMexModel.getVideo();
            if (!(video == null || video.length() == 0)) {
                ((LinearLayout) view.findViewById(R.id.normal_video_post_icon_layout)).setVisibility(View.VISIBLE);
                ((LinearLayout) view.findViewById(R.id.job_alert_video_post_icon_layout)).setVisibility(View.VISIBLE);
                ((LinearLayout) view.findViewById(R.id.placement_video_post_icon_layout)).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) view.findViewById(R.id.normal_video_post_icon_layout)).setVisibility(View.GONE);
                ((LinearLayout) view.findViewById(R.id.job_alert_video_post_icon_layout)).setVisibility(View.GONE);
                ((LinearLayout) view.findViewById(R.id.placement_video_post_icon_layout)).setVisibility(View.GONE);
            }
        }
        String timestamp = galteMexModel.getTimestamp();
        if (timestamp != null) {
            // parseUtcDate reads the string as a UTC time; the resulting Date is then formatted
            // for display.
            date = DeeplinkNudgeManager.INSTANCE.parseUtcDate(timestamp);
        }
        // The pattern uses the default locale and time zone and a 12-hour clock, so a parsed date
        // shows like "Mar 05, 02:30 PM".
        String timeText = date != null ? new SimpleDateFormat("MMM dd, hh:mm a").format(date) : "";
        ((TextView) view.findViewById(R.id.normal_timestamp_text)).setText(timeText);
        ((TextView) view.findViewById(R.id.job_timestamp_text)).setText(timeText);
        ((TextView) view.findViewById(R.id.placement_timestamp_text)).setText(timeText);
        ((TextView) view.findViewById(R.id.dlink_text)).setText(Html.fromHtml(galteMexModel.getBody()));
        ((TextView) view.findViewById(R.id.blocked_text_not_visible)).setText(Html.fromHtml(galteMexModel.getBody()));
        ((TextView) view.findViewById(R.id.dlink_text)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) view.findViewById(R.id.placement_dlink_text)).setText(Html.fromHtml(galteMexModel.getBody()));
        ((TextView) view.findViewById(R.id.blocked_text_not_visible_job_alert)).setText(Html.fromHtml(galteMexModel.getBody()));
        ((TextView) view.findViewById(R.id.placement_dlink_text)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) view.findViewById(R.id.job_alert_dlink_text)).setText(Html.fromHtml(galteMexModel.getBody()));
        ((TextView) view.findViewById(R.id.blocked_text_not_visible_placement)).setText(Html.fromHtml(galteMexModel.getBody()));
        ((TextView) view.findViewById(R.id.job_alert_dlink_text)).setMovementMethod(LinkMovementMethod.getInstance());
        // The body has been rendered as HTML into each visible text view and into its hidden
        // blocked_text twin, and LinkMovementMethod makes links in the visible views tappable.
        // When link_blocked is true, the blocked overlays are shown in all three layouts, and
        // their listeners open the join popup and log a link click.
        if (galteMexModel.getLink_blocked()) {
            ((LinearLayout) view.findViewById(R.id.blocked_layout_normal)).setVisibility(View.VISIBLE);
            ((LinearLayout) view.findViewById(R.id.blocked_layout_job_alert)).setVisibility(View.VISIBLE);
            ((LinearLayout) view.findViewById(R.id.blocked_layout_placement)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) view.findViewById(R.id.blocked_layout_normal)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.blocked_layout_job_alert)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.blocked_layout_placement)).setVisibility(View.GONE);
        }
        // A non-empty reaction is written into all three reaction labels and their cards are
        // shown. Otherwise the cards are hidden.
        String reaction = galteMexModel.getReaction();
        if (!(reaction == null || reaction.length() == 0)) {
            ((TextView) view.findViewById(R.id.normal_post_reaction_text)).setText(galteMexModel.getReaction());
            ((TextView) view.findViewById(R.id.job_alert_reaction_text)).setText(galteMexModel.getReaction());
            ((TextView) view.findViewById(R.id.placement_reaction_text)).setText(galteMexModel.getReaction());
            ((CardView) view.findViewById(R.id.normal_post_reaction)).setVisibility(View.VISIBLE);
            ((CardView) view.findViewById(R.id.job_alert_reaction)).setVisibility(View.VISIBLE);
            ((CardView) view.findViewById(R.id.placement_reaction)).setVisibility(View.VISIBLE);
        } else {
            ((CardView) view.findViewById(R.id.normal_post_reaction)).setVisibility(View.GONE);
            ((CardView) view.findViewById(R.id.job_alert_reaction)).setVisibility(View.GONE);
            ((CardView) view.findViewById(R.id.placement_reaction)).setVisibility(View.GONE);
        }
        // The type picks the visible layout: "normal", "job" or "placement". areEqual tolerates
        // null, so a null or unknown type hides all three layouts and leaves the row blank.
        if (Intrinsics.areEqual(galteMexModel.getType(), "normal")) {
            ((LinearLayout) view.findViewById(R.id.normal_post)).setVisibility(View.VISIBLE);
            ((LinearLayout) view.findViewById(R.id.job_alert_main_layout)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.placement_main_layout)).setVisibility(View.GONE);
        } else if (Intrinsics.areEqual(galteMexModel.getType(), "job")) {
            ((LinearLayout) view.findViewById(R.id.normal_post)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.job_alert_main_layout)).setVisibility(View.VISIBLE);
            ((LinearLayout) view.findViewById(R.id.placement_main_layout)).setVisibility(View.GONE);
            // Company, location, salary and role show only for a non-empty description that splits
            // into exactly four parts.
            String job_description = galteMexModel.getJob_description();
            if (!(job_description == null || job_description.length() == 0)) {
                ((LinearLayout) view.findViewById(R.id.company_location_salary_main_layout)).setVisibility(View.VISIBLE);
                // Job description is "company!location!salary!role"
                List<String> parts = StringsKt.split(galteMexModel.getJob_description(), new String[]{"!"}, false, 0);
                // "Acme!Remote!50k!Developer" splits into four parts and fills the fields.
                // "Acme!Remote" gives two parts, so the block is hidden. Empty parts still count,
                // so "A!!C!D" passes with an empty location.
                if (parts.size() == 4) {
                    ((TextView) view.findViewById(R.id.company_txt)).setText(parts.get(0));
                    ((TextView) view.findViewById(R.id.location_txt)).setText(parts.get(1));
                    ((TextView) view.findViewById(R.id.salary_txt)).setText(parts.get(2));
                    ((TextView) view.findViewById(R.id.role_txt)).setText(parts.get(3));
                } else {
                    ((LinearLayout) view.findViewById(R.id.company_location_salary_main_layout)).setVisibility(View.GONE);
                }
            } else {
                ((LinearLayout) view.findViewById(R.id.company_location_salary_main_layout)).setVisibility(View.GONE);
            }
        } else if (Intrinsics.areEqual(galteMexModel.getType(), "placement")) {
            ((LinearLayout) view.findViewById(R.id.normal_post)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.job_alert_main_layout)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.placement_main_layout)).setVisibility(View.VISIBLE);
            // Only the text before the first space is shown, followed by a party emoji: "Sam Lee"
            // becomes "Sam 🎉". A leading space yields an empty first word and just " 🎉". A null or
            // empty name shows a fixed fallback name.
            String placed_student_name = galteMexModel.getPlaced_student_name();
            if (!(placed_student_name == null || placed_student_name.length() == 0)) {
                ((TextView) view.findViewById(R.id.placed_student_name)).setText(new StringBuilder().append(StringsKt.split(galteMexModel.getPlaced_student_name(), new String[]{" "}, false, 0).get(0)).append(" 🎉").toString());
            } else {
                ((TextView) view.findViewById(R.id.placed_student_name)).setText("Alex 🎉");
            }
        } else {
            ((LinearLayout) view.findViewById(R.id.normal_post)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.job_alert_main_layout)).setVisibility(View.GONE);
            ((LinearLayout) view.findViewById(R.id.placement_main_layout)).setVisibility(View.GONE);
        }
        ((LinearLayout) view.findViewById(R.id.normal_video_post_icon_layout)).setOnClickListener(new WfhNormalVideoClickListener(this, galteMexModel));
        ((LinearLayout) view.findViewById(R.id.job_alert_video_post_icon_layout)).setOnClickListener(new WfhAlertVideoClickListener(this, galteMexModel));
        ((LinearLayout) view.findViewById(R.id.placement_video_post_icon_layout)).setOnClickListener(new WfhPlacementVideoClickListener(this, galteMexModel));
        ((LinearLayout) view.findViewById(R.id.blocked_layout_normal)).setOnClickListener(new WfhNormalLinkClickListener(this, galteMexModel));
        ((LinearLayout) view.findViewById(R.id.blocked_layout_job_alert)).setOnClickListener(new WfhAlertLinkClickListener(this, galteMexModel));
        ((LinearLayout) view.findViewById(R.id.blocked_layout_placement)).setOnClickListener(new WfhPlacementLinkClickListener(this, galteMexModel));
    }
}
