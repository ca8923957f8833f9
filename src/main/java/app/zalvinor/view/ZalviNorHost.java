/*
 * Declares the callbacks a host gives InterestAdapter and its listeners. The adapter side calls
 * setNextEnabled, updateSelectedInterests and setSelectedText as selections change; the other
 * methods are used elsewhere.
 */
package app.zalvinor.view;

import android.net.Uri;

import java.util.ArrayList;

public interface ZalviNorHost {

    void onInit();
    void setTitle(String title);
    void setFlags(boolean first, boolean second);
    void setSubtitle(String s);
    void setIndexRange(Integer first, Integer second);
    void setCountRange(Integer first, Integer second);
    void setRange(Integer first, Integer second);

    void setLoading(boolean loading);
    void showImage(Uri imgUri);
    /**
     * The argument is the adapter's live selectedInterests list, which keeps changing after the
     * call.
     */
    void updateSelectedInterests(ArrayList<String> list);
    void setNextEnabled(boolean enabled);
    void setSelectedText(String s);
    void setEmail(String s);
    void onClear();
    void onLoad();
    void onRefresh();
    void onSuspend();
    void onRelease();
}
