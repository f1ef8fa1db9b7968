package io.flutter.plugin.common;

/** Stand-in for the Flutter engine's API (the plug-in's host): only the members the plug-in calls. */
public interface BinaryMessenger {
    /**
     * This takes a method-call handler. Flutter's real messenger takes a byte-level message
     * handler.
     */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
