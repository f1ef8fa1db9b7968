/*
 * Runs a scripted session against a local LibraryServer, whose URL goes into the YJYZ-Server
 * meta-data before any call is sent. Each channel call gets fresh arguments holding the app keys.
 * The page it opens, if any, is saved and tapped, and the first reply that call added is printed.
 * Game calls go through PhoneLoginManager instead of the channel. At the end the server is stopped
 * and the number of log batches it received is printed.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenrotor.flutter_phonelogin_plugin.PhoneLoginManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import sdk.server.LibraryServer;
import testing.Flutter;
import testing.Host;

/**
 * The start: does the Flutter engine's part for the plug-in, as the README shows. It sets the
 * device up as a host app would (-Dsim, -Dnumber, the app's keys and carrier credentials, the
 * library's server), sends the calls of -Dcalls in order and prints each reply. A call is a method
 * name, with taps after a colon for showLogin (check, login, other, back); "game" runs the game
 * entry for -Dgame (package/activity) with -DgameKey and -DgameSecret and prints its result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PluginExample {

    private static String setting(String name, String fallback) {
        String value = System.getProperty(name);
        // An unset property and an empty one both fall back, so -Dsim= behaves as if it were
        // absent.
        return value == null || value.isEmpty() ? fallback : value;
    }

    @Test
    public void run() throws Exception {
        LibraryServer server = new LibraryServer("cm-id", "cu-id", "ct-id");
        Host.reset();
        Host.sim(setting("sim", "46000"), setting("number", "13812345678"));
        Host.carriers(false);
        Host.metaData("YJYZ-Server", server.getUrl());
        Flutter flutter = new Flutter();
        for (String call : setting("calls", "init;preLogin;showLogin:check,login;finishAuth").split(";")) {
            // The limit of 2 keeps everything after the first colon as the tap list. A call with
            // no colon gets no taps.
            String[] parts = call.split(":", 2);
            String[] taps = parts.length > 1 ? parts[1].split(",") : new String[0];
            if (parts[0].equals("game")) {
                game(taps);
                continue;
            }
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("appKey", setting("appKey", Host.KEY));
            arguments.put("appSecret", setting("appSecret", Host.SECRET));
            // The reply count taken before the send picks out this call's reply. With two earlier
            // replies, index 2 is printed, or "(no reply)" when the call added none.
            int replies = flutter.replies.size();
            flutter.send(parts[0], arguments);
            Activity page = Host.nextActivity();
            if (page != null) {
                tap(page, taps);
            }
            Object reply = flutter.replies.size() > replies ? flutter.replies.get(replies) : "(no reply)";
            System.out.println(parts[0] + " -> " + reply);
        }
        Host.nextActivity();
        server.stop();
        System.out.println("the library's server took " + server.getLogBatches().size() + " log batches");
    }

    private static void game(String[] taps) {
        // -Dgame must hold package/activity. Without a slash, component[1] is out of range.
        String[] component = setting("game", "com.example.game/com.example.game.MainActivity").split("/");
        Activity entry = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneLoginManager.initFormGame(entry, setting("gameKey", ""), setting("gameSecret", ""), component[0], component[1]);
        Activity page = Host.nextActivity();
        if (page != null) {
            tap(page, taps);
        }
        Intent result = shadowOf(entry).getResultIntent();
        // The result intent is null when the entry set no result, and it is then printed as null.
        System.out.println("game -> result " + shadowOf(entry).getResultCode() + " " + (result == null ? null : result.getExtras())
                + ", entry finished: " + entry.isFinishing());
        Intent relaunch = shadowOf(entry).getNextStartedActivity();
        System.out.println("game -> relaunches " + (relaunch == null ? null : relaunch.getComponent().flattenToShortString()));
    }

    private static void tap(Activity page, String[] taps) {
        View root = page.getWindow().getDecorView();
        try {
            // A failed screenshot is only reported, and the taps still run.
            Host.save(root, new File("target/example/auth-page.png"));
            System.out.println("  saved the auth page to target/example/auth-page.png");
        } catch (Exception e) {
            System.out.println("  could not save the auth page: " + e);
        }
        for (String tap : taps) {
            switch (tap) {
                case "check":
                    // performClick toggles the box, so two check taps leave it unchecked.
                    Host.find(root, CheckBox.class, null).performClick();
                    break;
                case "login":
                    Host.find(root, TextView.class, "本机号码一键登录").performClick();
                    break;
                case "other":
                    Host.find(root, TextView.class, "其他方式登录").performClick();
                    break;
                case "back":
                    Host.find(root, TextView.class, "返回").performClick();
                    break;
                default:
                    // An unknown tap is reported and then still printed as tapped.
                    System.out.println("unknown tap " + tap);
            }
            System.out.println("  tapped " + tap);
        }
    }


}
