package com.zalronix.xiaofang.presenter;

import com.zalronix.xiaofang.callback.ActivityContract;

/**
 * The view of the presenters that hand replies to the screen through a ListCallback.
 */
public class BasePresenter {

    protected ActivityContract view;
}
