/*
 * Holds the image and name views of city_image_item and the bindable model, a single
 * DiscoverCitiesModel.TargetCities.Pois entry. The model is written only through the abstract
 * setModel, so the concrete subclass decides how its data reaches ivImage and tvName. getModel
 * returns the stored model, which stays null until one is set. inflate and bind create instances
 * for this layout through the default binding component.
 */
package com.raltefen.biz_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltefen.biz_find.R;

/**
 * Base for city_image_item: its views by id and its variables.
 */
public abstract class CityImageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;
  @NonNull
  public final android.widget.TextView tvName;
  @Bindable
  protected com.raltefen.biz_find.model.DiscoverCitiesModel.TargetCities.Pois mModel;

  protected CityImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable com.raltefen.biz_find.model.DiscoverCitiesModel.TargetCities.Pois model);

  @Nullable
  public com.raltefen.biz_find.model.DiscoverCitiesModel.TargetCities.Pois getModel() {
    return mModel;
  }

  @NonNull
  public static CityImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CityImageItemBinding>inflateInternal(inflater, R.layout.city_image_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, the usual choice when the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityImageItemBinding bind(@NonNull View view) {
    // Valid only for a view tree built from city_image_item, since the result is cast to this
    // type.
    return (CityImageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.city_image_item);
  }
}
