/*
 * Groups the share screen's presenter and view interfaces, neither adding anything to its base
 * type.
 */
package com.raltefen.share.contract;

import com.raltefen.common.base.BasePresenter;
import com.raltefen.common.base.BaseView;

public class ShareContract {

    public interface SharePresenter extends BasePresenter {

    }

    public interface ShareView extends BaseView {

    }
}
