/*
 * Supplies the onboarding pager's pages as plain centred TextViews, one for each entry of PAGES.
 */
package onboarding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/** The four pages of the live hiring onboarding sheet, one step of the hiring each. */
public final class LiveHiringPagerAdapter extends PagerAdapter {
    /**
     * getCount returns this array's length, so adding a string adds a page.
     */
    public static final String[] PAGES = {
            "Companies are hiring live on the app",
            "Pick the program that fits you",
            "Apply to the opening matched to your program",
            "Track your application in Applied jobs"
    };
    public final Context context;

    public LiveHiringPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The new view is both added to the container and returned as the page key; isViewFromObject
     * depends on this, since it compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText(PAGES[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the very view instantiateItem returned, because the key object is the view
        // itself.
        container.removeView((View) object);
    }
}
