// Stand-in for CustomMessage of the JPush Android SDK (cn.jpush.android.api): a push message that is not
// shown as a notification.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
