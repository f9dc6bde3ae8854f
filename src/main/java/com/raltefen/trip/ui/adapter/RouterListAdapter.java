/*
 * Lists road books with load-more support, one RouterParentViewHolder per RouterBean. On each bind
 * it hands the holder this adapter, which the holder needs for renaming, and lets it build the row
 * and its nested grid.
 */
package com.raltefen.trip.ui.adapter;

import com.amap.api.maps.TextureMapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.trip.R;

import java.util.ArrayList;
import java.util.List;

/*路书的多级列表适配器*/
public class RouterListAdapter extends BaseQuickAdapter<RouterBean, RouterParentViewHolder> implements LoadMoreModule {

    /**
     * onDestroy walks this list and calls onDestroy on each map view in it.
     */
    private final List<TextureMapView> mapViews = new ArrayList<>();

    public RouterListAdapter() {
        super(R.layout.routerview_item_parent);
        // Taps on these four child views are delivered through the adapter's child-click listener
        // rather than handled in this class.
        addChildClickViewIds(R.id.item_delete, R.id.item_share, R.id.item_img, R.id.container);
    }

    @Override
    protected void convert(RouterParentViewHolder holder, RouterBean item) {
        holder.setAdapter(this);
        holder.bindView(item,holder.getAdapterPosition());
        // The nested grid is hidden while the bean is collapsed. The arrow's angle for the same
        // flag is set in bindView.
        if (item.isExpand()) {
            holder.setGone(R.id.expand_layout, false);
        } else {
            holder.setGone(R.id.expand_layout, true);
        }
    }

    public void onDestroy() {
        for (TextureMapView mapView : mapViews) {
            mapView.onDestroy();
        }
    }
}
