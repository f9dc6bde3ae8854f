/*
 * Adds nothing to View.OnClickListener; BaseActivity and BaseFragment implement it.
 */
package com.raltefen.common.base;

import android.view.View;

public interface ClickListener extends View.OnClickListener {
}
