/*
 * Supplies rows for a list of image cards, one per entry in imageLinks. Each getView call inflates
 * a row, loads its link into the image view with Picasso when the link is non-empty, and attaches
 * an ImageLinkClickListener to the card. That listener receives the row position, this adapter and
 * the pipe-separated parts of the string stored under JOB_IMAGE_LINK_DYNAMIC_VIEW, which is read
 * fresh on every call. AppPreferences comes from Koin through PreferencesProvider and is resolved
 * lazily on the first row.
 */
package app.analytics;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.data.model.AppliedJobListModel;
import com.belmetor.beltalix.data.model.AuthTokenResponse;
import com.belmetor.beltalix.data.model.InAppMessage;
import com.belmetor.beltalix.data.model.JobformData;
import com.belmetor.beltalix.data.model.NewCourse;
import com.belmetor.beltalix.data.model.UserResponse;
import com.belmetor.beltalix.utils.TrackPitchImageActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.prefs.AppPreferences;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

public final class ImageListAdapter extends ArrayAdapter<String> implements KoinComponent {
    public final TrackPitchImageActivity activity;
    /**
     * The same list backs ArrayAdapter, so it sets the row count and each position indexes it
     * directly.
     */
    public final ArrayList<String> imageLinks;
    /**
     * This is a Kotlin lazy value: the first getValue runs PreferencesProvider once, and later
     * reads reuse the cached AppPreferences.
     */
    public final Lazy preferences$delegate;

    /** Resolves {@link AppPreferences} from Koin when the lazy value is first read. */
    public static final class PreferencesProvider extends Lambda<Object> implements Function0<Object> {
        public final KoinComponent component;
        /**
         * This is passed to Koin as the parameter supplier; this adapter supplies null.
         */
        public final Function0 parameters;

        /**
         * The name and qualifier arguments are not stored and play no part in the lookup.
         */
        public PreferencesProvider(KoinComponent component, String name, Scope qualifier, Function0 parameters) {
            super(0);
            this.component = component;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            Koin koin = this.component.getKoin();
            Function0 params = this.parameters;
            // Looks up AppPreferences with no qualifier and with the stored parameters, which are
            // null as this adapter builds the provider.
            return koin.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, params);
        }
    }

    public ImageListAdapter(TrackPitchImageActivity context, ArrayList<String> imagelinks) {
        super(context, R.layout.listimage_view, imagelinks);
        this.imageLinks = imagelinks;
        this.activity = context;
        // Creation is deferred, so Koin is not queried while the adapter is built, only when a row
        // first needs preferences.
        this.preferences$delegate = LazyKt.lazy(new PreferencesProvider(this, "", null, null));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // A fresh row is inflated on each call; the view argument is not read.
        View inflate = layoutInflater.inflate(R.layout.listimage_view, (ViewGroup) null, true);
        // Boxes the split list in a holder that is shared with the click listener.
        Ref.ObjectRef<List<String>> splitLinks = new Ref.ObjectRef<>();
        SharedPreferences prefs = ((AppPreferences) this.preferences$delegate.getValue()).sharedPreferences;
        // Typed preference read, resolved for a String value
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        String str;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // When the key is absent this returns the empty string, which later splits to a
            // one-element list holding an empty string.
            str = prefs.getString("JOB_IMAGE_LINK_DYNAMIC_VIEW", "");
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            str = (String) (Object) Integer.valueOf(prefs.getInt("JOB_IMAGE_LINK_DYNAMIC_VIEW", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            str = (String) (Object) Boolean.valueOf(prefs.getBoolean("JOB_IMAGE_LINK_DYNAMIC_VIEW", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            str = (String) (Object) Float.valueOf(prefs.getFloat("JOB_IMAGE_LINK_DYNAMIC_VIEW", -1.0f));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            str = (String) (Object) Long.valueOf(prefs.getLong("JOB_IMAGE_LINK_DYNAMIC_VIEW", 0L));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(NewCourse.class))) {
            str = (String) (Object) new Gson().fromJson(prefs.getString("JOB_IMAGE_LINK_DYNAMIC_VIEW", (String) null), NewCourse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(UserResponse.class))) {
            str = (String) (Object) new Gson().fromJson(prefs.getString("JOB_IMAGE_LINK_DYNAMIC_VIEW", (String) null), UserResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AuthTokenResponse.class))) {
            str = (String) (Object) new Gson().fromJson(prefs.getString("JOB_IMAGE_LINK_DYNAMIC_VIEW", (String) null), AuthTokenResponse.class);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(AppliedJobListModel.class))) {
            str = (String) (Object) new Gson().fromJson(prefs.getString("JOB_IMAGE_LINK_DYNAMIC_VIEW", (String) null), AppliedJobListModel.class);
        } else if (Intrinsics.areEqual(type, InAppMessage.class)) {
            str = (String) (Object) new Gson().fromJson(prefs.getString("JOB_IMAGE_LINK_DYNAMIC_VIEW", (String) null), InAppMessage.class);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(JobformData.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            str = (String) (Object) new Gson().fromJson(prefs.getString("JOB_IMAGE_LINK_DYNAMIC_VIEW", (String) null), JobformData.class);
        }
        Intrinsics.checkNotNull(str);
        // Splits on the literal |, with limit 0 meaning no limit; for example, a|b|c gives [a, b,
        // c].
        splitLinks.element = StringsKt.split(str, new String[]{"|"}, false, 0);
        CharSequence charSequence = this.imageLinks.get(position);
        // A null entry makes hasLink null and checkNotNull throws; an empty entry skips the
        // Picasso load and leaves the image view as inflated.
        Boolean hasLink = charSequence != null ? Boolean.valueOf(charSequence.length() > 0) : null;
        Intrinsics.checkNotNull(hasLink);
        if (hasLink.booleanValue()) {
            Picasso.get().load(this.imageLinks.get(position)).into((ImageView) inflate.findViewById(R.id.track_image_view), null);
        }
        CardView cardView;
        // inflate() does not return null here, so only a missing image_card_view skips the
        // listener.
        if (!(inflate == null || (cardView = (CardView) inflate.findViewById(R.id.image_card_view)) == null)) {
            cardView.setOnClickListener(new ImageLinkClickListener(splitLinks, position, this));
        }
        return inflate;
    }

    @Override
    public Koin getKoin() {
        // Uses the global Koin context for every lookup from this component.
        return KoinJavaComponent.getKoin();
    }
}
