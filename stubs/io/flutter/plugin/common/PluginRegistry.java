package io.flutter.plugin.common;

import android.app.Activity;

/** Stand-in for the Flutter engine's API (the plug-in's host): only the members the plug-in calls. */
public interface PluginRegistry {
    interface Registrar {
        Activity activity();

        BinaryMessenger messenger();
    }
}
