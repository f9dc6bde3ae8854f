/*
 * Renders a poster of PosterItemModel entries by picking one data-bound layout according to how
 * many entries there are, and inflating it into this LinearLayout. Callers construct the view and
 * then call setPathList, which is the only trigger for inflation, so the view stays empty until a
 * non-empty list arrives. initView chooses the layout, inflates it attached to this view, and
 * hands the whole list to the binding's list variable, which the chosen layout reads.
 */
package com.raltefen.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.pub_mod.bean.PosterItemModel;
import com.raltefen.share.R;
import com.raltefen.share.databinding.SharePoster1Binding;
import com.raltefen.share.databinding.SharePoster2Binding;
import com.raltefen.share.databinding.SharePoster3Binding;
import com.raltefen.share.databinding.SharePoster5Binding;
import com.raltefen.share.databinding.SharePoster6Binding;
import com.raltefen.share.databinding.SharePoster7Binding;
import com.raltefen.share.databinding.SharePoster8Binding;
import com.raltefen.share.databinding.SharePoster9Binding;
import com.raltefen.share.databinding.SharePosterBinding;

import java.util.ArrayList;

public class SharePosterPicture extends LinearLayout {

    /**
     * Holds the list last passed to setPathList; initView reads it, and each binding receives this
     * same reference rather than a copy made here.
     */
    private ArrayList<PosterItemModel> pathList;

    /**
     * Each shorter constructor delegates to the three-argument one with null attributes and
     * default style 0. No constructor inflates anything, because the layout depends on the list
     * size, which is only known later.
     */
    public SharePosterPicture(Context context) {
        this(context, null);
    }

    public SharePosterPicture(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePosterPicture(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The list is stored even when empty, but inflation happens only when CollectionUtils reports
     * it non-empty. Earlier children are not removed here, so each inflating call adds one more
     * child to this layout.
     */
    public void setPathList(ArrayList<PosterItemModel> list) {
        this.pathList = list;
        if (!CollectionUtils.isEmpty(pathList)) {
            initView();
        }
    }

    private void initView() {
        // Nine or more items all share the share_poster9 layout, so a list of 12 gets the same
        // layout as a list of 9, and all 12 items are passed to it.
        if (pathList.size() >= 9) {
            // Passing this view as parent with attachToRoot true adds the inflated root as a child
            // of this LinearLayout, with its layout params resolved against it.
            SharePoster9Binding accommodationAreaDetailHeaderViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster9, this, true);
            accommodationAreaDetailHeaderViewBinding.setList(pathList);

        } else {
            // Sizes 1 to 8 each get their own layout. Size 0 never reaches this switch, because
            // setPathList checks for emptiness first.
            switch (pathList.size()) {
                case 1:
                    SharePoster1Binding accommodationAreaDetailHeader1ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster1, this, true);
                    accommodationAreaDetailHeader1ViewBinding.setList(pathList);
                    break;

                case 2:
                    SharePoster2Binding accommodationAreaDetailHeader2ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster2, this, true);
                    accommodationAreaDetailHeader2ViewBinding.setList(pathList);
                    break;

                case 3:
                    SharePoster3Binding accommodationAreaDetailHeader3ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster3, this, true);
                    accommodationAreaDetailHeader3ViewBinding.setList(pathList);
                    break;

                // Four items use share_poster and SharePosterBinding, the one layout here without
                // a number in its name.
                case 4:
                    SharePosterBinding accommodationAreaDetailHeader4ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster, this, true);
                    accommodationAreaDetailHeader4ViewBinding.setList(pathList);
                    break;

                case 5:
                    SharePoster5Binding accommodationAreaDetailHeader5ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster5, this, true);
                    accommodationAreaDetailHeader5ViewBinding.setList(pathList);
                    break;

                case 6:
                    SharePoster6Binding accommodationAreaDetailHeader6ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster6, this, true);
                    accommodationAreaDetailHeader6ViewBinding.setList(pathList);
                    break;

                case 7:
                    SharePoster7Binding accommodationAreaDetailHeader7ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster7, this, true);
                    accommodationAreaDetailHeader7ViewBinding.setList(pathList);
                    break;

                case 8:
                    SharePoster8Binding accommodationAreaDetailHeader8ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster8, this, true);
                    accommodationAreaDetailHeader8ViewBinding.setList(pathList);
                    break;
                case 9:
                    SharePoster9Binding accommodationAreaDetailHeader9ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.share_poster9, this, true);
                    accommodationAreaDetailHeader9ViewBinding.setList(pathList);
                    break;

            }
        }
    }
}
