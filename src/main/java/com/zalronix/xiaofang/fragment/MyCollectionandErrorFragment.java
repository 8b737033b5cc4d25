/*
 * Lists per-item counts of collected questions (mode 0) or wrong questions (any other mode), using
 * the three ints passed to newInstance. onResume asks ErrorCollectPresenter for data with those
 * ints, and onDataLoaded either refills dataList, the list the adapter also holds, or shows an
 * empty message. A tap on an item with a non-zero count opens ZYDatiActivity, set up either to
 * review wrong questions or to practise collected ones. A zero count shows a toast instead.
 * presenter is created in initViews, so initViews must run before the first onResume.
 */
package com.zalronix.xiaofang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.activity.ZYDatiActivity;
import com.zalronix.xiaofang.adapter.ErrorCollectAdapter;
import com.zalronix.xiaofang.config.ExamConstants;
import com.zalronix.xiaofang.config.UserSession;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.customview.dialog.ConfirmDialog;
import com.zalronix.xiaofang.httpbean.ErrorOrCollectBean;
import com.zalronix.xiaofang.presenter.ErrorCollectPresenter;
import com.zalronix.xiaofang.utils.AppUtils;
import com.zalronix.xiaofang.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionandErrorFragment extends BaseFragment {

    @BindView(R.id.rvMyRank)
    RecyclerView rvMyRank;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    private ErrorCollectAdapter adapter;
    private ArrayList<ErrorOrCollectBean.DataBean> dataList;
    ErrorCollectPresenter presenter;

    /**
     * The three values are stored as "key1" (mode), "key2" (paperFlag) and "key3" (subjectIndex);
     * the getters below read them back, with 0 for a missing key.
     */
    public static MyCollectionandErrorFragment newInstance(int mode, int paperFlag, int subjectIndex) {
        Bundle args = new Bundle();
        MyCollectionandErrorFragment fragment = new MyCollectionandErrorFragment();
        args.putInt("key1", mode);
        args.putInt("key2", paperFlag);
        args.putInt("key3", subjectIndex);

        fragment.setArguments(args);
        return fragment;
    }

    private int getMode() {
        assert getArguments() != null;
        return getArguments().getInt("key1");
    }

    private int getPaperFlag() {
        assert getArguments() != null;
        return getArguments().getInt("key2");
    }

    private int getSubjectIndex() {
        assert getArguments() != null;
        return getArguments().getInt("key3");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collecyion_error;
    }


    @Override
    public void onResume() {
        super.onResume();
       presenter.loadData(getMode(),getPaperFlag(),getSubjectIndex());
    }

    @Override
    public void initViews() {
        dataList = new ArrayList<>();
        presenter =new ErrorCollectPresenter(this);
        adapter = new ErrorCollectAdapter(context, dataList, R.layout.item_my_error,0);
        rvMyRank.setLayoutManager(new LinearLayoutManager(context));
        rvMyRank.setAdapter(adapter);

        // The notice appears only in wrong-question mode and only while the "errorNotice"
        // preference is false. The flag is set right after, so it shows once per install.
        if (getMode() != 0 && !(boolean) SpUtils.get(context, "errorNotice", false)) {
            ConfirmDialog.newInstance("温馨提示", "消灭错题，答对的试题系统自动\n删除，想继续关注某试题，请及时收藏", "", "知道了")
                    .show(getActivity().getSupportFragmentManager());
            SpUtils.put(context, "errorNotice", true);
        }

        adapter.setListener(new ErrorCollectAdapter.OnCountClickListener() {
            @Override
            public void onCourseClick(int cid, int count, int subjectId) {
                // Mode 0 starts the collection practice and any other mode starts the
                // wrong-question review; in both cases a count of 0 only shows a toast.
                if (getMode() == 0) {
                    //收藏
                    if (count != 0) {
                        startCollectionExam(cid,getPaperFlag(),subjectId);
                    } else {
                        showToast("你还没有收藏记录");
                    }
                } else {
                    //错题
                    if (count != 0) {
                        startErrorExam(cid,getPaperFlag(),subjectId);
                    } else {
                        showToast("你还没有错题记录");
                    }
                }
            }
        });

    }


    /**
     * Opens ZYDatiActivity in mode 3 with key_view_error set and the tapped item's id as
     * key_lanmuid.
     */
    private void startErrorExam(int id, int paperFlag, int subjectId) {
        Intent i = new Intent(context, ZYDatiActivity.class);
        i.putExtra("key_view_error", true);
        i.putExtra("key_paper_name", "");
        i.putExtra("key_mode", 3);
        i.putExtra("key_lanmuid", id);
        // paperFlag 0 uses paper id 1, paper type 1 and kaoshi_moshi 2. Any other value uses the
        // item id as paper id with type 3 and kaoshi_moshi 3. subjectId is always sent as
        // key_subject_id.
        if (paperFlag == 0) {
            i.putExtra("key_paper_id", 1);
            i.putExtra("key_subject_id", subjectId);
            i.putExtra("key_paper_type", 1);
            i.putExtra("key_kaoshi_moshi", 2);
        } else {
            i.putExtra("key_paper_id", id);
            i.putExtra("key_subject_id", subjectId);
            i.putExtra("key_paper_type", 3);
            i.putExtra("key_kaoshi_moshi", 3);
        }
        // These extras are the same for every call, whatever paperFlag is.
        i.putExtra("key_wrong_question", "0");
        i.putExtra("key_clear", 1);
        i.putExtra("key_redo", 1);
        i.putExtra("key_rid", "");
        i.putExtra("key_chongzuo", 1);
        i.putExtra("key_isIndex", "0");
        i.putExtra("key_subject_type", 1);
        startActivity(i);
    }


    /**
     * Differs from startErrorExam in where two values come from: key_lanmuid is UserSession's
     * column id and key_subject_type comes from ExamConstants. It also sends no redo, chongzuo,
     * rid or wrong-question extras, and key_paper_name is put twice with the same empty value.
     */
    private void startCollectionExam(int id, int paperFlag, int subjectId) {
        Intent intent = new Intent(getActivity(), ZYDatiActivity.class);
        intent.putExtra("key_subject_type", ExamConstants.subjectType);
        intent.putExtra("key_lanmuid", UserSession.getColumnId());
        intent.putExtra("key_paper_name", "");
        // The same paperFlag rule as in startErrorExam. For example, paperFlag 0 sends paper id 1,
        // type 1 and kaoshi_moshi 2, while paperFlag 1 sends the item id, type 3 and kaoshi_moshi
        // 3.
        if (paperFlag == 0) {
            intent.putExtra("key_subject_id", subjectId);
            intent.putExtra("key_paper_id", 1);
            intent.putExtra("key_paper_type", 1);
            intent.putExtra("key_kaoshi_moshi", 2);
        } else {
            intent.putExtra("key_subject_id", subjectId);
            intent.putExtra("key_paper_id", id);
            intent.putExtra("key_paper_type", 3);
            intent.putExtra("key_kaoshi_moshi", 3);
        }
        intent.putExtra("key_paper_name", "");
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_isIndex", "0");
        startActivity(intent);
    }

    @Override
    public void onDataLoaded(Object data) {
        // Data of any other type is ignored.
        if (data instanceof ErrorOrCollectBean) {
            ErrorOrCollectBean errorOrCollectBean = (ErrorOrCollectBean) data;
            if (AppUtils.isNotEmpty(errorOrCollectBean.getData())) {
                List<ErrorOrCollectBean.DataBean> list = errorOrCollectBean.getData();

                // The flag is true if any count is non-zero. For example, counts 0, 0 and 3 show
                // the list, while all zeros show the empty message and leave dataList as it was.
                boolean flag = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCount() != 0) {
                        flag = true;
                        break;
                    }
                }

                if (flag) {
                    multipleStatusView.showContent();
                    dataList.clear();
                    dataList.addAll(errorOrCollectBean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    if (getMode() == 0) {
                        //收藏
                        multipleStatusView.showEmpty("暂无收藏");
                    } else {
                        multipleStatusView.showEmpty("暂无错题");
                    }
                }
            } else {
                // A null or empty reply shows the same mode-specific empty message as an all-zero
                // reply.
                if (getMode() == 0) {
                    //收藏
                    multipleStatusView.showEmpty("暂无收藏");
                } else {
                    multipleStatusView.showEmpty("暂无错题");
                }
            }
        }
    }


    @Override
    public void onRequestFinished(Object data, Object tag) {
        //没用到的回调
    }
}
