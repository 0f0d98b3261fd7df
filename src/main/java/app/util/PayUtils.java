/*
 * Maps a payment channel code to its label: "wxpay" has its own, anything else gives "无".
 */
package app.util;

public class PayUtils {

    public static String getPayChannelName(String payChannel){
        switch (payChannel){
            case "wxpay": return "微信支付";
            default:return "无";
        }
    }
}
