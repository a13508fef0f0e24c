/*
 * Shows a train's schedule as one row per route stop, with station name, day number, scheduled
 * arrival and departure, and distance. The list arrives only through the constructor and is never
 * replaced. Each holder caches its five views.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.models.Route;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; its size is the row count, so it must not be null.
     */
    List<Route> list;


    public ScheduleAdapter(Context context, List<Route> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_schedule, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Route route = list.get(position);
        holder.stationName.setText(route.getStation().getName());
        // Prefixes the day number; for example day 2 shows as 'Day 2'.
        holder.day.setText("Day " + route.getDay());
        holder.arr.setText(route.getScharr());
        holder.dep.setText(route.getSchdep());
        // The cast runs before %d, so any fraction is dropped rather than rounded; for example
        // 123.9 shows as '123 km'. It also keeps %d from rejecting a floating-point value.
        holder.distance.setText(String.format("%d km", (int) route.getDistance()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView stationName;
        TextView day;
        TextView arr;
        TextView dep;
        TextView distance;

        public ViewHolder(View itemView) {
            super(itemView);

            // These five lookups run once per holder; binding then only sets text.
            stationName = (TextView) itemView.findViewById(R.id.fragment_list_item_train_schedule_stations_name_label);
            day = (TextView) itemView.findViewById(R.id.fragment_list_item_train_schedule_stations_day_label);
            arr = (TextView) itemView.findViewById(R.id.fragment_list_item_train_schedule_stations_sch_arr);
            dep = (TextView) itemView.findViewById(R.id.fragment_list_item_train_schedule_stations_sch_dep);
            distance = (TextView) itemView.findViewById(R.id.ragment_list_item_train_schedule_stations_distance_label);
        }
    }
}
