/*
 * Shows one post image full screen with its caption, taking the image address, post text and post
 * id from the launching intent and logging an analytics event when it opens.
 */
package com.belmetor.beltalix.fullImage;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belmetor.beltalix.R;
import com.squareup.picasso.Picasso;

import app.analytics.DeeplinkNudgeManager;
import fullimage.listener.FullImageCloseListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FullImageActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade pair replaces the default exit transition and is set right after
        // super.onBackPressed starts finishing the activity.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        String postIdParam;
        super.onCreate(bundle);
        setContentView(R.layout.full_image_layout);
        String image = getIntent().getStringExtra("image");
        String postText = getIntent().getStringExtra("post_text");
        String postId = getIntent().getStringExtra("id");
        HashMap<String, Object> hashMap = new HashMap<>();
        // A missing id is logged as an empty string, so the event always carries a post_id key.
        if (postId == null) {
            postIdParam = "";
        } else {
            postIdParam = postId;
        }
        hashMap.put("post_id", postIdParam);
        DeeplinkNudgeManager.INSTANCE.logEvent(this, "COMMUNITY_IMAGE_ACTIVITY", hashMap);
        // Picasso loads the image in the background; the null callback means success or failure is
        // not reported here.
        Picasso.get().load(image).into((ImageView) _$_findCachedViewById(R.id.imgDisplay), null);
        ((TextView) _$_findCachedViewById(R.id.caption)).setText(Html.fromHtml(postText));
        ((ImageView) _$_findCachedViewById(R.id.close)).setOnClickListener(new FullImageCloseListener(this));
    }

    /**
     * Looks a view up once and keeps it in viewCache; an id that is not found returns null and is
     * not cached, so a later call searches again.
     */
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            View found = findViewById(id);
            if (found == null) {
                return null;
            }
            map.put(id, found);
            return found;
        }
        return view;
    }
}
