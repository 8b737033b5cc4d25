package com.zalronix.xiaofang.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.common.adapter.CommonViewHolder;
import com.zalronix.xiaofang.common.adapter.base.CommonAdapter;
import com.zalronix.xiaofang.common.adapter.listener.OnItemClickListener;
import com.zalronix.xiaofang.contract.MessageContract;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.MessageNewListBean;
import com.zalronix.xiaofang.presenter.MessagePresenter;

import java.util.ArrayList;

/**
 * The messages of one kind (msgType 1 通知, 2 资讯, 3 活动). Opening an unread one marks it read on
 * the server; the list then shows it read, and the message centre's count drops when it comes back.
 */
public class ZYMessageCenterActivity extends BaseActivity implements MessageContract.MessageView {

    private static final String[] TITLES = {"通知消息", "资讯消息", "活动消息"};
    private static final int PAGE_SIZE = 20;

    private final ArrayList<MessageNewListBean.DataBean> messages = new ArrayList<>();
    private CommonAdapter<MessageNewListBean.DataBean> adapter;
    private MessagePresenter presenter;
    private MultipleStatusView statusView;
    private int msgType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData() {
        msgType = getIntent().getIntExtra("msgType", 1);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText(TITLES[Math.max(1, Math.min(3, msgType)) - 1]);
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        statusView = findViewById(R.id.multipleStatusView);
        RecyclerView list = findViewById(R.id.message_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<MessageNewListBean.DataBean>(this, messages, R.layout.item_message) {
            @Override
            public void bindItem(CommonViewHolder holder, MessageNewListBean.DataBean item, int position) {
                holder.setText(R.id.message_title, item.getBiaoTi());
                holder.setText(R.id.message_time, item.getCreateTime());
                holder.setText(R.id.message_content, item.getNeiRong());
                holder.getView(R.id.message_dot).setVisibility("1".equals(item.getIsYiDu()) ? View.GONE : View.VISIBLE);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                MessageNewListBean.DataBean message = (MessageNewListBean.DataBean) obj;
                new AlertDialog.Builder(ZYMessageCenterActivity.this)
                        .setTitle(message.getBiaoTi())
                        .setMessage(message.getNeiRong())
                        .setPositiveButton("知道了", null)
                        .show();
                if (!"1".equals(message.getIsYiDu())) {
                    presenter.markMessageRead(message.getTableId());
                }
            }
        });
        list.setAdapter(adapter);
        presenter = new MessagePresenter(this, statusView);
        presenter.loadMessageNewList(msgType, 1, PAGE_SIZE);
    }

    @Override
    public void onDataLoaded(Object data) {
        MessageNewListBean bean = (MessageNewListBean) data;
        messages.clear();
        if (bean.getData() != null) {
            messages.addAll(bean.getData());
        }
        if (messages.isEmpty()) {
            statusView.showEmpty("暂无消息");
        } else {
            statusView.showContent();
        }
        adapter.notifyDataSetChanged();
    }

    /** 0: a message was marked read, so the list is loaded again to show it read. */
    @Override
    public void setMessageStatus(int status) {
        if (status == 0) {
            presenter.loadMessageNewList(msgType, 1, PAGE_SIZE);
        }
    }
}
