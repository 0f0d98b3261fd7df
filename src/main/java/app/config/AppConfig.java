package app.config;

import app.doctor.core.account.AccessToken;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfig {

    public static final Companion companion = new Companion(null);
    public static String token = "";
    public static boolean enabled;
    /** The server every API service talks to; the system property app.apiBaseUrl sets it. */
    public static String apiBaseUrl = System.getProperty("app.apiBaseUrl", "http://localhost:8080/");
    /** The AI text-generation service (diagnosis and prescription suggestions); the system property app.aiServiceUrl sets it. */
    public static String aiServiceUrl = System.getProperty("app.aiServiceUrl", "http://localhost:8080/");

    /** Whether this is the pre-doctor build (system property app.preDoctor), whose chats offer no prescribing. */
    public static boolean isPreDoctor() {
        return Boolean.getBoolean("app.preDoctor");
    }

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

    /** The code of the current organization (the signed-in doctor's, or the one switched to). */
    public static String getOrganizationCode() {
        return AccessToken.INSTANCE.getOrgCode();
    }
}
