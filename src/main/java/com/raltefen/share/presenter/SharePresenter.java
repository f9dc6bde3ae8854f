/*
 * Formats trip figures as a large bold number followed by a plain unit; getKm chooses metres or
 * kilometres and builds the text through getSpannableBuilder.
 */
package com.raltefen.share.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.raltefen.common.base.BasePresenterImpl;
import com.raltefen.share.contract.ShareContract;

import java.util.Locale;

/**
 * The share card's figures: a number set large and bold, followed by its unit.
 */
public class SharePresenter extends BasePresenterImpl<ShareContract.ShareView> implements ShareContract.SharePresenter {

    public SharePresenter(Context context, ShareContract.ShareView view) {
        super(context, view);
    }

    public CharSequence getSpannableBuilder(String number, String unit) {
        SpannableString numberSpan = new SpannableString(number);
        // Size 20 in dp units (the true flag), applied only to the number's characters.
        numberSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, numberSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, numberSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Exclusive spans do not extend over appended text, so the unit keeps the normal size and
        // weight.
        return new SpannableStringBuilder(numberSpan).append(unit);
    }

    /**
     * The trip's length, given in metres: metres below 1 km, else km with one decimal.
     */
    public CharSequence getKm(long journeyKm) {
        // Negative values also land here and print as metres.
        if (journeyKm < 1000) {
            return getSpannableBuilder(String.valueOf(journeyKm), "m");
        }
        // Example: 12345 becomes 12.345 and prints as 12.3 followed by km, with no space; the
        // decimal separator follows the device locale.
        return getSpannableBuilder(String.format(Locale.getDefault(), "%.1f", journeyKm / 1000.0), "km");
    }
}
