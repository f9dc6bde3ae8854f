/*
 * Extension that gives any Context the icon_password mipmap drawable.
 */
package com.raltefen.login.ui.activity

import android.content.Context
import android.graphics.drawable.Drawable

import com.raltefen.login.R

fun Context.passwordIcon(): Drawable {
    return resources.getDrawable(R.mipmap.icon_password)
}
