/*
 * Shows city names as RecyclerView rows and marks one of them as chosen. Each bind gives its row a
 * CitySelectClickListener for that position. The listener stores the position in selectedPosition
 * and rebinds the list, and the bind then colours the row at selectedPosition blue and every other
 * row grey.
 */
package app.course.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmetor.beltalix.R;

import java.util.List;

public class CitySelectAdapter extends RecyclerView.Adapter {

    public List<String> cities;
    /**
     * An int field defaults to 0, so the first city is highlighted before any tap.
     */
    public int selectedPosition;

    /**
     * Must be the hosting JobDetailActivity, because CitySelectClickListener casts it to that
     * type.
     */
    public Context context;
    public CitySelectAdapter(List<String> cities, Context context){
        this.cities = cities;
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cholder = (CityViewHolder)holder;
        String city = cities.get(position);
        cholder.text.setText(city);
        cholder.text.setOnClickListener(new CitySelectClickListener(this,position));
        // Both colours are set on every bind, so a recycled row never keeps the highlight of
        // another position.
        if(selectedPosition == position){
            cholder.text.setTextColor(Color.parseColor("#4285F4"));
        }else{
            cholder.text.setTextColor(Color.parseColor("#4F4F4F"));

        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.city_dropdown_item, parent, false);
        CityViewHolder viewHolder = new CityViewHolder(view);
        return viewHolder;
    }

    public class CityViewHolder extends RecyclerView.ViewHolder{
        public TextView text;
        public CityViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.cityText);
        }
    }
}
