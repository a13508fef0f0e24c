/*
 * Lists station search results as 'name - code' rows. Tapping a row opens a popup menu whose two
 * entries launch either the between-stations screen or the live-station screen. Each launch passes
 * the row's station code under the extra key 'stn_code'. newData swaps the list and redraws. The
 * menu handler reads the list only when an entry is picked, so it uses whichever list is current
 * at that moment.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.activities.EnterLiveStationActivity;
import com.sg.garrodex.activities.EnterTrainBetweenStations;
import com.sg.garrodex.models.Station;

import java.util.List;

public class StationSearchAdapter extends RecyclerView.Adapter<StationSearchAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference; newData replaces it, and it must not be null because getItemCount reads
     * its size.
     */
    List<Station> list;

    public StationSearchAdapter(Context context, List<Station> list) {
        this.context = context;
        this.list = list;
    }

    public void newData(List<Station> list) {
        this.list = list;
        // A full redraw, since the old and new lists are not compared.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_station, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Name and code are joined with ' - '; for example name X and code Y show as 'X - Y'.
        holder.mStationNameAndCode.setText(String.format("%s - %s", list.get(position).getName(), list.get(position).getCode()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mStationNameAndCode;

        public ViewHolder(View itemView) {
            super(itemView);

            mStationNameAndCode = (TextView) itemView.findViewById(R.id.txt_station_name_code);
            // The holder itself is the listener, attached once when the holder is created.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The popup is anchored to the tapped row's view, so it opens next to that row.
            PopupMenu popup = new PopupMenu(context, itemView);
            //Inflating the Popup using xml file
            popup.inflate(R.menu.options_menu);

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.between_stations: {
                            Intent intent = new Intent(context, EnterTrainBetweenStations.class);
                            // The position is read when the entry is picked, not when the popup
                            // opened. The key 'stn_code' must match the one the receiving screen
                            // reads.
                            intent.putExtra("stn_code", list.get(getAdapterPosition()).getCode());
                            context.startActivity(intent);
                            return true;
                        }
                        case R.id.live_station: {
                            Intent intent = new Intent(context, EnterLiveStationActivity.class);
                            // Uses the same 'stn_code' key as the other entry, so both receiving
                            // screens read one shared key.
                            intent.putExtra("stn_code", list.get(getAdapterPosition()).getCode());
                            context.startActivity(intent);
                            return true;
                        }

                    }

                    // Any other menu id returns false, which tells the popup the click was not
                    // handled.
                    return false;
                }
            });
            // Nothing is launched until the user picks an entry from the shown popup.
            popup.show();
        }
    }
}
