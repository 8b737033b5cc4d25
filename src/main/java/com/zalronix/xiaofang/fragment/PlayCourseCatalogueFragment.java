/*
 * Shows a course catalogue list taken from the arguments and links it to playback through
 * EventBus. A tap on a row posts a VideoEvent with its position. A VideoEvent2 from elsewhere
 * makes the list redraw. The fragment registers with EventBus in initView and unregisters in
 * onDestroy, so the subscription lasts until the fragment is destroyed.
 */
package com.zalronix.xiaofang.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.CatalogueAdapter;
import com.zalronix.xiaofang.httpbean.ZYPlayLuBoBean;
import com.zalronix.xiaofang.httpbean.event.VideoEvent;
import com.zalronix.xiaofang.httpbean.event.VideoEvent2;
import com.zalronix.xiaofang.contract.CourseCatalogueContract;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayCourseCatalogueFragment extends BaseFragment implements CourseCatalogueContract.ViewContract {
    @BindView(R.id.rvView)
    RecyclerView rvView;

    private CatalogueAdapter catalogueAdapter;

    /**
     * The list is put into the bundle as Serializable, so it must be a serializable List
     * implementation such as ArrayList, or the cast throws.
     */
    public static PlayCourseCatalogueFragment newInstance(List<ZYPlayLuBoBean.DataBean> list) {
        Bundle bundle = new Bundle();
        PlayCourseCatalogueFragment fragment = new PlayCourseCatalogueFragment();
        bundle.putSerializable("bean", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<ZYPlayLuBoBean.DataBean> getCourseList() {
        assert getArguments() != null;
        // Reads back the same list passed to newInstance; the adapter shows it unchanged.
        return (List<ZYPlayLuBoBean.DataBean>) getArguments().getSerializable("bean");
    }

    @Override
    public void initView() {
        // Registering here pairs with unregister in onDestroy, so itemClick can receive events
        // while the fragment exists.
        EventBus.getDefault().register(this);
        catalogueAdapter = new CatalogueAdapter(mContext, getCourseList());
        rvView.setLayoutManager(new LinearLayoutManager(mContext));
        rvView.setAdapter(catalogueAdapter);
        catalogueAdapter.setOnItemClickListener(new CatalogueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the position is posted; the adapter is not refreshed until a VideoEvent2
                // arrives.
                EventBus.getDefault().post(new VideoEvent(1, position));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_catalogue;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoEvent2 event) {
        catalogueAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBeanLoaded(ZYPlayLuBoBean bean) {

    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDataLoaded(Object result) {

    }

    @Override
    public void onRequestFinished(Object first, Object second) {

    }
}
