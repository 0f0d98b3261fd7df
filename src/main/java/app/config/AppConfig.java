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
    /** The map geocoder (a delivery address to its coordinates); the system property app.geocoderUrl sets it. */
    public static String geocoderUrl = System.getProperty("app.geocoderUrl", "http://localhost:8080/");

    /** Whether this is the pre-doctor build (system property app.preDoctor), whose chats offer no prescribing. */
    public static boolean isPreDoctor() {
        return Boolean.getBoolean("app.preDoctor");
    }

    /** Whether this build hides the inquiry entries (system property app.inquiryHidden). */
    public static boolean isInquiryHidden() {
        return Boolean.getBoolean("app.inquiryHidden");
    }

    /** The kind of server (system property app.server): "xyy", the one this YSB build talks to, unless set. */
    public static String server = System.getProperty("app.server", "xyy");

    /** Whether the server is the xyy one: content requests then ask for the YSB app's items (platform 2, type ysbApp). */
    public static boolean isXyyServer() {
        return "xyy".equals(server);
    }

    /** Whether the server is the sdf one (system property app.server=sdf). */
    public static boolean isSdfServer() {
        return "sdf".equals(server);
    }

    /** Whether the YSB app's own settings apply (the configuration keys prefixed ysb); they come with the xyy server. */
    public static boolean isYsbServer() {
        return isXyyServer();
    }

    /** The video room of a consultation order: the order's id (0 without one). */
    public static int buildKey(Integer orderId) {
        return orderId == null ? 0 : orderId;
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
