/*
 * Shows the user's ranking records for one key, together with four summary lines: count, time,
 * best result and share beaten. initView sets up an adapter over a shared list and asks
 * SharePresenter to load data for the key. onDataLoaded refills that list in place and writes each
 * summary with its number highlighted. It uses a colour and an 18sp size span, at a fixed
 * character offset in the formatted text. When the data holds no records, every summary shows 0
 * instead.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.MyModeRankAdapter;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.httpbean.MyModeRankBean;
import com.zalronix.xiaofang.presenter.SharePresenter;
import com.zalronix.xiaofang.utils.AppUtils;

import java.util.ArrayList;

public class MyModeRankFragment extends BaseFragment {

    @BindView(R.id.tvAllCount)
    TextView tvAllCount;

    @BindView(R.id.tvAllTime)
    TextView tvAllTime;

    @BindView(R.id.tvBestResult)
    TextView tvBestResult;

    @BindView(R.id.tvBeatAll)
    TextView tvBeatAll;

    @BindView(R.id.rvMyRank)
    RecyclerView rvMyRank;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Backing list handed to rankAdapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference and only needs notifyDataSetChanged.
     */
    private ArrayList<MyModeRankBean.DataBean.RecordListBean> dataList;
    private MyModeRankAdapter rankAdapter;
    private SharePresenter presenter;
    //高亮颜色
    private String highlightColor = "#FF521D";

    /**
     * The int key goes into the arguments bundle; a missing key reads back as 0 in getKey.
     */
    public static MyModeRankFragment newInstance(int key) {
        Bundle bundle = new Bundle();
        MyModeRankFragment fragment = new MyModeRankFragment();
        bundle.putInt("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getKey() {
        assert getArguments() != null;
        return getArguments().getInt("key");
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        presenter = new SharePresenter(this);
        rvMyRank.setLayoutManager(new LinearLayoutManager(mContext));
        rankAdapter = new MyModeRankAdapter(mContext, dataList, R.layout.item_rank_my);
        rvMyRank.setAdapter(rankAdapter);
        // The key is sent as text. onDataLoaded expects the result to be a MyModeRankBean.
        presenter.loadData(getKey() + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_mode_rank;
    }

    @Override
    public void onDataLoaded(Object result) {
        // Any other result type fails this cast with ClassCastException; a null result passes the
        // cast and is caught by the next check.
        MyModeRankBean bean = (MyModeRankBean) result;
        // A null bean or null data leaves the screen unchanged.
        if (null != bean && bean.getData() != null) {
            if (AppUtils.isNotEmpty(bean.getData().getRecordList())) {
                dataList.clear();
                dataList.addAll(bean.getData().getRecordList());
                rankAdapter.notifyDataSetChanged();
                if (AppUtils.isNotEmpty(dataList)) {
                    // The value is turned into text to fill the resource's placeholder.
                    // String.valueOf gives the same text, so its length sets the span end.
                    SpannableStringBuilder wordTwo = new SpannableStringBuilder(String.format(getResources().getString(R.string.modeAllCount),bean.getData().getCanYuCiShu() + ""));
                    // The span starts at a fixed offset (9 here) and is as long as the value's
                    // digits. A count of 12, for example, gives the range 9 to 11, and the size
                    // span below uses the same range.
                    wordTwo.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 9, 9+String.valueOf(bean.getData().getCanYuCiShu()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wordTwo.setSpan(new AbsoluteSizeSpan(spToPx(getActivity(), 18)), 9, 9+String.valueOf(bean.getData().getCanYuCiShu()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAllCount.setText(wordTwo);

                    SpannableStringBuilder wordThree = new SpannableStringBuilder(String.format(getResources().getString(R.string.modeAllTime),bean.getData().getLearnTime() + ""));
                    // Same scheme with offset 3. A learn time of 150 highlights characters 3 to 6.
                    wordThree.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 3, 3+String.valueOf(bean.getData().getLearnTime()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wordThree.setSpan(new AbsoluteSizeSpan(spToPx(getActivity(), 18)), 3, 3+String.valueOf(bean.getData().getLearnTime()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAllTime.setText(wordThree);

                    SpannableStringBuilder wordFour = new SpannableStringBuilder(String.format(getResources().getString(R.string.modeBestResult),bean.getData().getMaxPaiMing() + ""));
                    // Offset 7 for the best rank. A rank of 5 highlights character 7 only.
                    wordFour.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 7, 7+String.valueOf(bean.getData().getMaxPaiMing()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wordFour.setSpan(new AbsoluteSizeSpan(spToPx(getActivity(), 18)), 7, 7+String.valueOf(bean.getData().getMaxPaiMing()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvBestResult.setText(wordFour);

                    SpannableStringBuilder wordFive = new SpannableStringBuilder(String.format(getResources().getString(R.string.modeBeatAll),bean.getData().getDefeatRank() + ""));
                    // Here the span starts at 4 but ends at 5 plus the digit count. A value of 85
                    // spans 4 to 7, one character more than the two digits.
                    wordFive.setSpan(new ForegroundColorSpan(Color.parseColor(highlightColor)), 4, 5+String.valueOf(bean.getData().getDefeatRank()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    wordFive.setSpan(new AbsoluteSizeSpan(spToPx(getActivity(), 18)), 4, 5+String.valueOf(bean.getData().getDefeatRank()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvBeatAll.setText(wordFive);
                } else {
                    tvAllCount.setText(String.format(getResources().getString(R.string.modeAllCount),"0"));
                    tvAllTime.setText(String.format(getResources().getString(R.string.modeAllTime),"0"));
                    tvBestResult.setText(String.format(getResources().getString(R.string.modeBestResult),"0"));
                    tvBeatAll.setText(String.format(getResources().getString(R.string.modeBeatAll),"0"));
                }
            } else {
                // A null or empty record list shows 0 in all four lines. dataList is not cleared
                // here, so rows from an earlier load stay in the list.
                tvAllCount.setText(String.format(getResources().getString(R.string.modeAllCount),"0"));
                tvAllTime.setText(String.format(getResources().getString(R.string.modeAllTime),"0"));
                tvBestResult.setText(String.format(getResources().getString(R.string.modeBestResult),"0"));
                tvBeatAll.setText(String.format(getResources().getString(R.string.modeBeatAll),"0"));
            }
        }

    }

    // 像素单位转换
    public int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting. Adding 0.5f before the int cast
        // rounds to nearest: 18sp at scale 2.625 gives 47.25 + 0.5 = 47.75, cast to 47.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    @Override
    public void onRequestFinished(Object first, Object second) {

    }

}
