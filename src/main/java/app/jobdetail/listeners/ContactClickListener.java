package app.jobdetail.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.belmetor.beltalix.R;
import com.belmetor.beltalix.jobDetail.JobDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A non-empty applyLink takes priority. Otherwise the per-city URLs are used, with a picker when
 * there are several cities.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final String applyLink;
    public final JobDetailActivity activity;
    public final String[] urls;

    public ContactClickListener(String applyLink, JobDetailActivity activity, String[] urls) {
        this.applyLink = applyLink;
        this.activity = activity;
        this.urls = urls;
    }

    @Override
    public final void onClick(View view) {
        String applyLink = this.applyLink;
        JobDetailActivity activity = this.activity;
        String[] urls = this.urls;
        Integer cityCount = 0;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(urls, "$url");
        // Null and "" both skip the direct link.
        if (applyLink != null && applyLink.length() != 0) {
            activity.showCityError(applyLink);
            return;
        }
        List<String> list = activity.cityList;
        if (list != null) {
            cityCount = Integer.valueOf(list.size());
        }
        // A null cityList (a job with no location_tag) counts as no cities.
        Intrinsics.checkNotNull(cityCount);
        if (cityCount.intValue() > 1) {
            // The picker's submit button opens the URL for the city chosen there.
            Dialog dialog = activity.citySelectDialog;
            if (dialog != null) {
                dialog.show();
                if (activity.citySelectDialog != null) {
                    ((CardView) activity.citySelectDialog.findViewById(R.id.submitCity)).setOnClickListener(new OpenUrlClick(activity, urls));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("citySelectDialog");
                throw null;
            }
        } else {
            // Open the URL of the selected city in a browser
            Intent intent = new Intent("android.intent.action.VIEW");
            // pendingActionCount indexes urls and must be in 0..urls.length-1, or this throws
            // ArrayIndexOutOfBoundsException. It is not compared with urls.length here.
            intent.setData(Uri.parse(urls[activity.pendingActionCount]));
            activity.startActivity(intent);
        }
    }
}
