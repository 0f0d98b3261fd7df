// Stand-in for NotificationMessage of the JPush Android SDK (cn.jpush.android.api): a push notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationExtras;
}
