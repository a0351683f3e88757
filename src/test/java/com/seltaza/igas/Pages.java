/*
 * Test helpers that act as a user. startServer launches IgasServer, points the app's base URL at
 * it and captures everything it prints in console, which smsCode reads codes from. click and
 * waitFor run the main looper, and shows, find, waitForTip and confirm search view trees for an
 * exact text. console is static and shared by all tests, so startServer clears it first, and a
 * test must call startServer before it reads codes or waits for answers.
 */
package com.seltaza.igas;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaza.igas.app.AppConfigs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.IgasServer;

/** What the tests do as a user would: start the stub server, click, wait for answers, read the screen. */
final class Pages {
    /**
     * Static so that smsCode and the tests can read the printout without holding a reference to
     * the server.
     */
    static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    static IgasServer startServer() throws IOException {
        console.reset();
        // Port 0 lets the server take any free port, which getPort reports. Autoflush makes each
        // printed line visible in console right away.
        IgasServer server = new IgasServer(0, new PrintStream(console, true, "UTF-8"));
        // Set before any page is built, so requests from the test's pages go to this server.
        AppConfigs.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/";
        return server;
    }

    /** The last SMS code the stub server printed for this phone. */
    static String smsCode(String phone) throws IOException {
        // The phone goes into the pattern as it is; a number made only of digits contains no regex
        // characters.
        Matcher m = Pattern.compile("SMS to " + phone + ": code (\\d+)").matcher(console.toString("UTF-8"));
        String code = null;
        // Keeps the last match, so after two sends to one phone the newer code wins; gives null if
        // no code was printed.
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come from another thread). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 1000 rounds with a 10 ms sleep each, about ten seconds plus the time spent on the
        // looper, before the test fails.
        for (int i = 0; i < 1000; i++) {
            // Running the looper first carries out anything the network thread posted, so the
            // condition sees its effect.
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static void click(View view) {
        view.performClick();
        // Runs whatever the click handler posted to the main looper before the test looks at the
        // screen.
        idle();
    }

    static boolean shows(View view, String text) {
        View found = find(view, text);
        // Both found and isShown must hold, so text in a GONE view, or under a hidden parent, does
        // not count.
        return found != null && found.isShown();
    }

    static boolean shows(Activity page, String text) {
        return shows(page.getWindow().getDecorView(), text);
    }

    static Dialog dialog() {
        // The newest dialog Robolectric has recorded, which may already be dismissed, so callers
        // check isShowing.
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a dialog showing this tip. */
    static void waitForTip(final String tip) throws Exception {
        waitFor(() -> dialog() != null && dialog().isShowing() && shows(dialog().getWindow().getDecorView(), tip));
    }

    /** Clicks the button with this text in the latest dialog. */
    static void confirm(String text) {
        // Searches only the newest dialog, so a button in an earlier dialog is never clicked.
        View button = find(dialog().getWindow().getDecorView(), text);
        if (button == null) {
            fail("no " + text + " in the dialog");
        }
        click(button);
    }

    static View find(View view, String text) {
        // contentEquals needs the whole displayed text to match; a substring is not enough.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Searches depth-first in child order and returns the first match; a group's own text is
        // checked before its children.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Pages() {
    }
}
