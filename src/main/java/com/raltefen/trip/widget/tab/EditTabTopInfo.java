package com.raltefen.trip.widget.tab;

/**
 * Data of one day tab: its name and its colours when not selected and selected, each a colour
 * string for Color.parseColor or a colour int. The delete icon shows on the selected tab when
 * isShowIcon is set.
 */
public class EditTabTopInfo<C> {
    public String name;
    public C defaultColor;
    public C tintColor;
    public boolean isShowIcon = true;

    public EditTabTopInfo(String name, C defaultColor, C tintColor) {
        this.name = name;
        this.defaultColor = defaultColor;
        this.tintColor = tintColor;
    }

    public EditTabTopInfo(String name, C defaultColor, C tintColor, boolean isShowIcon) {
        this(name, defaultColor, tintColor);
        this.isShowIcon = isShowIcon;
    }
}
