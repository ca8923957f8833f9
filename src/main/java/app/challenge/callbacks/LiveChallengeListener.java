/*
 * Single-method callback fired when a live challenge entry is clicked, passing that entry's model.
 */
package app.challenge.callbacks;

import com.belmetor.beltalix.data.model.LiveChallengeModel;

public interface LiveChallengeListener {
    void onLiveChallengeClicked(final LiveChallengeModel data);
}
