/*
 * Adds request-signing fields to a parameter map and computes an uppercase hex HMAC-SHA256
 * signature over them. addSignParams first puts appId, msgId, reqTime and nonceStr into the map.
 * It then signs the whole map with SIGN_KEY and stores the result under sign, so those fields are
 * covered by the signature.
 */
package app.api;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名工具类
 *
 */
public class SignUtil {
    /**
     * This field is public and not final, so any code can replace the key that addSignParams uses.
     * The same value serves as both the HMAC key and the trailing key= entry.
     */
    public static String SIGN_KEY = "YOUR_SIGN_KEY";

    public static final Random RANDOM = new SecureRandom();

    /**
     * Must run on a map that has no sign entry, because a second call would feed the old sign
     * value into the new signature.
     */
    public static void addSignParams(Map<String, Object> params) throws Exception {
        params.put("appId", "YOUR_APP_ID");
        params.put("msgId", UUID.randomUUID().toString());
        params.put("reqTime", currentTimeSeconds());
        params.put("nonceStr", randomNonce());
        String sign = signParams(params, SIGN_KEY);
        params.put("sign", sign);
    }

    /**
     * 随机串
     */
    public static String randomNonce() {
        String chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // Fills 32 independent picks from the 62-character alphabet, so characters can repeat.
        char[] nonces = new char[32];
        for (int index = 0; index < nonces.length; index++) {
            nonces[index] = chars.charAt(RANDOM.nextInt(chars.length()));
        }
        return new String(nonces);
    }

    public static String signParams(Map<String, Object> params, String key) throws Exception {
        Set<String> keySet = params.keySet();
        String[] keyArray = keySet.toArray(new String[keySet.size()]);
        // Keys are sorted in natural String order, so the signature does not depend on the map's
        // iteration order.
        Arrays.sort(keyArray);
        StringBuilder toSign = new StringBuilder();
        for (String k : keyArray) {
            Object value = params.get(k);
            // Empty String values are left out entirely, while any other value, including numbers
            // such as reqTime, is appended through its string form. For example, {b=2, a="x",
            // c=""} signed with key K gives "a=x&b=2&key=K".
            if (value instanceof String) {
                if (!TextUtils.isEmpty((String) value)) {
                    toSign.append(k).append("=").append(value).append("&");
                }
            } else {
                toSign.append(k).append("=").append(value).append("&");
            }
        }


        String signParams = toSign.append("key=").append(key).toString();
        return hmacSha256Hex(signParams, key);
    }

    /**
     * HMAC加密算法
     */
    public static String hmacSha256Hex(String data, String key) throws Exception {
        Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
        sha256_HMAC.init(secret_key);
        //加密
        byte[] array = sha256_HMAC.doFinal(data.getBytes("UTF-8"));

        StringBuilder builder = new StringBuilder();

        for (byte item : array) {
            // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps a zero-padded
            // pair. For example, byte 0x0A becomes 10a and then 0a.
            builder.append(Integer.toHexString((item & 0xFF) | 0x100).substring(1, 3));
        }
        // The 32 HMAC bytes become 64 uppercase hex characters.
        return builder.toString().toUpperCase();
    }

    /*
     * 获取 秒
     * */
    public static long currentTimeSeconds() {
        // 使用System.currentTimeMillis()得到结果是一个13位的数字，通常我们的习惯是一个10位的表示方式，
        // 这样需要把最后三位去除掉，实现如下：
        Date date = new Date();
        String time = String.valueOf(date.getTime());
        int timeLength = time.length();
        long seconds = 0;
        String substring;
        // Dropping the last three digits of the millisecond count equals integer division by 1000,
        // so 12345 ms gives 12. A count of three digits or fewer leaves seconds at 0.
        if (timeLength > 3) {
            substring = time.substring(0, timeLength - 3);
            seconds = Long.valueOf(substring);
        }
        return seconds;
    }


}
