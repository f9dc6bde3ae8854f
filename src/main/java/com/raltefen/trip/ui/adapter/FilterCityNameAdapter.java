/*
 * Shows each TripCityBean's cityName and mirrors its isSelect flag in the text view's activated
 * state. No child click ids are registered, so taps reach the host only through item clicks.
 */
package com.raltefen.trip.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.pub_mod.bean.TripCityBean;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.AdapterFilterCityNameBinding;

public class FilterCityNameAdapter extends BaseQuickAdapter<TripCityBean, BaseDataBindingHolder<AdapterFilterCityNameBinding>> {

    public FilterCityNameAdapter() {
        super(R.layout.adapter_filter_city_name);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterFilterCityNameBinding> helper, TripCityBean item) {
        AdapterFilterCityNameBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.tvFilterCityName.setText(item.cityName);
            // Set on every bind, so a recycled view never keeps another city's selection.
            binding.tvFilterCityName.setActivated(item.isSelect);
        }
    }

}
