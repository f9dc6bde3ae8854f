/*
 * Multi-type adapter for the trip edit list: four providers (trip item, trip end, start point and
 * distance info) are registered once in the constructor, and each bean's itemType selects which of
 * them binds its row.
 */
package com.raltefen.trip.ui.editv2.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.trip.ui.editv2.adapter.provider.DistanceInfoProvider;
import com.raltefen.trip.ui.editv2.adapter.provider.StartPointProvider;
import com.raltefen.trip.ui.editv2.adapter.provider.TripEndProvider;
import com.raltefen.trip.ui.editv2.adapter.provider.TripItemProvider;
import com.raltefen.trip.ui.editv2.model.BaseTripBean;

import java.util.List;

public class TripEditAdapterV2 extends BaseProviderMultiAdapter<BaseTripBean> {

    public TripItemProvider mTripItem = new TripItemProvider();
    public TripEndProvider mTripEnd = new TripEndProvider();
    public StartPointProvider mStartPoint = new StartPointProvider();
    public DistanceInfoProvider mDistanceInfo = new DistanceInfoProvider();

    public TripEditAdapterV2() {
        addItemProvider(mTripItem);
        addItemProvider(mTripEnd);
        addItemProvider(mStartPoint);
        addItemProvider(mDistanceInfo);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Lets child views draw outside their bounds inside the list; this is applied to the
        // parent each time a holder is created.
        parent.setClipChildren(false);
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseTripBean> list, int position) {
        // The base adapter matches this value against the item types of the registered providers.
        return list.get(position).itemType;
    }
}
