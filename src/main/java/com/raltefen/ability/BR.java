package com.raltefen.ability;

/**
 * A generated class to hold constant values for all BR resources in this library.
 */
public class BR {
  public static final int _all = 0;

  public static final int isChecked = 1;

  public static final int isForceUpdate = 2;

  public static final int list = 3;

  public static final int model = 4;

  public static final int onClick = 5;

  public static final int poi = 6;

  public static final int poiListPresenter = 7;

  public static final int presenter = 8;

  public static final int text = 9;

  public static final int title = 10;

  public static final int toolbarLine = 11;

  public static final int viewModel = 12;
}
