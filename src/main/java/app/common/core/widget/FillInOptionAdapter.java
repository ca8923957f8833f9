package app.common.core.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The blank's options in the fill-in popup list, one row of the given TextView layout each.
 */
public final class FillInOptionAdapter extends ArrayAdapter<String> {

    public FillInOptionAdapter(Context context, int resource, String[] options) {
        super(context, resource, options);
    }
}
