package com.sg.garrodex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import railway.ApiServer;

/**
 * What the tests and the start share: the railway API stand-in on 127.0.0.1, the main looper that
 * Retrofit hands its answers to, and reading and driving screens as a user would.
 */
public final class Screens {

    private static ApiServer server;

    /** Starts the stand-in once with the shipped data and points the app at it. */
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = new ApiServer("stubs/railway-data.json", 0);
            System.setProperty("garrodex.api", server.url());
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that from started last, checking that it is the expected one. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Runs the main looper until done holds, as the answer from the server arrives. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("no answer in time", i < 1000);
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Waits for the list's adapter and returns it with all rows laid out. */
    public static RecyclerView list(Activity screen, int id) throws InterruptedException {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        waitUntil(() -> list.getAdapter() != null || screen.isFinishing());
        return list(list);
    }

    /** The list, or any view, laid out tall enough to hold all its rows as they are now. */
    public static <V extends View> V list(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 20000);
        return view;
    }

    /** Row i of a laid-out list as it shows: its texts joined with " | ". */
    public static String row(RecyclerView list, int i) {
        return text(list.findViewHolderForAdapterPosition(i).itemView);
    }

    public static String text(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            boolean hint = textView.length() == 0 && textView.getHint() != null;
            return hint ? "[" + textView.getHint() + "]" : textView.getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                text.append(text.length() > 0 && !child.isEmpty() ? " | " : "").append(child);
            }
        }
        return text.toString();
    }

    /** The texts of the screen's views with these ids, joined with " | ". */
    public static String texts(Activity screen, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(texts.length() > 0 ? " | " : "").append(text(screen.findViewById(id)));
        }
        return texts.toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }
}
