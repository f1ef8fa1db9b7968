package io.flutter.embedding.engine.plugins.activity;

/** Stand-in for the Flutter engine's API (the plug-in's host): only the members the plug-in calls. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
