/*
 * Shows one row per train from a list of TrainBetweenTrainModel. RecyclerView calls
 * onCreateViewHolder to inflate row_between and cache its TextViews in ViewHolder. It then calls
 * onBindViewHolder to copy a train's number, name, running days, end stations and times into those
 * views. getItemCount sizes the list from the same list object.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.models.Day;
import com.sg.garrodex.models.TrainBetweenTrainModel;

import java.util.List;

public class TrainBetweenAdapter extends RecyclerView.Adapter<TrainBetweenAdapter.ViewHolder>
{


	Context context;
	/**
	 * The list is held by reference, not copied, so later edits to it need a notify call before
	 * the rows change.
	 */
	List<TrainBetweenTrainModel> list;

	public TrainBetweenAdapter(Context context,List<TrainBetweenTrainModel> list)
	{
		this.context = context;
		this.list = list;
	}


	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// attachToRoot is false because RecyclerView attaches the row itself; parent is passed so
		// the row's layout params are resolved.
		View v = LayoutInflater.from(context).inflate(R.layout.row_between,parent,false);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position)
	{
		TrainBetweenTrainModel trainBetweenTrainModel = list.get(position);
		holder.mTrainNo.setText(trainBetweenTrainModel.getNumber());
		holder.mTrainName.setText(trainBetweenTrainModel.getName());
		holder.mRunningDays.setText(getRunningDays(trainBetweenTrainModel.getDays()));

		holder.mFromStation.setText(trainBetweenTrainModel.getFromStation().getName());
		holder.mToStation.setText(trainBetweenTrainModel.getToStation().getName());

		// Destination arrival goes to the to-station time view and source departure goes to the
		// from-station time view, matching the ids found in ViewHolder.
		holder.mArrTime.setText(trainBetweenTrainModel.getDestArrivalTime());
		holder.mDepartureTime.setText(trainBetweenTrainModel.getSrcDepartureTime());
		holder.mTravelTime.setText(trainBetweenTrainModel.getTravelTime());
	}

	/**
	 * Joins the codes of the days whose runs value is exactly "Y", each followed by a space; codes
	 * MON and FRI give "MON FRI ". A count of seven matches, not the list size, gives "Daily", and
	 * an empty list gives an empty string.
	 */
	private String getRunningDays(List<Day> days)
	{
		int count = 0;
		StringBuilder builder = new StringBuilder();
		for(int i=0;i<days.size();i++)
		{
			if(days.get(i).getRuns().equals("Y"))
			{
				builder.append(days.get(i).getCode()).append(" ");
				count++;
			}
		}
		if(count==7){
			return "Daily";
		}

		return builder.toString();
	}

	@Override
	public int getItemCount()
	{
		return list.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder
	{
		TextView mTrainNo;
		TextView mTrainName;
		TextView mRunningDays;
		TextView mFromStation;
		TextView mToStation;
		TextView mArrTime;
		TextView mDepartureTime;
		TextView mTravelTime;
		public ViewHolder(View itemView)
		{
			super(itemView);
			mTrainNo = (TextView) itemView.findViewById(R.id.txt_train_no);
			mTrainName = (TextView) itemView.findViewById(R.id.txt_train_name);
			mRunningDays = (TextView) itemView.findViewById(R.id.txt_running_days);

			mFromStation = (TextView) itemView.findViewById(R.id.txt_from_station);
			mToStation = (TextView) itemView.findViewById(R.id.txt_to_station);

			mArrTime = (TextView) itemView.findViewById(R.id.txt_to_station_time);
			mDepartureTime = (TextView) itemView.findViewById(R.id.txt_from_station_time);
			mTravelTime = (TextView) itemView.findViewById(R.id.txt_travel_time);
		}
	}
}
