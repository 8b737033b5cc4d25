// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshListener (not served).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the layout down far enough to ask for fresh data.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
