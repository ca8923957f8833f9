/*
 * Binds ComplimentProfile entries into rows of the compliments_comm_profile_layout card.
 * onCreateViewHolder inflates each row into a PlaceholderHolder. onBindViewHolder fills the name,
 * initial, avatar, new tag, divider, answer and date from the profile at that position, then gives
 * the image card and the name click listeners built from the profile and this adapter. Avatars
 * load through Picasso and fall back to the initial over a random accent colour. A lazy delegate
 * resolves AppPreferences from the global Koin container through ComplimentKoinLazy.
 */
package app.community.poll.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DeeplinkNudgeManager;
import app.community.holder.PlaceholderHolder;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.data.model.ComplimentProfile;
import org.koin.core.component.KoinComponent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

public final class ComplimentAdapter extends RecyclerView.Adapter<PlaceholderHolder> implements KoinComponent {
    public final CommunityProfileActivity activity;
    /**
     * Holds eleven colour resource ids, so the random index drawn in onBindViewHolder runs from 0
     * to 10.
     */
    public final Integer[] accentColors;
    /**
     * Public and reassignable; getItemCount and onBindViewHolder read it on every call, so any
     * change needs an adapter notify call to keep the rows in step.
     */
    public ArrayList<ComplimentProfile> contentList;
    /**
     * Nothing is resolved at construction; the first access runs ComplimentKoinLazy.
     */
    public final Lazy repository$delegate;

    public ComplimentAdapter(ArrayList<ComplimentProfile> arrayList, CommunityProfileActivity communityProfileActivity) {
        Intrinsics.checkNotNullParameter(arrayList, "contentList");
        this.contentList = arrayList;
        this.activity = communityProfileActivity;
        Function0 parameters = null;
        this.repository$delegate = LazyKt.lazy(new ComplimentKoinLazy(this, "", null, parameters));
        new HashMap();
        this.accentColors = new Integer[]{Integer.valueOf((int) R.color.accent1), Integer.valueOf((int) R.color.accent2), Integer.valueOf((int) R.color.accent3), Integer.valueOf((int) R.color.accent4), Integer.valueOf((int) R.color.accent5), Integer.valueOf((int) R.color.accent6), Integer.valueOf((int) R.color.accent8), Integer.valueOf((int) R.color.accent9), Integer.valueOf((int) R.color.accent10), Integer.valueOf((int) R.color.ink3), Integer.valueOf((int) R.color.warning3)};
    }

    /**
     * Returns the global Koin instance, which ComplimentKoinLazy uses for its lookup.
     */
    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    public int getItemCount() {
        return this.contentList.size();
    }

    /**
     * Each view is set in both branches of every check because holders are recycled; a skipped
     * reset would leave text or visibility from the previously bound profile.
     */
    public void onBindViewHolder(PlaceholderHolder placeholderHolder, int i) {
        PlaceholderHolder holder = placeholderHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ComplimentProfile complimentProfile = this.contentList.get(i);
        Intrinsics.checkNotNullExpressionValue(complimentProfile, "contentList[position]");
        ComplimentProfile profile = complimentProfile;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // Random accent colour for the placeholder avatar
        int colorIndex = Random.Default.nextInt(this.accentColors.length);
        // A new index is drawn on each bind, so a row can change colour when it is rebound after
        // scrolling.
        int intValue = this.accentColors[colorIndex].intValue();
        String name = profile.getName();
        // A null or empty name blanks both texts and avoids charAt(0), which would throw on an
        // empty string.
        if (name == null || name.length() == 0) {
            ((TextView) itemView.findViewById(R.id.compliment_name)).setText("");
            ((TextView) itemView.findViewById(R.id.compliment_profile_first_later)).setText("");
        } else {
            ((TextView) itemView.findViewById(R.id.compliment_name)).setText(profile.getName());
            TextView textView = (TextView) itemView.findViewById(R.id.compliment_profile_first_later);
            // Only the first character shows, upper-cased with the device locale; a name of "sam"
            // shows "S".
            String upperCase = String.valueOf(profile.getName().charAt(0)).toUpperCase(Locale.getDefault());
            textView.setText(upperCase);
        }
        String image = profile.getImage();
        // Without an image, the initial stays visible on top of the ic_user
        // drawable.
        if (image == null || image.length() == 0) {
            TextView firstLetterView = (TextView) itemView.findViewById(R.id.compliment_profile_first_later);
            firstLetterView.setVisibility(View.VISIBLE);
            // Here ic_user is the loaded image, and the accent colour is only its placeholder.
            RequestCreator placeholder = Picasso.get().load(R.drawable.ic_user);
            placeholder.placeholder(intValue);
            placeholder.into((ImageView) itemView.findViewById(R.id.compliment_profile_img), null);
        } else {
            ((TextView) itemView.findViewById(R.id.compliment_profile_first_later)).setVisibility(View.GONE);
            // The image path is loaded with ic_user shown until it arrives; the initial was hidden
            // just above.
            RequestCreator request = Picasso.get().load(profile.getImage());
            request.placeholder(R.drawable.ic_user);
            request.into((ImageView) itemView.findViewById(R.id.compliment_profile_img), null);
        }
        if (profile.getNew_data()) {
            ((RelativeLayout) itemView.findViewById(R.id.new_tag_compliment)).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) itemView.findViewById(R.id.new_tag_compliment)).setVisibility(View.GONE);
        }
        // The divider is hidden only under the last row; with three items, position 2 hides it and
        // positions 0 and 1 show it.
        if (this.contentList.size() - 1 == i) {
            itemView.findViewById(R.id.compliments_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.compliments_line).setVisibility(View.VISIBLE);
        }
        ((TextView) itemView.findViewById(R.id.compliments_txt)).setText(profile.getUser_answer());
        ((TextView) itemView.findViewById(R.id.compliment_date)).setText(DeeplinkNudgeManager.INSTANCE.formatLongMonthDate(profile.getUpdated()));
        ((CardView) itemView.findViewById(R.id.compliment_profile_img_card)).setOnClickListener(new ComplimentImageProfileClickListener(profile, this));
        ((TextView) itemView.findViewById(R.id.compliment_name)).setOnClickListener(new ComplimentProfileClickListener(profile, this));
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the view type is unused,
     * so every row gets the same layout.
     */
    public PlaceholderHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        View inflate = from.inflate(R.layout.compliments_comm_profile_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R…le_layout, parent, false)");
        return new PlaceholderHolder(inflate);
    }
}
