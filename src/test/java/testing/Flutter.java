/*
 * Builds a Robolectric Activity and a FlutterEngine, attaches the plug-in to both, and sends
 * method calls on the plug-in's channel, recording each answer in replies in the order it arrives.
 */
package testing;

import android.app.Activity;

import com.zenrotor.flutter_phonelogin_plugin.FlutterPhoneloginPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Does the Flutter engine's part: attaches the plug-in to an Activity and sends it method calls. */
public final class Flutter {
    /**
     * Calls go out on this channel name, so it has to equal the one the plug-in listens on.
     */
    public static final String CHANNEL = "flutter_phone_login_plugin";

    public final FlutterEngine engine = new FlutterEngine();
    public final Activity activity;
    public final FlutterPhoneloginPlugin plugin = new FlutterPhoneloginPlugin();
    /** Every reply, in order: the value, "notImplemented", or "error:" and the code. */
    public final List<Object> replies = new ArrayList<>();

    /**
     * The engine is attached first, then the activity binding, which hands out the activity built
     * here.
     */
    public Flutter() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(engine));
        plugin.onAttachedToActivity(() -> activity);
    }

    public void send(String method, Object arguments) {
        // A new Result per call appends its answer when the plug-in replies, so replies can be
        // read only once the call has been answered.
        engine.getDartExecutor().send(CHANNEL, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                replies.add("error:" + errorCode);
            }

            @Override
            public void notImplemented() {
                replies.add("notImplemented");
            }
        });
    }
}
