/*
 * Shows toasts through the application context, so they can be raised without an activity.
 */
package com.raltefen.library.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.raltefen.library.GlobalContext;
import com.raltefen.library.R;

/**
 * description Toast工具类
 **/
public class ToastUtils {

    public static void showToast(String message) {
        Toast.makeText(GlobalContext.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showNewToast(String message) {
        // Custom toast: inflates layout_toast_view, writes the message into its toast_tv text
        // view, and shows it centered on screen for the long duration.
        View view = LayoutInflater.from(GlobalContext.getAppContext()).inflate(R.layout.layout_toast_view, null);
        Toast toast=new Toast(GlobalContext.getAppContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        TextView textView = view.findViewById(R.id.toast_tv);
        textView.setText(message);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
