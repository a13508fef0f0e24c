package com.sg.garrodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.sg.garrodex.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start as it runs here (not a test: its name is outside the suite's pattern).
 * It starts the railway API stand-in from stubs/ on 127.0.0.1, points the app at it and opens the
 * home screen under Robolectric, printing what it shows; with -Drow=N it taps row N and prints
 * the screen that opens, once its first answer from the server is in.
 * Run: mvn -q test -Dtest=StartApp [-Drow=N]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens.startServer();
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        RecyclerView rows = Screens.list(home, R.id.home_rv);
        System.out.println("Home screen:");
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            System.out.println("  " + i + ": " + Screens.row(rows, i));
        }
        String row = System.getProperty("row");
        if (row != null) {
            rows.findViewHolderForAdapterPosition(Integer.parseInt(row)).itemView.performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            Activity screen = Screens.open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            Screens.waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            System.out.println(screen.getTitle() + " (" + screen.getClass().getSimpleName() + "): "
                    + Screens.text(Screens.list(screen.findViewById(android.R.id.content))));
        }
    }
}
