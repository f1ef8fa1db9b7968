package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/** Stand-in for the Flutter engine's API (the plug-in's host): only the members the plug-in calls. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    class FlutterPluginBinding {
        private final FlutterEngine flutterEngine;

        /**
         * This binding holds only the engine. Flutter's real binding also gives the app context
         * and messenger.
         */
        public FlutterPluginBinding(FlutterEngine flutterEngine) {
            this.flutterEngine = flutterEngine;
        }

        public FlutterEngine getFlutterEngine() {
            return flutterEngine;
        }
    }
}
