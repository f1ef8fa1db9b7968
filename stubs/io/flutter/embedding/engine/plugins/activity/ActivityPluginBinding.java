package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** Stand-in for the Flutter engine's API (the plug-in's host): only the members the plug-in calls. */
public interface ActivityPluginBinding {
    Activity getActivity();
}
