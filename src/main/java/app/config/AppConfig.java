package app.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfig {

    public static final Companion companion = new Companion(null);
    public static String token = "";
    public static boolean enabled;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Synthetic overload used by the static initializer. The marker is ignored, so null is
         * passed.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
