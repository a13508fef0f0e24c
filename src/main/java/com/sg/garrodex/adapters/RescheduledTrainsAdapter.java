/*
 * Lists rescheduled trains, each row showing the train number, name, new date and time joined
 * together, the time difference, and the from and to station names. The caller can replace the
 * whole list through newData, which redraws every row. Each holder caches its six views, so
 * binding only copies values.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.models.TrainRescheduledModel;

import java.util.List;

public class RescheduledTrainsAdapter extends RecyclerView.Adapter<RescheduledTrainsAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference and replaced only by newData; it must never be null because getItemCount
     * reads its size.
     */
    List<TrainRescheduledModel> list;

    public RescheduledTrainsAdapter(Context context, List<TrainRescheduledModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_rescheduled, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainRescheduledModel model = list.get(position);
        holder.mTrainNo.setText(model.getNumber());
        holder.mTrainName.setText(model.getName());
        // Date and time are joined with a single space; for example, date D and time T show as 'D
        // T'.
        holder.mRescheduledTime.setText(String.format("%s %s", model.getRescheduledDate(), model.getRescheduledTime()));
        // The time difference goes into the delay view unchanged, with no unit added.
        holder.mDelay.setText(model.getTimeDiff());
        // getFromStation and getToStation are dereferenced directly, so a missing station throws
        // during binding.
        holder.mSourceName.setText(model.getFromStation().getName());
        holder.mDestName.setText(model.getToStation().getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void newData(List<TrainRescheduledModel> trains) {
        // Swaps the reference only, without comparing it to the old list; notifyDataSetChanged
        // then rebinds all visible rows.
        this.list = trains;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTrainNo;
        TextView mTrainName;
        TextView mRescheduledTime;
        TextView mDelay;
        TextView mSourceName;
        TextView mDestName;

        public ViewHolder(View itemView) {
            super(itemView);

            mTrainNo = (TextView) itemView.findViewById(R.id.txt_train_no);
            mTrainName = (TextView) itemView.findViewById(R.id.txt_train_name);
            mRescheduledTime = (TextView) itemView.findViewById(R.id.txt_resch_time);
            mDelay = (TextView) itemView.findViewById(R.id.txt_delay);
            mSourceName = (TextView) itemView.findViewById(R.id.txt_source_station_name);
            mDestName = (TextView) itemView.findViewById(R.id.txt_dest_station_name);
        }
    }
}
