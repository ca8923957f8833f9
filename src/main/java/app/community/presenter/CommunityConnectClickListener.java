/*
 * Drives the connect button on a community profile from the activity's connectionStatus string.
 * "connected" opens the chat screen, passing the viewed user's mobile, image and name. "accept"
 * accepts the request through the profile repository, marks the status connected, restyles the
 * button and hands a chat intent to DelayedStartTimer. Any other value except "pending" sends a
 * request, marks the status pending and restyles the button, while "pending" makes the tap do
 * nothing. Because each branch rewrites connectionStatus on the activity, repeated taps move
 * through these branches in order.
 */
package app.community.presenter;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.analytics.DeeplinkNudgeManager;
import app.view.helpers.ViewHelpersKt;
import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.CommunityProfileActivity;
import com.belmetor.beltalix.community.communitySentQuiz.CommunityUserMessageActivity;

import java.util.HashMap;
import java.util.Objects;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class CommunityConnectClickListener implements View.OnClickListener {
    public final CommunityProfileActivity profileActivity;

    public CommunityConnectClickListener(CommunityProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onClick(View p0) {

        // This one empty map is passed to every analytics event here, so those events carry no
        // extra properties.
        HashMap<String, Object> map = new HashMap<>();
        // Objects.equals tolerates a null status, which falls through to the send-request branch
        // instead of throwing.
        if (Objects.equals(profileActivity.connectionStatus, "connected")) {
            // Go to Chat
            DeeplinkNudgeManager.INSTANCE.trackEvent(profileActivity, "COMMUNITY_PROFILE_MESSAGE_CLICK", map);
            Intent intent = new Intent(
                    profileActivity,
                    CommunityUserMessageActivity.class
            );
            // Both chat branches use these same three extra keys to give the chat screen the
            // viewed user's identity.
            intent.putExtra("viewer_mobile", profileActivity.viewerMobile);
            intent.putExtra("viewer_image", profileActivity.viewerImage);
            intent.putExtra("viewer_name", profileActivity.viewerName);
            profileActivity.startActivity(intent);
        } else if (Objects.equals(profileActivity.connectionStatus, "accept")) {
            // Accept the connection request and take user to the Chat Section
            DeeplinkNudgeManager.INSTANCE.trackEvent(
                    profileActivity,
                    "COMMUNITY_PROFILE_CONN_ACCEPT_CLICK",
                    map
            );

            // Accepts the connection for the viewed user's mobile before the button and status are
            // changed locally.
            profileActivity.getProfileRepository().acceptConnection(profileActivity.viewerMobile);
            // Once the status is set here, a second tap takes the "connected" branch and starts
            // chat directly.
            profileActivity.connectionStatus = "connected";
            ((TextView) profileActivity.findViewById(R.id.connection_text)).setText("Accepted");

            ((CardView) ViewHelpersKt.setTextColorAndGetView(
                    profileActivity,
                    R.color.secondary3,
                    (TextView) profileActivity.findViewById(R.id.connection_text),
                    R.id.connection_card
            ))
                    .setCardBackgroundColor(
                            ContextCompat.getColor(
                                    profileActivity, R.color.secondary5
                            )
                    );
            ((CardView) profileActivity.findViewById(R.id.connection_card)).setRadius(30F);
            ((CardView) profileActivity.findViewById(R.id.connection_card)).setElevation(0F);

            // The tick drawable replaces the connection icon, and the same drawable serves as the
            // Picasso placeholder while the load runs.
            RequestCreator tickRequest = Picasso.get().load(R.drawable.ic_circle_tick_icon);
            tickRequest.placeholder(R.drawable.ic_circle_tick_icon);
            // No load callback is passed. The next call tints the icon with secondary3 using
            // SRC_IN, the same color given to the button text.
            tickRequest.into((ImageView) profileActivity.findViewById(R.id.conn_icon_layout), null);
            ((ImageView) profileActivity.findViewById(R.id.conn_icon_layout)).setColorFilter(
                    ContextCompat.getColor(
                            profileActivity, R.color.secondary3
                    ), PorterDuff.Mode.SRC_IN
            );
            // Builds a new intent carrying the same extras as the "connected" branch.
            Intent intent = new Intent(
                    profileActivity,
                    CommunityUserMessageActivity.class
            );
            intent.putExtra("viewer_mobile", profileActivity.viewerMobile);
            intent.putExtra("viewer_image", profileActivity.viewerImage);
            intent.putExtra("viewer_name", profileActivity.viewerName);

            // The chat intent is handed to DelayedStartTimer together with the activity, instead
            // of being started here with startActivity.
            DelayedStartTimer timer =
                    new DelayedStartTimer(profileActivity, intent);
            timer.start();
        } else if (!Objects.equals(profileActivity.connectionStatus, "pending")) {
            // Send a Connection request.
            profileActivity.connectionStatus = "pending";
            // The status becomes "pending" before the request call, so every later tap matches
            // "pending" and does nothing.
            profileActivity.getProfileRepository().sendConnectionRequest(profileActivity.viewerMobile);
            // This event follows the request call, whereas in the other two branches the event is
            // logged first.
            DeeplinkNudgeManager.INSTANCE.trackEvent(
                    profileActivity,
                    "COMMUNITY_PROFILE_REQUEST_SEND_CLICK",
                    map
            );
            ((TextView) profileActivity.findViewById(R.id.connection_text)).setText("Request Sent");
            ((CardView) ViewHelpersKt.setTextColorAndGetView(
                    profileActivity,
                    R.color.secondary3,
                    (TextView) profileActivity.findViewById(R.id.connection_text),
                    R.id.connection_card
            ))
                    .setCardBackgroundColor(
                            ContextCompat.getColor(
                                    profileActivity, R.color.secondary5
                            )
                    );
            ((CardView) profileActivity.findViewById(R.id.connection_card)).setRadius(30F);
            ((CardView) profileActivity.findViewById(R.id.connection_card)).setElevation(0F);
            // Unlike the accept branch, no color filter is set on this icon.
            RequestCreator requestIcon = Picasso.get().load(R.drawable.ic_conn_request_icon);
            requestIcon.placeholder(R.drawable.ic_conn_request_icon);
            requestIcon.into((ImageView) profileActivity.findViewById(R.id.conn_icon_layout), null);

        }
    }

}
