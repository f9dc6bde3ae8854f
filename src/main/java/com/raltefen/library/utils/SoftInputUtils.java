package com.raltefen.library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The keyboard helpers of KeyBoardUtils under the names the login screens call.
 */
public class SoftInputUtils extends KeyBoardUtils {

    public static void hideSoftInput(Activity activity) {
        hideInputForce(activity);
    }

    public static void showSoftInput(Context context, View view) {
        showInput(context, view);
    }
}
