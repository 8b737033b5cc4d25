package com.zalronix.xiaofang.contract;

import com.zalronix.xiaofang.callback.ActivityContract;
import com.zalronix.xiaofang.httpbean.ZYAddressDelete;

/**
 * Collecting an article from its detail page.
 */
public interface DetailsContract {

    interface DetailsView extends ActivityContract {
        void onCollectionToggled(ZYAddressDelete result);
    }
}
