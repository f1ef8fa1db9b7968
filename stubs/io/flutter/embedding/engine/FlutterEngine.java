package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

/** Stand-in for the Flutter engine's API (the plug-in's host): only the members the plug-in calls. */
public class FlutterEngine {
    /**
     * This engine is built without a Context. Flutter's real engine needs one.
     */
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
