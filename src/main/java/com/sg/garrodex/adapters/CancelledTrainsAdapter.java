/*
 * Binds a list of cancelled-train records to row_cancelled rows, each showing the train number,
 * name, source station name and destination station name. The adapter keeps the caller's list by
 * reference. newData swaps in a new list and redraws, and getItemCount reads its size, so the list
 * must never be null.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.models.TrainCancelModel;

import java.util.List;

public class CancelledTrainsAdapter extends RecyclerView.Adapter<CancelledTrainsAdapter.ViewHolder> {

    Context context;
    /**
     * Assigned by reference, never copied, so changes the caller makes show only after a notify
     * call.
     */
    List<TrainCancelModel> list;

    public CancelledTrainsAdapter(Context context, List<TrainCancelModel> list) {
        this.context = context;
        this.list = list;
    }

    public void newData(List<TrainCancelModel> list) {
        this.list = list;
        // A full refresh: old and new lists are not compared, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.row_cancelled, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrainCancelModel trainCancelModel = list.get(position);
        holder.mTrainNo.setText(trainCancelModel.getNumber());
        holder.mTrainName.setText(trainCancelModel.getName());
        // getSource and getDest are dereferenced directly, so a record missing either one throws
        // during binding.
        holder.mSourceName.setText(trainCancelModel.getSource().getName());
        holder.mDestName.setText(trainCancelModel.getDest().getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTrainNo;
        TextView mTrainName;
        TextView mSourceName;
        TextView mDestName;

        /**
         * The four views are looked up once per holder, so binding rows during a scroll skips
         * repeated findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mTrainNo = (TextView) itemView.findViewById(R.id.txt_train_no);
            mTrainName = (TextView) itemView.findViewById(R.id.txt_train_name);
            mSourceName = (TextView) itemView.findViewById(R.id.txt_source_station_name);
            mDestName = (TextView) itemView.findViewById(R.id.txt_dest_station_name);
        }
    }
}
