/*
 * Declares hi-five screen callbacks: a loaded post, the HiFive data, polls with a position, a
 * toast, and a status change carrying a total. getMessage returns a String that the implementer
 * supplies.
 */
package app.community.view;

import com.belmetor.beltalix.data.model.CommunityPost;
import com.belmetor.beltalix.data.model.HiFive;
import com.belmetor.beltalix.data.model.MultiplePolls;

import java.util.ArrayList;

public interface HiFiveView {
    void onPostLoaded(CommunityPost communityPost);

    void showHiFive(HiFive hiFive);
    void showToast(String str, int i);
    void showPolls(ArrayList<MultiplePolls> arrayList, int pollPos);

    String getMessage();

    void onHiFiveStatusChanged(boolean hiFiveStatus, int totalHiFives);
}
