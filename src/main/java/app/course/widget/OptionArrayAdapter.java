/*
 * An ArrayAdapter over a String array that inflates the given layout for each row and writes the
 * option at that position into its tv_option TextView. A row passed back as convertView is reused,
 * so inflation happens only when no such row is available.
 */
package app.course.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belmetor.beltalix.R;

public class OptionArrayAdapter extends ArrayAdapter<String> {

    public String[] options;
    public Context context;
    public int layoutRes;
    public OptionArrayAdapter(Context context, int resource, String[] options) {
        super(context, resource, options);
        layoutRes = resource;
        this.context = context;
        this.options = options;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView ==null){
            convertView = LayoutInflater.from(context).inflate(layoutRes,null);
        }
        String op= getItem(position);
        // A null entry leaves the row's previous text in place.
        if(op != null){
            ((TextView) convertView.findViewById(R.id.tv_option)).setText(options[position]);
        }
        return convertView;
    }

}
