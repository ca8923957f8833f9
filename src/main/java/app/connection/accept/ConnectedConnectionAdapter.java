/*
 * Binds a list of accepted connections into RecyclerView rows. Each row shows the name and either
 * the profile picture, loaded with Picasso, or the capitalised first letter on a randomly picked
 * accent colour. Each row also has four click targets. Those targets pass the row's
 * ConnectionConnected and this adapter to listener classes, which read the activity from the
 * adapter, and for profile taps the session preferences too. The preferences come from Koin
 * through UserSessionProvider the first time getUserSession() reads the lazy value.
 */
package app.connection.accept;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.community.connection.ConnectionActivity;
import com.belmetor.beltalix.data.model.ConnectionConnected;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.connection.holder.ConnectionPlaceholderHolder;
import app.prefs.AppPreferences;
import app.view.helpers.ViewHelpersKt;

import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import kotlin.LazyKt;
import kotlin.random.Random;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public final class ConnectedConnectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    /**
     * The backing list is read by position on every bind; it is public and reassignable, and
     * changing it without a RecyclerView notify call leaves the shown rows stale.
     */
    public ArrayList<ConnectionConnected> contentList;
    public final ConnectionActivity activity;
    /**
     * A kotlin.Lazy whose first getValue() runs UserSessionProvider; later reads return the same
     * AppPreferences instance.
     */
    public final Lazy userSession;
    /**
     * Colour resources for the letter avatar; there are eleven entries, so nextInt(11) picks an
     * index from 0 to 10.
     */
    public final Integer[] colors;

    public ConnectedConnectionAdapter(ArrayList<ConnectionConnected> contentList, ConnectionActivity activity) {
        super();
        this.contentList = contentList;
        this.activity = activity;
        Function0 emptyParameters = null;
        this.userSession = LazyKt.lazy(new UserSessionProvider(this, "", null, emptyParameters));
        new HashMap<>();
        this.colors = new Integer[]{R.color.accent1, R.color.accent2, R.color.accent3, R.color.accent4, R.color.accent5, R.color.accent6, R.color.accent8, R.color.accent9, R.color.accent10, R.color.ink3, R.color.warning3};
    }

    public final AppPreferences getUserSession() {
        return (AppPreferences) this.userSession.getValue();
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return this.contentList.size();
    }

    @Override
    public Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ConnectionPlaceholderHolder
        // instances.
        ConnectionPlaceholderHolder connectionPlaceholderHolder = (ConnectionPlaceholderHolder) holder;
        ConnectionConnected connectionConnected = this.contentList.get(position);
        View view = connectionPlaceholderHolder.itemView;
        Integer[] numArr = this.colors;
        // A new colour is drawn on every bind, so a row scrolled away and back may show a
        // different colour.
        int intValue = numArr[Random.Default.nextInt(numArr.length)];
        ((TextView) view.findViewById(R.id.connection_name_txt)).setText(connectionConnected.getName());
        String name = connectionConnected.getName();
        // A null or empty name leaves the letter blank instead of failing on charAt(0); otherwise
        // the first character is upper-cased in the device locale, so "zoe" shows "Z".
        if (!(name == null || name.length() == 0)) {
            TextView textView = (TextView) view.findViewById(R.id.connection_profile_first_letter);
            String name2 = connectionConnected.getName();
            Intrinsics.checkNotNull(name2);
            Locale locale = Locale.getDefault();
            String stringValueOf = String.valueOf(name2.charAt(0));
            String upperCase = stringValueOf.toUpperCase(locale);
            textView.setText(upperCase);
        } else {
            ((TextView) view.findViewById(R.id.connection_profile_first_letter)).setText("");
        }
        // Row views are recycled, so both branches below set the letter's visibility: the picture
        // branch hides it, and the other passes 0, the value of View.VISIBLE, to the helper along
        // with the chosen colour.
        String profile_image = connectionConnected.getProfile_image();
        // When there is a picture URL, the letter is hidden and Picasso shows ic_user until the
        // image loads into the circular view.
        if (!(profile_image == null || profile_image.length() == 0)) {
            ((TextView) view.findViewById(R.id.connection_profile_first_letter)).setVisibility(View.GONE);
            RequestCreator request = Picasso.get().load(connectionConnected.getProfile_image());
            request.placeholder(R.drawable.ic_user);
            request.into((CircleImageView) view.findViewById(R.id.connection_profile_image), null);
        } else {
            // No picture: show the first letter on a random accent colour.
            ViewHelpersKt.setVisibilityAndBuildRequest((TextView) view.findViewById(R.id.connection_profile_first_letter), 0, R.drawable.ic_user, intValue).into((CircleImageView) view.findViewById(R.id.connection_profile_image), null);
        }
        ((ImageView) view.findViewById(R.id.connection_arrow)).setOnClickListener(new ConnectedUserChatListener(this, connectionConnected));
        ((TextView) view.findViewById(R.id.connection_message_txt)).setOnClickListener(new ConnectedUserMessageListener(this, connectionConnected));
        ((CardView) view.findViewById(R.id.connection_profile_image_layout)).setOnClickListener(new ConnectedUserProfileListener(this, connectionConnected));
        ((TextView) view.findViewById(R.id.connection_name_txt)).setOnClickListener(new ConnectedProfileViewListener(this, connectionConnected));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates recycler_item_connected against the parent without attaching it, as the message
        // text's inflate(..., parent, false) indicates, because RecyclerView adds rows itself.
        View view = ViewHelpersKt.inflateCheckedView(parent, "parent", R.layout.recycler_item_connected, parent, false, "layoutInflater.inflate(R\u2026connected, parent, false)");
        return new ConnectionPlaceholderHolder(view);
    }

    /** Resolves {@link AppPreferences} from Koin when the lazy value is first read. */
    public static final class UserSessionProvider extends Lambda implements Function0 {

        public final KoinComponent component;
        public final Function0 parameters;

        public UserSessionProvider(KoinComponent component, String name, Scope scope, Function0 parameters) {
            // super(0) gives this Kotlin Lambda an arity of zero, matching Function0.
            super(0);
            this.component = component;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            Koin koin = this.component.getKoin();
            Function0 parameters = this.parameters;
            // Looks up AppPreferences by its Kotlin class with no qualifier, passing the
            // parameters function, which the adapter supplies as null.
            return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, parameters);
        }
    }
}
