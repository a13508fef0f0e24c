/*
 * Drives each home-screen feature end to end under Robolectric. Each test opens the entry screen,
 * types input, presses the button, follows the started activity, and checks the texts of the
 * result views and list rows. Screens.startServer runs before every test. Dates in the
 * expectations come from day, so they follow the day the tests run.
 */
package com.sg.garrodex;

import static com.sg.garrodex.Screens.click;
import static com.sg.garrodex.Screens.list;
import static com.sg.garrodex.Screens.next;
import static com.sg.garrodex.Screens.open;
import static com.sg.garrodex.Screens.row;
import static com.sg.garrodex.Screens.texts;
import static com.sg.garrodex.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.sg.garrodex.activities.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * One test a feature of the home screen, from the screen that starts it to what it shows, against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturesTest {

    /**
     * Gives the date fromToday days after today as dd-MM-yyyy, the same form DayChoice.date uses;
     * day(0) equals DayChoice.date(1), the default a screen sends.
     */
    static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    @Before
    public void startServer() throws Exception {
        Screens.startServer();
    }

    @Test
    public void homeRowsOpenTheirScreens() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        RecyclerView rows = list(home, R.id.home_rv);
        Class<?>[] screens = {EnterPnrActivity.class, EnterTrainNumberLiveActivity.class, EnterTrainNumberActivity.class,
                EnterTrainBetweenStations.class, EnterLiveStationActivity.class, CancelledTrainsActivity.class,
                RescheduledTrainsActivity.class, StationSearchActivity.class, TrainSearchActivity.class};
        // The nine classes must match the adapter's row count, and row 4, the fifth feature, must
        // read "Live station".
        assertEquals(screens.length, rows.getAdapter().getItemCount());
        assertEquals("Live station", row(rows, 4));
        for (int i = 0; i < screens.length; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks the
            // activity its row just started.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pnrStatus() throws Exception {
        EnterPnrActivity enter = open(EnterPnrActivity.class, new Intent());
        type(enter, R.id.edt_pnr, "2345678901");
        click(enter, R.id.btn_submit);
        PnrStatusActivity status = next(enter, PnrStatusActivity.class);
        RecyclerView passengers = list(status, R.id.pnr_rv);
        // The expectation joins the six views' texts with " | "; the journey date is two days
        // after today.
        assertEquals("12302 - HOWRAH RAJDHANI | 2345678901 | Doj:- " + day(2) + " | NDLS - HWH | AC 3 TIER | Total passengers:- 3",
                texts(status, R.id.txt_train_name_no, R.id.txt_pnr, R.id.txt_doj, R.id.txt_from_to, R.id.txt_class, R.id.txt_total_passenger));
        // Row 1 is the second passenger: number 2, booked W/L 12, now RAC 3.
        assertEquals("2 | W/L 12 | RAC 3", row(passengers, 1));
    }

    @Test
    public void liveTrainStatus() throws Exception {
        // No day is picked, so the request goes out with today's date.
        EnterTrainNumberLiveActivity enter = open(EnterTrainNumberLiveActivity.class, new Intent());
        type(enter, R.id.edt_train_no, "12302");
        click(enter, R.id.btn_submit);
        TrainLiveActivity live = next(enter, TrainLiveActivity.class);
        RecyclerView stops = list(live, R.id.live_rv);
        assertEquals(4, stops.getAdapter().getItemCount());
        // Only the end of the position text is checked.
        assertTrue(texts(live, R.id.txt_position).endsWith(", 15 min late"));
        assertTrue(row(stops, 1).startsWith("KANPUR CENTRAL | 21:35 | 21:40 | 21:50 | 21:55 | 440 km | "));
    }

    @Test
    public void trainSchedule() throws Exception {
        EnterTrainNumberActivity enter = open(EnterTrainNumberActivity.class, new Intent());
        type(enter, R.id.edt_train_no, "12951");
        click(enter, R.id.btn_submit);
        RecyclerView stops = list(next(enter, ScheduleActivity.class), R.id.schedule_rv);
        // Row 0 is the first stop and row 3 the last: from Day 1 at 0 km to Day 2 at 1384 km.
        assertEquals("MUMBAI CENTRAL | Day 1 | SOURCE | 17:00 | 0 km", row(stops, 0));
        assertEquals("NEW DELHI | Day 2 | 09:30 | DEST | 1384 km", row(stops, 3));
    }

    @Test
    public void trainsBetweenStations() throws Exception {
        EnterTrainBetweenStations enter = open(EnterTrainBetweenStations.class, new Intent());
        type(enter, R.id.edt_from, "NDLS");
        type(enter, R.id.edt_to, "HWH");
        click(enter, R.id.btn_submit);
        // No day is chosen, so the search uses today's date.
        RecyclerView trains = list(next(enter, TrainBetweenStationsActivity.class), R.id.between_rv);
        assertEquals(1, trains.getAdapter().getItemCount());
        // One train only, leaving at 16:50 and arriving at 09:55 after 17:05 on the way.
        assertEquals("12302 | HOWRAH RAJDHANI | Daily | NEW DELHI | 16:50 | HOWRAH JN | 09:55 | 17:05", row(trains, 0));
    }

    @Test
    public void liveStation() throws Exception {
        EnterLiveStationActivity enter = open(EnterLiveStationActivity.class, new Intent());
        type(enter, R.id.edt_station_code, "NDLS");
        click(enter, R.id.btn_submit);
        RecyclerView trains = list(next(enter, LiveStationActivity.class), R.id.live_station_rv);
        assertTrue(trains.getAdapter().getItemCount() > 0);
        // The answer's content is not fixed, so only the row's shape is checked: five digits, an
        // upper-case name and an hh:mm time; the row itself is the failure message.
        assertTrue(row(trains, 0), row(trains, 0).matches("\\d{5} \\| [A-Z ]+ \\| .*\\d\\d:\\d\\d.*"));
    }

    @Test
    public void cancelledTrains() throws Exception {
        // There is no click: the list comes from the request that onCreate sends for today.
        RecyclerView trains = list(open(CancelledTrainsActivity.class, new Intent()), R.id.cancelled_rv);
        assertEquals(2, trains.getAdapter().getItemCount());
        assertEquals("12004 | LUCKNOW SHATABDI | NEW DELHI | LUCKNOW NR", row(trains, 0));
    }

    @Test
    public void rescheduledTrains() throws Exception {
        RecyclerView trains = list(open(RescheduledTrainsActivity.class, new Intent()), R.id.rescheduled_rv);
        assertEquals(1, trains.getAdapter().getItemCount());
        // The row holds today's date, so the expectation is built from day(0).
        assertEquals("12951 | MUMBAI RAJDHANI | " + day(0) + " 18:15 | 01:15 | MUMBAI CENTRAL | NEW DELHI", row(trains, 0));
    }

    @Test
    public void stationSearchLeadsToBothStationScreens() throws Exception {
        StationSearchActivity search = open(StationSearchActivity.class, new Intent());
        type(search, R.id.edt_station_name, "delhi");
        click(search, R.id.btn_search);
        RecyclerView stations = list(search, R.id.search_rv);
        assertEquals("Stations having name 'delhi'", texts(search, R.id.txt_hint));
        assertEquals("NEW DELHI - NDLS", row(stations, 0));
        stations.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a station row opens a popup, whose list is read from Robolectric's latest popup
        // window.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Item 0 leads to EnterTrainBetweenStations with the code in the from field; item 1,
        // further down, leads to EnterLiveStationActivity.
        menu.performItemClick(null, 0, 0);
        assertEquals("NDLS", texts(next(search, EnterTrainBetweenStations.class), R.id.edt_from));
        stations.findViewHolderForAdapterPosition(0).itemView.performClick();
        menu.performItemClick(null, 1, 1);
        assertEquals("NDLS", texts(next(search, EnterLiveStationActivity.class), R.id.edt_station_code));
    }

    @Test
    public void trainSearch() throws Exception {
        TrainSearchActivity search = open(TrainSearchActivity.class, new Intent());
        type(search, R.id.edt_train_name, "rajdhani");
        click(search, R.id.btn_search);
        RecyclerView trains = list(search, R.id.search_rv);
        // Four trains match "rajdhani"; row 0 uses TrainSearchAdapter's number - name form.
        assertEquals(4, trains.getAdapter().getItemCount());
        assertEquals("12951 - MUMBAI RAJDHANI", row(trains, 0));
    }
}
