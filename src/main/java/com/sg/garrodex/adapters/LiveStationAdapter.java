/*
 * Shows one row per train at a live station, filling in its number, name, scheduled arrival and
 * departure, the values from the act* getters, and the arrival and departure delays. The list
 * arrives only through the constructor and is never replaced, so showing a new result needs a new
 * adapter. Each holder caches its eight TextViews, so binding only copies model values into them.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.models.TrainLiveStationModel;

import java.util.List;

public class LiveStationAdapter extends RecyclerView.Adapter<LiveStationAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; getItemCount reads its size, so it must not be null.
     */
    List<TrainLiveStationModel> list;

    public LiveStationAdapter(Context context, List<TrainLiveStationModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_live_station, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainLiveStationModel model = list.get(position);
        holder.mTrainNo.setText(model.getNumber());
        holder.mTrainName.setText(model.getName());
        // Each value is passed straight to setText with no formatting, so the model's text appears
        // exactly as received.
        holder.mSchArrival.setText(model.getScharr());
        holder.mSchDepature.setText(model.getSchdep());
        // The views named for expected times are filled from getActarr and getActdep.
        holder.mExpArrival.setText(model.getActarr());
        holder.mExpDeparture.setText(model.getActdep());
        // The delay views also show the model's values unchanged, with no unit or sign added here.
        holder.mDelayArrival.setText(model.getDelayarr());
        holder.mDelayDeparture.setText(model.getDelaydep());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTrainNo;
        TextView mTrainName;
        TextView mSchArrival;
        TextView mSchDepature;
        TextView mExpArrival;
        TextView mExpDeparture;
        TextView mDelayArrival;
        TextView mDelayDeparture;

        /**
         * All eight views are looked up once, when the holder is created, rather than on every
         * bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTrainNo = (TextView) itemView.findViewById(R.id.txt_train_no);
            mTrainName = (TextView) itemView.findViewById(R.id.txt_train_name);
            mSchArrival = (TextView) itemView.findViewById(R.id.txt_sch_arrival);
            mSchDepature = (TextView) itemView.findViewById(R.id.txt_sch_dep);
            mExpArrival = (TextView) itemView.findViewById(R.id.txt_exp_arrival);
            mExpDeparture = (TextView) itemView.findViewById(R.id.txt_exp_dep);
            mDelayArrival = (TextView) itemView.findViewById(R.id.txt_delay_arrival);
            mDelayDeparture = (TextView) itemView.findViewById(R.id.txt_delay_departure);
        }
    }
}
