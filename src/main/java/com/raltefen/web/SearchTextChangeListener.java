/*
 * Shows the given delete icon while the watched text is non-empty and hides it with GONE once it
 * is empty, for example after the last character is cleared. Only onTextChanged does any work.
 */
package com.raltefen.web;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

public class SearchTextChangeListener implements TextWatcher {
    private ImageView ivDelete;

    public SearchTextChangeListener(ImageView imageView) {
        this.ivDelete = imageView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            ivDelete.setVisibility(View.VISIBLE);
        } else ivDelete.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
