/*
 * Shows a train's route as one row per stop, each with scheduled and actual arrival and departure
 * times, the station name, the distance and a status text. The list arrives only through the
 * constructor and is never replaced, and rows follow its order. The holder caches its seven views
 * so that binding only sets text.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.models.RouteLiveModel;

import java.util.List;

public class LiveStatusAdapter extends RecyclerView.Adapter<LiveStatusAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; its size is the row count, so it must not be null.
     */
    List<RouteLiveModel> list;

    public LiveStatusAdapter(Context context, List<RouteLiveModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_live, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RouteLiveModel routeLiveModel = list.get(position);
        holder.mSchArrival.setText(routeLiveModel.getScharr());
        holder.mSchDeparture.setText(routeLiveModel.getSchdep());
        // The views whose names start with Acc receive the values from getActarr and getActdep.
        holder.mAccArrival.setText(routeLiveModel.getActarr());
        holder.mAccDeparture.setText(routeLiveModel.getActdep());
        // getStation is dereferenced directly, so a stop without a station throws during binding.
        holder.mStaionName.setText(routeLiveModel.getStation().getName());
        // %d accepts only an integral value; for example a distance of 120 shows as '120 km'. A
        // floating-point value would throw IllegalFormatConversionException here.
        holder.mDistance.setText(String.format("%d km", routeLiveModel.getDistance()));
        holder.mStatus.setText(routeLiveModel.getStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mSchArrival;
        TextView mSchDeparture;
        TextView mAccArrival;
        TextView mAccDeparture;
        TextView mStaionName;
        TextView mDistance;
        TextView mStatus;

        /**
         * Views are resolved once per holder, so scrolling reuses them without further lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mSchArrival = (TextView) itemView.findViewById(R.id.txt_sch_arrival);
            mSchDeparture = (TextView) itemView.findViewById(R.id.txt_sch_dep);
            mAccArrival = (TextView) itemView.findViewById(R.id.txt_acc_arrival);
            mAccDeparture = (TextView) itemView.findViewById(R.id.txt_acc_dep);
            mStaionName = (TextView) itemView.findViewById(R.id.txt_station_name);
            mDistance = (TextView) itemView.findViewById(R.id.txt_distance);
            mStatus = (TextView) itemView.findViewById(R.id.txt_status);
        }
    }
}
