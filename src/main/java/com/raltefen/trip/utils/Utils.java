/*
 * Formats distances and prices for display using app string resources reached through
 * GlobalContext, and builds styled spans for price and label text.
 */
package com.raltefen.trip.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.raltefen.library.GlobalContext;
import com.raltefen.trip.R;

import java.util.Locale;

public class Utils {

    /**
     * Negative values show the default string, values under 1000 are shown in meters, and larger
     * values are shown in kilometres to one decimal place; for example, 999 stays in meters and
     * 1234 becomes "1.2" in trip_km. The default locale can change the decimal separator.
     */
    public static String getKm(long m){
        StringBuilder builder=new StringBuilder();
        if (m<0){
            builder.append(GlobalContext.getResources().getString(R.string.trip_default));
        }else if (m < 1000) {
            builder.append(GlobalContext.getResources().getString(R.string.trip_m,String.valueOf(m)));
        } else {
            String valueOf = String.format(Locale.getDefault(), "%.1f", m * 1.0 / 1000);
            builder.append(GlobalContext.getResources().getString(R.string.trip_km,valueOf));
        }
        return builder.toString();
    }

    /**
     * Always uses the kilometre format; zero or less puts the default string inside it, so 0 does
     * not show as "0.0".
     */
    public static String getKm1(long m){
        StringBuilder builder=new StringBuilder();
        if (m <= 0) {
            builder.append(GlobalContext.getResources().getString(R.string.trip_km,GlobalContext.getResources().getString(R.string.trip_default)));
        } else {
            String valueOf = String.format(Locale.getDefault(), "%.1f", m * 1.0 / 1000);
            builder.append(GlobalContext.getResources().getString(R.string.trip_km,valueOf));
        }
        return builder.toString();
    }

    /**
     * Only the price digits are enlarged to 20dp; the ¥ sign and the suffix keep the view's size.
     * Types 1 and 4 share the consumption1 suffix, type 2 uses consumption2, and any other type
     * gets no suffix.
     */
    public static SpannableStringBuilder getSpannableBuilder(int type,String price){
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();

        SpannableString numSpan = new SpannableString(price);
        numSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, numSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.append("¥");
        spannableBuilder.append(numSpan);

        if (type== 1){
            spannableBuilder.append(GlobalContext.getResources().getString(R.string.trip_consumption1));
        }else if (type==2){
            spannableBuilder.append(GlobalContext.getResources().getString(R.string.trip_consumption2));
        }else if (type==4){
            spannableBuilder.append(GlobalContext.getResources().getString(R.string.trip_consumption1));
        }
        return spannableBuilder;
    }

    /**
     * The first string is coloured and sized at 15dp; the second string is appended with no
     * styling and so keeps the view's defaults.
     */
    public static SpannableStringBuilder getSpannableBuilder(String s, String s1) {
        SpannableStringBuilder builder=new SpannableStringBuilder();
        SpannableString s2 = new SpannableString(s);
        s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(GlobalContext.getAppContext(),R.color.color_333333)), 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(new AbsoluteSizeSpan(15, true), 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(s2);
        builder.append(s1);
        return builder;
    }
}
