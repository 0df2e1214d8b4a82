/*
 * Formats numbers for display: decimals through a DecimalFormat pattern, and counts as a short
 * label that keeps values under 1000 as they are and shows larger ones in units of 10000 with a
 * "w" suffix.
 */
package app.image.glide;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CountFormat {
    public static String format2(double d, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(d);
    }

    public static String formatTwoDecimals(String d){
        float f = Float.parseFloat(d);
        // For example, "3.14159" gives "3.14" and "0.5" gives "0.50"; non-numeric input throws
        // NumberFormatException from parseFloat.
        return format2(f,"#0.00");
    }

    /**
     * 数量缩写：小于1000时原样显示，否则以万("w")为单位保留一位小数
     */
    public static String abbreviateCount(String string) {
        //由于总数的数值可能异常的大，这里用了大数
        String result = "";
        String temp2 = "";

        if (TextUtils.isEmpty(string)) {
            return "0";
        }
        try {
            StringBuffer mResult = new StringBuffer();
            final BigDecimal mOneThousand_v = new BigDecimal("1000");
            final BigDecimal mOneHundredThousand = new BigDecimal("10000");
            final BigDecimal mOneHundredMillion = new BigDecimal("100000000");
            BigDecimal bInputNumber = new BigDecimal(string);

            if (bInputNumber.compareTo(mOneThousand_v) == -1) { //当前的数字比1000小
                mResult.append(bInputNumber.toString());
            } else if (bInputNumber.compareTo(mOneHundredThousand) == 0 && bInputNumber.compareTo(mOneHundredThousand) == 1
                    || bInputNumber.compareTo(mOneHundredMillion) == -1) {

                // Only values from 1000 up to below 100000000 get here; larger ones leave result
                // empty and end as "0". Dividing by 10000 always terminates, so divide needs no
                // rounding mode.
                temp2 = bInputNumber.divide(mOneHundredThousand).toString();
                result = temp2;
                temp2= "w";
            }


            if(!"".equals(result)){
                // One decimal is kept unless it is 0: 12345 gives "1.2345" and so "1.2w", 10500
                // gives "1.05" and so "1w", and 20000 gives "2" and so "2w".
                int indexPoint = result.indexOf(".");
                if(indexPoint == -1){
                    // 无小数位
                    mResult.append(result);
                    mResult.append(temp2);
                }else{
                    // 有小数位情况
                    if(!result.substring(indexPoint+1,indexPoint+2).equals("0")){
                        mResult.append(result.substring(0, indexPoint + 2));
                        mResult.append(temp2);
                    }else{
                        mResult.append(result.substring(0, indexPoint));
                        mResult.append(temp2);
                    }
                }
            }

            if(mResult.length() == 0){
                return "0";
            }
            return mResult.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable input makes the BigDecimal constructor throw, so the original string
            // comes back unchanged.
            return string;
        }
    }
}
