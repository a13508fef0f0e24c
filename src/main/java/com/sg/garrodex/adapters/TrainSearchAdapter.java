/*
 * Lists train search results as 'number - name' rows. newData swaps the list and redraws.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.models.SimpleTrainModel;

import java.util.List;

/**
 * Holds the caller's list by reference, so changes made to it appear only after a notify call.
 */
public class TrainSearchAdapter extends RecyclerView.Adapter<TrainSearchAdapter.ViewHolder> {

    Context context;
    List<SimpleTrainModel> list;

    public TrainSearchAdapter(Context context, List<SimpleTrainModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Reports a full data-set change, so RecyclerView rebinds every visible row and runs no
     * per-item animations.
     */
    public void newData(List<SimpleTrainModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.row_train, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For number "12951" and name "MUMBAI RAJDHANI" the row reads "12951 - MUMBAI RAJDHANI"; a
        // null field prints as "null".
        holder.mTrainNumberAndName.setText(String.format("%s - %s", list.get(position).getNumber(), list.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size is called on it.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTrainNumberAndName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTrainNumberAndName = (TextView) itemView.findViewById(R.id.txt_train_number_name);
        }
    }
}
