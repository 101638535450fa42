/*
 * Follows at most ten screens. Each screen gets up to 40 rounds of 50 ms real sleep and 500 ms of
 * looper clock, 20 s of simulated time, to start another activity. Its visible texts and any
 * showing dialog are then printed, and the started class is built with the same intent as the next
 * screen.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.ui.EnterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.util.PrefsHelper;
import server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the local server with its shipped data, launches the launcher
 * activity under Robolectric, lets the app run by itself and follows each activity it starts,
 * printing what each screen shows. Not a test; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        // The port is given as 0, and the real one is read back from the server to build the base
        // URL the app reads from pk_server_url.
        LocalServer server = LocalServer.start(new File("stubs/server/data.json"), 0);
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "pk_server_url", "http://localhost:" + server.getPort() + "/");
        Activity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
        // The run ends when a screen starts nothing within its rounds or after the tenth screen.
        for (int screens = 0; activity != null && screens < 10; screens++) {
            Intent next = null;
            for (int step = 0; step < 40 && next == null; step++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                next = shadowOf(activity).getNextStartedActivity();
            }
            print(activity);
            // An intent without a component, such as a view intent for a link, ends the run, since
            // there is no class to build.
            activity = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        // The latest dialog may belong to an earlier screen; it is printed only while it is still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void printTexts(View view, String indent) {
        // A view that is not VISIBLE hides its whole subtree, so its children are not printed
        // either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; all nested views print at the same indent, depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
