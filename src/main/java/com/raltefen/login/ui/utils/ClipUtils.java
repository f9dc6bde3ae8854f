/*
 * Reads the first clipboard item as text and, when it is non-empty, clears the clipboard before
 * returning it, so a successful paste consumes the clip.
 */
package com.raltefen.login.ui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipUtils {

    public static String paste(Context context) {
        ClipboardManager clipObj = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns "" when the clipboard service is missing, holds no clip, or the first item has
        // no text, and in those cases the clipboard is left unchanged.
        if (clipObj != null && clipObj.hasPrimaryClip()
                && clipObj.getPrimaryClip().getItemCount() > 0) {
            CharSequence clipText = clipObj.getPrimaryClip().getItemAt(0).getText();
            String text = clipText == null ? "" : clipText.toString();
            if (!TextUtils.isEmpty(text)) {
                clear(context);
                return text;
            }
        }
        return "";
    }

    public static void clear(Context context) {
        ClipboardManager clipObj = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipObj != null) {
            try {
                // The current clip is set again and then replaced by an empty plain-text clip; any
                // exception from the clipboard service is printed and swallowed, so clear never
                // throws.
                clipObj.setPrimaryClip(clipObj.getPrimaryClip());
                ClipData clipData = ClipData.newPlainText("", "");
                clipObj.setPrimaryClip(clipData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
