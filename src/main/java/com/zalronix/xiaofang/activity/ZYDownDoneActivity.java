/*
 * Shows the finished cached lessons of one subject and lets the user play one or delete a checked
 * set. refreshList reads the subject's course ids from DownloadDao, flattens each course's items
 * into downloadList and lessonIds in the same order, and hands that list to the adapter. A
 * receiver registered in initData and unregistered in onDestroy reruns refreshList on each
 * downloading broadcast. Edit mode lives in the labels of the edit and delete buttons, and the
 * adapter's count listener rewrites the delete label. Tapping a row flags its url in SpUtils, then
 * opens the player only if a local .m3u8 file exists.
 */
package com.zalronix.xiaofang.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.CacheAdapter;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.service.CacheItem;
import com.zalronix.xiaofang.service.DownloadDao;
import com.zalronix.xiaofang.utils.FileUtils;
import com.zalronix.xiaofang.utils.SdCardUtils;
import com.zalronix.xiaofang.utils.SpUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public class ZYDownDoneActivity extends BaseActivity {
    @BindView(R.id.cache_image)
    ImageView back;
    private String subjectName;
    @BindView(R.id.top_title_content_tv)
    TextView titleTv;
    /**
     * Comes from the "subject" intent extra, falling back to 196 when the extra is absent; it keys
     * every DownloadDao lookup in refreshList.
     */
    private int subjectId;
    @BindView(R.id.tv_quxiao)
    TextView tv_quxiao;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.download_bianji)
    TextView download_bianji;
    private Context context;
    private CacheAdapter adapter;
    @BindView(R.id.my_listview)
    ListView myListview;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * Row order matches the adapter, because refreshList passes this same list to setItems;
     * onItemClick relies on that to index it by position.
     */
    private ArrayList<CacheItem> downloadList;
    /**
     * Server ids of every shown item, rebuilt by refreshList; its size gives the select-all count
     * and, when it reaches zero, the empty state.
     */
    private ArrayList<Integer> lessonIds;
    /**
     * Snapshot of the adapter's checked ids, taken when a delete starts.
     */
    private ArrayList<Integer> selectedIds;
    private DoneReceiver receiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @Override
    public void initData() {
        context = this;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zhongyewx.service.downloading");
        receiver = new DoneReceiver();
        // Each registration here must be paired with the unregisterReceiver in onDestroy; Android
        // throws IllegalArgumentException when unregistering a receiver that was never registered.
        context.registerReceiver(receiver, intentFilter);
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        titleTv.setText(subjectName);
        subjectId = intent.getIntExtra("subject", 196);
        downloadList = new ArrayList<>();
        lessonIds = new ArrayList<>();
        // The adapter starts with no items; refreshList at the end of initData supplies them.
        adapter = new CacheAdapter(null, context);
        myListview.setAdapter(adapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CacheItem item = downloadList.get(position);
                int serverId = item.serverId;
                String url = item.url;
                // Stores true under the item's url as key, then redraws the rows before trying
                // playback.
                SpUtils.put(context, url, true);
                adapter.notifyDataSetChanged();
                checkAndPlay(item, serverId);
            }
        });
        adapter.setListener(new CacheAdapter.OnCountChangedListener() {
            @Override
            public void onCountChanged(int count) {
                if (count == 0) {
                    delete.setText("删除");
                } else {
                    delete.setText("删除（" + count + "）");
                }
            }
        });
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @OnClick({R.id.tv_quxiao, R.id.cache_image, R.id.delete, R.id.download_bianji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                tv_quxiao.setVisibility(View.GONE);
                back.setVisibility(View.VISIBLE);
                download_bianji.setText("编辑");
                adapter.setEditable(false);
                delete.setVisibility(View.GONE);
                break;
            case R.id.cache_image:
                this.finish();
                break;
            case R.id.delete:
                deleteSelected();
                adapter.notifyDataSetChanged();
                break;
            case R.id.download_bianji:
                // The button's own text holds the mode. "编辑" means not editing, so the first click
                // enters edit mode and relabels it "全选". Every later click selects all. The
                // "编辑" in the layout, in the tv_quxiao case and in deleteSelected must stay
                // identical to this one.
                if (download_bianji.getText().equals("编辑")) {
                    tv_quxiao.setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                    delete.setVisibility(View.VISIBLE);
                    download_bianji.setText("全选");
                    if (adapter == null) {
                        return;
                    }
                    adapter.setEditable(true);
                } else {
                    if (adapter == null) {
                        return;
                    }
                    // Select all: every id in lessonIds is checked, and the label is set from that
                    // list's size, so five shown lessons give "删除（5）".
                    adapter.setEditable(true);
                    adapter.replaceCheckedIds(lessonIds,true);
                    delete.setText("删除（" + lessonIds.size() + "）");
                }
                break;
        }
    }

    public void deleteSelected() {
        // The label doubles as the selection count: onCountChanged sets exactly "删除" when nothing
        // is checked, so that text means there is nothing to delete. If the wording set there, in
        // the layout or after the loop below changes, this guard must change with it.
        if (TextUtils.equals("删除", delete.getText().toString())) {
            return;
        }
        // Each id is looked up again in DownloadDao so the stored localPath decides which files
        // go; deleteDownload calls refreshList, which rebuilds lessonIds from the store on every
        // pass.
        selectedIds = adapter.getCheckedIds();
        for (int i = 0; i < selectedIds.size(); i++) {
            CacheItem item = DownloadDao.getByServerId(context, selectedIds.get(i));
            deleteDownload(item);
            lessonIds.remove(Integer.valueOf(item.serverId));
        }
        delete.setText("删除");
        // Clears the checked ids so a later selection starts empty.
        adapter.setCheckedIds(new ArrayList<Integer>());
        // Once no lesson is left, the header returns to its non-editing layout, the same steps as
        // the cancel click, plus the empty view.
        if (lessonIds.size() == 0) {
            multipleStatusView.showEmpty("暂无下载");
            delete.setVisibility(View.GONE);
            tv_quxiao.setVisibility(View.GONE);
            back.setVisibility(View.VISIBLE);
            download_bianji.setText("编辑");
        }
    }


    private void deleteDownload(CacheItem item) {
        // An empty localPath means no file is recorded, so only the database row is removed. For
        // an .m3u8 playlist the whole parent directory is deleted, since playLocalVideo places the
        // playlist as output.m3u8 inside a per-lesson directory.
        if (item.localPath.length() > 0) {
            if (item.localPath.endsWith(".m3u8")) {
                FileUtils.delete(new File(item.localPath).getParentFile());
            } else {
                FileUtils.delete(new File(item.localPath));
            }
        }
        DownloadDao.delete(context, item.serverId, item.localPath);
        refreshList();
    }

    private class DoneReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            if ("com.zhongyewx.service.downloading".equals(intent.getAction())) {
                refreshList();
            }
        }
    }

    /**
     * Both lists are cleared first, so repeated calls never duplicate rows. When getCourseIds
     * returns null the method stops before setItems and notifyDataSetChanged, so the adapter is
     * not told. Example: two courses with 3 and 2 items give 5 rows and 5 ids in the same order.
     */
    private void refreshList() {
        downloadList.clear();
        lessonIds.clear();
        Set<Integer> ids = DownloadDao.getCourseIds(context, subjectId);
        if (ids == null) {
            multipleStatusView.showEmpty("暂无缓存");
            return;
        }
        for (int i : ids) {
            ArrayList<CacheItem> items = DownloadDao.getCourseItems(context, i);
            downloadList.addAll(items);
            for (CacheItem item : items) {
                lessonIds.add(item.serverId);
            }
        }
        adapter.setItems(downloadList);
        adapter.notifyDataSetChanged();
        multipleStatusView.showContent();
    }

    private void checkAndPlay(CacheItem item, int serverId) {
        if (item == null) {
            return;
        }
        String videoId = item.videoId;
        String url = item.url;
        // Nothing plays when both the video id and the url are empty.
        if (TextUtils.isEmpty(videoId) && TextUtils.isEmpty(url)) {
            return;
        }
        // Playback starts when a url is present, or when the video id contains the fixed prefix;
        // any other item is ignored.
        if (!TextUtils.isEmpty(url) || (videoId != null && videoId.contains("67AE89F2DA8AA679_"))) {
            playLocalVideo(item, serverId);
        }
    }

    private void playLocalVideo(CacheItem item, int serverId) {
        String path = item.localPath;
        // An empty stored path is rebuilt from the download directory for this server id plus
        // "/output.m3u8" and saved with updatePath, so later taps skip this step.
        if (path.equals("")) {
            File file = SdCardUtils.getDownloadDir(context, item.localPath, String.valueOf(item.serverId));
            DownloadDao.updatePath(context, item.serverId, file.getAbsolutePath() + "/output.m3u8");
            path = file.getAbsolutePath() + "/output.m3u8";
        }
        // A missing file only shows a toast, and the player is not opened.
        if (!SdCardUtils.exists(path)) {
            ToastUtils.show("缓存不存在");
            return;
        }
        // Only playlist paths open the player. position is narrowed to int, and isLocal is passed
        // as 1.
        if (path.endsWith(".m3u8")) {
            Intent intent = new Intent(context, ZYPlayerActivity.class);
            intent.putExtra("isLive", false);
            intent.putExtra("path", path);
            intent.putExtra("title", item.title);
            intent.putExtra("currPosition", (int) item.position);
            intent.putExtra("lessonId", item.serverId);
            intent.putExtra("isLocal", 1);
            intent.putExtra("serverId", serverId);
            startActivity(intent);
        }
    }
    /**
     * Changes only the adapter's edit state; the header labels and button visibility stay as they
     * are.
     */
    public void setEditMode(boolean editMode) {
        if (adapter == null) {
            return;
        }
        adapter.setEditable(editMode);
    }
}
