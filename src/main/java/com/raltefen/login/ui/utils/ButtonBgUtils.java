/*
 * Keeps a button-like view's background and clickability in step with one or two EditText fields
 * by attaching a TextWatcher that re-checks after every edit. When a RuleI is given, its rule()
 * alone decides whether the view is enabled; otherwise the edited field's trimmed text being
 * non-empty decides.
 */
package com.raltefen.login.ui.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.raltefen.login.R;

public class ButtonBgUtils {

    public static void changeBgByEdit(EditText editText, View view, RuleI ruleI) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With a rule, the edited text is ignored, so rule() must read whatever fields it
                // depends on; it is called again after each change in any watched field.
                if (ruleI != null){
                    if (ruleI.rule()){
                        view.setBackgroundResource(R.drawable.login_btn_selector);
                        view.setClickable(true);
                    }else {
                        view.setClickable(false);
                        view.setBackgroundResource(R.drawable.corner16_btn_pressed_shape);
                    }
                }else {
                    // Trimming makes whitespace-only input count as empty, so typing "   " leaves
                    // the view unclickable.
                    if (!TextUtils.isEmpty(editable.toString().trim())) {
                        view.setClickable(true);
                        view.setBackgroundResource(R.drawable.login_btn_selector);
                    } else {
                        view.setClickable(false);
                        view.setBackgroundResource(R.drawable.corner16_btn_pressed_shape);
                    }
                }
            }
        });
    }

    /**
     * Attaches the same logic to both fields; without a rule each field judges only its own text,
     * so the state follows whichever field was edited last.
     */
    public static void changeBgByEdit(EditText editText, EditText editText2, View view, RuleI ruleI) {
        changeBgByEdit(editText, view, ruleI);
        changeBgByEdit(editText2, view, ruleI);
    }

    //自定义判断条件
    public interface RuleI {
        boolean rule();
    }
}
