/*
 * Shows the home menu as one text row per string and opens a feature screen when a row is tapped.
 * Row labels come only from the caller's list, but the click handler picks the destination by row
 * position alone. The order of the label list must therefore match the case order 0 to 8 in the
 * switch below. The text of a label never affects which screen opens.
 */
package com.sg.garrodex.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sg.garrodex.R;
import com.sg.garrodex.activities.CancelledTrainsActivity;
import com.sg.garrodex.activities.EnterLiveStationActivity;
import com.sg.garrodex.activities.EnterPnrActivity;
import com.sg.garrodex.activities.EnterTrainBetweenStations;
import com.sg.garrodex.activities.EnterTrainNumberActivity;
import com.sg.garrodex.activities.EnterTrainNumberLiveActivity;
import com.sg.garrodex.activities.RescheduledTrainsActivity;
import com.sg.garrodex.activities.StationSearchActivity;
import com.sg.garrodex.activities.TrainSearchActivity;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    Context context;
    /**
     * Only the displayed labels; their count sets the row count, but their wording plays no part
     * in navigation.
     */
    List<String> list;

    /**
     * The same context inflates the rows and launches every destination activity.
     */
    public HomeAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_home, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mFeatureName.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mFeatureName;

        public ViewHolder(View itemView) {
            super(itemView);

            mFeatureName = (TextView) itemView.findViewById(R.id.home_row_txt);
            // The listener is attached once per holder, not in onBindViewHolder. A recycled holder
            // therefore keeps the same listener, which reads the row's current position at click
            // time instead of capturing one at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position picks the screen; for example, tapping the third row gives 2
                    // and opens EnterTrainNumberActivity. Positions above 8, and NO_POSITION (-1)
                    // while a layout is pending, match no case, so the tap does nothing.
                    switch (getAdapterPosition()) {
                        case 0: {
                            context.startActivity(new Intent(context, EnterPnrActivity.class));
                            break;
                        }
                        case 1: {
                            context.startActivity(new Intent(context, EnterTrainNumberLiveActivity.class));
                            break;
                        }
                        case 2: {
                            context.startActivity(new Intent(context, EnterTrainNumberActivity.class));
                            break;
                        }
                        case 3: {
                            context.startActivity(new Intent(context, EnterTrainBetweenStations.class));
                            break;
                        }
                        case 4: {
                            context.startActivity(new Intent(context, EnterLiveStationActivity.class));
                            break;
                        }
                        case 5: {
                            context.startActivity(new Intent(context, CancelledTrainsActivity.class));
                            break;
                        }
                        case 6: {
                            context.startActivity(new Intent(context, RescheduledTrainsActivity.class));
                            break;
                        }
                        case 7: {
                            context.startActivity(new Intent(context, StationSearchActivity.class));
                            break;
                        }
                        // This is the last case, so a tenth label would render but open nothing
                        // until a matching case is added.
                        case 8: {
                            context.startActivity(new Intent(context, TrainSearchActivity.class));
                            break;
                        }
                    }
                }
            });
        }

    }
}
