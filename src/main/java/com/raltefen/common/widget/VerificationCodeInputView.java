/*
 * Shows a row of CODE_LENGTH digit boxes with a transparent, cursorless numeric EditText laid over
 * them, so the typing goes to the EditText while only the boxes show digits. Typing, setCode and
 * clearCode all change the EditText's text, and its afterTextChanged watcher is the one place that
 * copies the text into the boxes and reports to the listener. Because the LengthFilter caps the
 * text at CODE_LENGTH, the full code is reported when the text reaches that length.
 */
package com.raltefen.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltefen.common.R;

/**
 * SMS code entry: a row of boxes, one digit each, over one hidden EditText that takes the typing.
 * The listener hears every change, and the full code once every box is filled.
 */
public class VerificationCodeInputView extends FrameLayout {

    /** Boxes in the row: the length of the codes the backend sends. */
    private static final int CODE_LENGTH = 6;

    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private final EditText mEditText;
    private OnInputListener mOnInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // 8 dp turned into pixels for this screen's density, e.g. 16 px at density 2.0.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            box.setBackgroundResource(R.drawable.verification_code_box);
            // Width 0 with weight 1 gives each box an equal share of the row's width once the
            // margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // Margins go only between boxes: five gaps for six boxes, and the first box sits flush
            // with the left edge.
            params.leftMargin = i == 0 ? 0 : gap;
            row.addView(box, params);
            mBoxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Text longer than CODE_LENGTH, whether pasted or set through setCode, is cut to the first
        // six characters. So the length can never pass CODE_LENGTH, and setCode("1234567") still
        // ends in onComplete("123456").
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // For code "12", boxes 0 and 1 show "1" and "2" and boxes 2 to 5 are emptied,
                    // so deleting a digit also clears its box.
                    mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // With no listener set, the boxes still update but nothing is reported.
                if (mOnInputListener != null) {
                    mOnInputListener.onChange(code);
                    if (code.length() == CODE_LENGTH) {
                        mOnInputListener.onComplete(code);
                    }
                }
            }
        });
        // Added after the row, so the EditText is drawn above the boxes at full size; its
        // transparent text and background leave the boxes visible.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    public String getCode() {
        return mEditText.getText().toString();
    }

    /** Types the code in, as far as the boxes go; the listener hears it as typing. */
    public void setCode(String code) {
        mEditText.setText(code);
        // Puts the cursor after the filtered text, so the next digit typed is appended rather than
        // inserted in front.
        mEditText.setSelection(mEditText.getText().length());
    }

    public void clearCode() {
        // Goes through the watcher like typing: every box is emptied and onChange("") is called,
        // but never onComplete.
        mEditText.setText("");
    }

    /** The EditText that takes the typing, e.g. to focus it and open the keyboard. */
    public EditText getmEditText() {
        return mEditText;
    }

    public interface OnInputListener {
        void onComplete(String code);

        void onChange(String code);
    }
}
