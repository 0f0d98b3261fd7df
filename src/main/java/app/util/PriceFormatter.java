package app.util;

public class PriceFormatter {

    public static String  formatPrice(String str){
        // Cuts to two decimals without rounding: "12.345" gives "12.34". "." becomes "0.". A
        // leading zero not followed by "." is dropped, so "05" gives "5" and "0123" gives "123".
        // null gives "".
        if (null == str) return "";
        String newFact = str.trim();
        if (newFact.contains(".")) {
            if (newFact.length() - (newFact.indexOf(".") + 1) > 2) {
                //截取字符串从头字符到小数点后2位
                CharSequence result = newFact.subSequence(0, newFact.indexOf(".") + 3);

                newFact = result.toString();
            }
        }

        if (newFact.equals(".")) {
            newFact = "0" + newFact;
        }

        if (newFact.startsWith("0") && newFact.length() > 1) {//"0"开头并且长度大于1
            if (newFact.charAt(1) != '.') { //0后面第一个字符不是"."，则把字符串的0去掉
                CharSequence result = newFact.subSequence(1, newFact.length());
                newFact = result.toString();
            }

        }

        return newFact;
    }
}
