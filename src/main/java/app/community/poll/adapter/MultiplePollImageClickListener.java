/*
 * Click handler for a poll image: it logs an image-click analytics event, then opens the
 * full-screen image screen for that poll.
 */
package app.community.poll.adapter;

import android.content.Intent;
import android.view.View;

import com.belmetor.beltalix.data.model.MultiplePolls;
import com.belmetor.beltalix.fullImage.FullImageActivity;

import java.util.HashMap;

import app.analytics.DeeplinkNudgeManager;

public final class MultiplePollImageClickListener implements View.OnClickListener {
    public final MultiplePollAdapter owner;
    public final MultiplePolls content;

    public MultiplePollImageClickListener(MultiplePollAdapter multiplePollAdapter, MultiplePolls multiplePolls) {
        this.owner = multiplePollAdapter;
        this.content = multiplePolls;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiplePollAdapter multiplePollAdapter = this.owner;
        MultiplePolls multiplePolls = this.content;
        HashMap<String, Object> hashMap = new HashMap<>();
        // The tracked post_id is the owning adapter's community post, not the clicked poll; the
        // poll's own id goes into the intent below.
        hashMap.put("post_id", multiplePollAdapter.communityPost.getId());
        DeeplinkNudgeManager deeplinkNudgeManager = DeeplinkNudgeManager.INSTANCE;
        deeplinkNudgeManager.trackEvent(multiplePollAdapter.hostActivity, "COMMUNITY_IMAGE_CLICK", hashMap);
        Intent intent = new Intent(multiplePollAdapter.hostActivity, FullImageActivity.class);
        // FullImageActivity receives the poll's image, body text and id under the extras image,
        // post_text and id.
        intent.putExtra("image", multiplePolls.getImage());
        intent.putExtra("post_text", multiplePolls.getBody());
        intent.putExtra("id", multiplePolls.getId());
        multiplePollAdapter.hostActivity.startActivity(intent);
    }
}
