// Stand-in for JPushMessage of the JPush Android SDK (cn.jpush.android.api): the result of an alias call.
package cn.jpush.android.api;

public class JPushMessage {
    private final int errorCode;
    private final String alias;
    private final int sequence;

    public JPushMessage(int errorCode, String alias, int sequence) {
        this.errorCode = errorCode;
        this.alias = alias;
        this.sequence = sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }
}
