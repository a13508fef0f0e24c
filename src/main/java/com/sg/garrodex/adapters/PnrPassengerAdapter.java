/*
 * Lists the passengers of a PNR result, one row each showing the passenger number, booking status
 * and current status. The list arrives only through the constructor and is never swapped, so a new
 * result needs a new adapter.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.models.Passenger;

import java.util.List;

public class PnrPassengerAdapter extends RecyclerView.Adapter<PnrPassengerAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; getItemCount reads its size, so it must not be null.
     */
    List<Passenger> list;

    public PnrPassengerAdapter(Context context, List<Passenger> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_passenger_pnr, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Passenger passenger = list.get(position);
        // Appending an empty string turns the number into text. If getNo returns an int, passing
        // it bare would call setText(int), which treats the value as a string resource id.
        holder.mNumber.setText(passenger.getNo() + "");
        // Both status strings are shown exactly as the model holds them.
        holder.mBookingStatus.setText(passenger.getBookingStatus());
        holder.mCurrentStatus.setText(passenger.getCurrentStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mNumber;
        TextView mBookingStatus;
        TextView mCurrentStatus;

        public ViewHolder(View itemView) {
            super(itemView);

            mNumber = (TextView) itemView.findViewById(R.id.txt_pass_no);
            mBookingStatus = (TextView) itemView.findViewById(R.id.txt_booking_status);
            mCurrentStatus = (TextView) itemView.findViewById(R.id.txt_current_status);
        }
    }
}
