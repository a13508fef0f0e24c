/*
 * Robolectric tests of input checks, server error codes, date choices and list updates across the
 * app's screens, run against the local railway server. Before each test, startServer makes sure
 * that server is running and that the app points at it. Each test then opens screens with open,
 * which turns name/value pairs into string extras, and drives them with type and click. It then
 * waits on the main looper through waitUntil until the expected toasts, started intents or list
 * rows appear.
 */
package com.sg.garrodex;

import static com.sg.garrodex.FeaturesTest.day;
import static com.sg.garrodex.Screens.click;
import static com.sg.garrodex.Screens.list;
import static com.sg.garrodex.Screens.row;
import static com.sg.garrodex.Screens.texts;
import static com.sg.garrodex.Screens.type;
import static com.sg.garrodex.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.sg.garrodex.activities.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

/** The rules and branches the features rest on, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Before
    public void startServer() throws Exception {
        // Screens.startServer creates the server only when none exists yet, so every test after
        // the first reuses the same server and data.
        Screens.startServer();
    }

    /**
     * Extras come in name/value pairs, all put as strings. A trailing name without a value is
     * dropped because the loop needs i + 1 in range, so ("a", "1", "b") sends only a=1.
     */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Screens.open(screen, intent);
    }

    static void assertClosesWith(String toast, Activity screen) throws InterruptedException {
        // The toast is read only once the screen is finishing, because the answer arrives on the
        // main looper. waitUntil fails the test after 1000 polls of 10 ms.
        waitUntil(screen::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrShortFieldsSendNoRequest() throws Exception {
        EnterPnrActivity pnr = open(EnterPnrActivity.class);
        // With the field empty, the click must show a toast and start no screen.
        // getNextStartedActivity returns null when nothing was started.
        click(pnr, R.id.btn_submit);
        assertEquals("Please enter PNR number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pnr).getNextStartedActivity());

        // Only the source code is supplied as an extra, so the empty destination must still block
        // the search.
        EnterTrainBetweenStations between = open(EnterTrainBetweenStations.class, "stn_code", "NDLS");
        click(between, R.id.btn_submit);
        assertEquals("Please enter both station codes", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(between).getNextStartedActivity());

        StationSearchActivity stations = open(StationSearchActivity.class);
        click(stations, R.id.btn_search);
        assertEquals("Please enter station name", ShadowToast.getTextOfLatestToast());

        TrainSearchActivity trains = open(TrainSearchActivity.class);
        // A single character is below the two-character minimum, and no dialog may appear
        // afterwards.
        type(trains, R.id.edt_train_name, "r");
        click(trains, R.id.btn_search);
        assertEquals("Please enter at least 2 characters", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverCodesCloseTheScreenWithAToast() throws Exception {
        // The server answers 220 for a PNR marked flushed and 221 for one missing from its data.
        // Both must finish the screen with their own toast.
        assertClosesWith("Flushed PNR", open(PnrStatusActivity.class, "pnr_no", "1111111111"));
        assertClosesWith("Invalid PNR", open(PnrStatusActivity.class, "pnr_no", "9999999999"));
        // TemporalAdjusters.next gives the first Tuesday strictly after today, in the server's
        // dd-MM-yyyy format. The server answers 210 when the train's days string has no Y at that
        // weekday's position.
        String tuesday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.TUESDAY)).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertClosesWith("Train does not run on the date queried.", open(TrainLiveActivity.class, "train_no", "22209", "server_date", tuesday));
        // XYZ is not among the server's stations and 99999 is not one of its trains, so these
        // three requests get response code 404.
        assertClosesWith("Data could not be loaded. Please check station codes",
                open(TrainBetweenStationsActivity.class, "from_station", "NDLS", "to_station", "XYZ", "server_date", day(0)));
        assertClosesWith("Data could not be loaded", open(ScheduleActivity.class, "train_no", "99999"));
        assertClosesWith("Data could not be loaded", open(LiveStationActivity.class, "stn_code", "XYZ", "hour", "2"));
    }

    @Test
    public void runningDaysShowDailyOrTheirCodes() throws Exception {
        // Next Monday, strictly after today. The server lists a train only if it runs on this date
        // moved back by the source stop's day number minus one.
        String monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        RecyclerView trains = list(open(TrainBetweenStationsActivity.class, "from_station", "BCT", "to_station", "NDLS", "server_date", monday), R.id.between_rv);
        // The row text doubles as the failure message, so a mismatch shows what was displayed.
        assertTrue(row(trains, 0), row(trains, 0).startsWith("12951 | MUMBAI RAJDHANI | Daily |"));
        // A train that does not run daily lists its running day codes. The double space is the
        // days text's trailing space followed by the " | " joint that Screens.text inserts.
        assertTrue(row(trains, 1), row(trains, 1).startsWith("22209 | MUMBAI DURONTO | MON WED FRI  |"));
    }

    @Test
    public void theDayChoiceChangesTheDateSent() throws Exception {
        RescheduledTrainsActivity rescheduled = open(RescheduledTrainsActivity.class);
        RecyclerView trains = list(rescheduled, R.id.rescheduled_rv);
        click(rescheduled, R.id.txt_select_date);
        // Item 0 of the date dialog picks the previous day, so the rows must show departures dated
        // day(-1).
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(rescheduled, R.id.btn_get_trains);
        // Each poll lays the list out again with list(trains), so rows from the newest answer get
        // view holders before row reads them.
        waitUntil(() -> row(list(trains), 0).startsWith("12302 | HOWRAH RAJDHANI | " + day(-1) + " 19:20 | 02:30"));

        CancelledTrainsActivity cancelled = open(CancelledTrainsActivity.class);
        RecyclerView cancelledTrains = list(cancelled, R.id.cancelled_rv);
        click(cancelled, R.id.txt_select_date);
        // Item 2 is Tomorrow, and the label must show that choice before the request is sent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Tomorrow", texts(cancelled, R.id.txt_select_date));
        click(cancelled, R.id.btn_get_trains);
        waitUntil(() -> row(list(cancelledTrains), 0).equals("12015 | AJMER SHATABDI | NEW DELHI | JAIPUR"));

        EnterTrainNumberLiveActivity live = open(EnterTrainNumberLiveActivity.class);
        type(live, R.id.edt_train_no, "12302");
        click(live, R.id.txt_select_date);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(live, R.id.btn_submit);
        // The chosen date reaches the next screen as its server_date extra, in the same form that
        // day(-1) gives.
        assertEquals(day(-1), shadowOf(live).getNextStartedActivity().getStringExtra("server_date"));
    }

    @Test
    public void searchesKeepTheirAdapterWhileNewDataSwapsTheList() throws Exception {
        StationSearchActivity stations = open(StationSearchActivity.class);
        type(stations, R.id.edt_station_name, "delhi");
        click(stations, R.id.btn_search);
        RecyclerView list = list(stations, R.id.search_rv);
        // The adapter from the first search is kept so the test can check that the second search
        // refills it instead of installing a new one.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        type(stations, R.id.edt_station_name, "kota");
        click(stations, R.id.btn_search);
        // Waiting on the first row's text tells the second answer apart from the first, whose rows
        // are already on screen.
        waitUntil(() -> row(list(list), 0).equals("KOTA JN - KOTA"));
        assertSame(adapter, list.getAdapter());

        TrainSearchActivity trains = open(TrainSearchActivity.class);
        type(trains, R.id.edt_train_name, "shatabdi");
        click(trains, R.id.btn_search);
        RecyclerView trainList = list(trains, R.id.search_rv);
        adapter = trainList.getAdapter();
        type(trains, R.id.edt_train_name, "12556");
        click(trains, R.id.btn_search);
        // The hint line changes when the answer arrives, so it marks that the second search is in.
        // The number 12556 must then match exactly one train.
        waitUntil(() -> texts(trains, R.id.txt_hint).equals("Trains having number/name '12556'"));
        assertSame(adapter, trainList.getAdapter());
        assertEquals(1, adapter.getItemCount());
        assertEquals("12556 - GORAKHDHAM EXP", row(list(trainList), 0));
    }

    @Test
    public void aFailedRequestSaysSoAndKeepsTheScreen() throws Exception {
        // The screen opens with no extras. The failing request must show a toast, leave the screen
        // open and hide its dialog again.
        ScheduleActivity schedule = open(ScheduleActivity.class);
        waitUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(schedule.isFinishing());
        // getLatestDialog is non-null here only because a dialog was shown during the request.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
