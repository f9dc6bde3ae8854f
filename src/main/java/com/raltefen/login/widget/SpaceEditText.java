/*
 * Formats typed text into space-separated groups of 3, 4 and 4 characters, so "13812345678"
 * becomes "138 1234 5678", by wrapping every TextWatcher added to the field. The wrapper rebuilds
 * the text in onTextChanged, moves the cursor past or back over inserted spaces, and strips a
 * trailing space in afterTextChanged. After that it forwards each callback to the caller's
 * watcher. No formatting happens until addTextChangedListener is called, and each call adds
 * another formatting wrapper.
 */
package com.raltefen.login.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SpaceEditText extends AppCompatEditText {

    public SpaceEditText(Context context) {
        super(context);
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private int maxLength = 13;

    @Override
    public Editable getText() {
        return super.getText();
    }

    private int start;
    private int count;
    private int before;

    private TextWatcher newWatcher;

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        super.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (watcher != null) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Returning here also skips forwarding onTextChanged to the caller's watcher when
                // the field becomes empty.
                if (s == null || s.length() == 0) return;
                // Rebuild the text with separators after the 3rd and 7th character
                StringBuilder sb = new StringBuilder();
                // Spaces are kept only at positions 3 and 8 and dropped elsewhere; whenever the
                // rebuilt text reaches length 4 or 9 with no space, one is inserted before the
                // last character, e.g. "1381" becomes "138 1".
                for (int i = 0; i < s.length(); i++) {
                    if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                        sb.append(s.charAt(i));
                        if (((sb.length() == 4) || (sb.length() == 9))
                                && (sb.charAt(sb.length() - 1) != ' ')) {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }

                // setText re-enters this watcher, and on that pass the rebuilt text equals the
                // input, which is what stops the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Typing the fourth digit: text "1381", start 3, before 0; the rebuilt "138 1"
                    // has a space at 3, so index goes from 4 to 5, placing the cursor after "1". A
                    // single-character deletion (before 1) steps the cursor back instead.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    setText(sb.toString());
                    // Clamped because the estimated cursor position can pass the end of the
                    // rebuilt text.
                    setSelection(Math.min(index, getText().length()));
                }
                if (watcher != null) {
                    watcher.onTextChanged(s, start, before, count);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting back to "138 " leaves a dangling separator; it is trimmed to "138" and
                // the cursor is moved to the end.
                if (getText().length() != 0) {
                    if (getText().toString().endsWith(" ")) {
                        setText(getText().toString().trim());
                        setSelection(getText().toString().trim().length());
                    }
                }
                if (watcher != null) {
                    watcher.afterTextChanged(s);
                }
            }
        });
    }
}
