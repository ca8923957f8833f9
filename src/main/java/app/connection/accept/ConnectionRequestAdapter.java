/*
 * Shows pending ConnectionRequest items as RecyclerView rows for ConnectionActivity.
 * onCreateViewHolder inflates one row layout into a ConnectionRequestHolder. onBindViewHolder then
 * looks up each child view through itemView and fills it by position. It sets the name and an
 * initial from the first character, then either loads the profile image with Picasso or shows the
 * initial over a colour drawn from accentColors. Last, it attaches long-click, click, accept and
 * profile listeners, each built with the row's position.
 */
package app.connection.accept;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.connection.ConnectionActivity;
import com.belmetor.beltalix.data.model.ConnectionRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import app.connection.holder.ConnectionRequestHolder;
import app.view.helpers.ViewHelpersKt;
import app.prefs.AppPreferences;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;


import java.util.ArrayList;
import java.util.HashMap;
import kotlin.LazyKt;
import org.koin.java.KoinJavaComponent;

/**
 * Lists pending connection requests. Each row gets Random name, an avatar and click targets that
 * capture this adapter and the row's request.
 */
public final class ConnectionRequestAdapter extends RecyclerView.Adapter implements KoinComponent {
    /**
     * Stored as given; unlike contentList, it is not checked for null.
     */
    public final ConnectionActivity activity;
    public final Lazy appPreferences;
    /**
     * Rows are read by position in getItemCount and onBindViewHolder, so any change to this list
     * must be followed by Random RecyclerView notify call.
     */
    public ArrayList<ConnectionRequest> contentList;
    /**
     * Holds eleven colour resource ids, not colour values. A new index is drawn on each bind, so
     * the same request can change colour whenever its row is rebound or recycled.
     */
    public final Integer[] accentColors;

    public ConnectionRequestAdapter(ArrayList<ConnectionRequest> arrayList, ConnectionActivity connectionActivity) {
        // A null list fails here at once, rather than later in getItemCount.
        Intrinsics.checkNotNullParameter(arrayList, "contentList");
        this.contentList = arrayList;
        this.activity = connectionActivity;
        // Left null so that the Koin lookup below passes no parameters when it resolves
        // AppPreferences.
        final Function0 parametersHolder = null;
        // Resolves AppPreferences from Koin on first access
        this.appPreferences = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return ConnectionRequestAdapter.this.getKoin().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parametersHolder);
            }
        });
        new HashMap<>();

        this.accentColors = new Integer[]{Integer.valueOf(R.color.accent1), Integer.valueOf(R.color.accent2), Integer.valueOf(R.color.accent3), Integer.valueOf(R.color.accent4), Integer.valueOf(R.color.accent5), Integer.valueOf(R.color.accent6), Integer.valueOf(R.color.accent8), Integer.valueOf(R.color.accent9), Integer.valueOf(R.color.accent10), Integer.valueOf(R.color.ink3), Integer.valueOf(R.color.warning3)};
    }

    @Override
    public int getItemCount() {
        // Has no header or placeholder rows, so the count equals the list size exactly.
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast runs before the null check, so a holder of another type would fail with
        // ClassCastException. onCreateViewHolder only ever returns ConnectionRequestHolder.
        ConnectionRequestHolder connectionRequestHolder = (ConnectionRequestHolder) viewHolder;
        Intrinsics.checkNotNullParameter(connectionRequestHolder, "holder");
        // The position must lie within contentList, because ArrayList.get throws for an
        // out-of-range index.
        Object obj = this.contentList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "contentList[position]");
        ConnectionRequest connectionRequest = (ConnectionRequest) obj;
        View view = connectionRequestHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");

        // Draws a value from 0 up to length minus one, which is 0 to 10 for these eleven entries,
        // and the colour is not remembered for the request.
        int colorCode = Random.Default.nextInt(accentColors.length);
        Integer num = accentColors[colorCode];

        ((TextView) view.findViewById(R.id.request_name)).setText(connectionRequest.getName());
        // A null or empty name blanks the initial, so a recycled row never keeps an earlier
        // letter. Otherwise only the first character goes to setUpperCaseText.
        if (connectionRequest.getName() == null || connectionRequest.getName().length() <= 0) {
            ((TextView) view.findViewById(R.id.request_first_letter)).setText("");
        } else {
            TextView textView = (TextView) view.findViewById(R.id.request_first_letter);
            String name = connectionRequest.getName();
            Intrinsics.checkNotNull(name);
            ViewHelpersKt.setUpperCaseText("getDefault()", String.valueOf(name.charAt(0)), "this as java.lang.String).toUpperCase(locale)", textView);
        }

        // A non-empty image URL hides the initial and loads the image, with ic_user shown until it
        // arrives. Otherwise the helper sets the initial's visibility to 0, which is View.VISIBLE.
        // That reset is needed because a recycled row may still have the initial hidden from an
        // earlier image bind.
        if (!(connectionRequest.getProfile_image() == null || connectionRequest.getProfile_image().length() == 0)) {
            ((TextView) view.findViewById(R.id.request_first_letter)).setVisibility(View.GONE);

            // Uses Picasso's shared instance, and the null passed to into means there is no
            // success or error callback.
            RequestCreator imageRequest = Picasso.get().load(connectionRequest.getProfile_image());
            imageRequest.placeholder(R.drawable.ic_user);
            imageRequest.into((CircleImageView) view.findViewById(R.id.request_profile_img), null);
        } else {
            ViewHelpersKt.setVisibilityAndBuildRequest((TextView) view.findViewById(R.id.request_first_letter), 0, R.drawable.ic_user, num).into((CircleImageView) view.findViewById(R.id.request_profile_img),null);
        }

        ((ConstraintLayout) view.findViewById(R.id.main_request_layout)).setOnLongClickListener(new RequestLongClickListener(view, this, connectionRequest, i));
        ((ConstraintLayout) view.findViewById(R.id.main_request_layout)).setOnClickListener(new RequestDeselectClickListener(view, this, connectionRequest, i));
        ((ConstraintLayout) view.findViewById(R.id.request_accept_layout)).setOnClickListener(new RequestAcceptClickListener(connectionRequest, view, this, i));
        ((RelativeLayout) view.findViewById(R.id.profile_request_layout)).setOnClickListener(new RequestProfileViewListener(this, connectionRequest));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Ignores the view type argument, so every row uses this one layout and the helper returns
        // the inflated view for the holder.
        return new ConnectionRequestHolder(ViewHelpersKt.inflateCheckedView(viewGroup, "parent", R.layout.recycler_item_connection_request, viewGroup, false, "layoutInflater.inflate(R…n_request, parent, false)"));
    }
}
