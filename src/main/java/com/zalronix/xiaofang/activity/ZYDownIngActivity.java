/*
 * Shows a subject's unfinished downloads from a database cursor and lets the user pause or resume
 * one by tapping it, delete a checked set, or resume work when the network changes. A tap posts
 * MSG_TOGGLE_DOWNLOAD to the handler, whose toggleDownload drives the download service through a
 * binder obtained by binding in initData and released in onDestroy. Receivers are registered in
 * onResume and unregistered in onStop, while onStop also closes the adapter's cursor and onResume
 * swaps in a fresh one. Status broadcasts and network changes both end in refreshList, which
 * requeries the subject and swaps the cursor. The static networkListener exposes the live instance
 * to network notifications.
 */
package com.zalronix.xiaofang.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.xiaofang.R;
import com.zalronix.xiaofang.adapter.CacheIngAdapter;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.customview.MultipleStatusView;
import com.zalronix.xiaofang.service.CacheItem;
import com.zalronix.xiaofang.service.DownloadDao;
import com.zalronix.xiaofang.service.NetBroadcastReceiver;
import com.zalronix.xiaofang.service.ZYDownloadService;
import com.zalronix.xiaofang.utils.FileUtils;
import com.zalronix.xiaofang.utils.SdCardUtils;
import com.zalronix.xiaofang.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZYDownIngActivity extends BaseActivity implements NetBroadcastReceiver.NetworkListener {


  /**
   * Holds the most recently initialised instance; it is set in initData and cleared in onDestroy.
   */
  public static NetBroadcastReceiver.NetworkListener networkListener;
  /**
   * Message codes and status values share one numbering: 1 and 3 are the handler's message codes,
   * while STATE_WAITING is the status written when a download is paused.
   */
  public static final int MSG_TOGGLE_DOWNLOAD = 1;
  public static final int STATE_WAITING = 2;
  public static final int MSG_REFRESH_STATUS = 3;
  public static final int STATE_DONE = 4;
  @BindView(R.id.cache_image)
  ImageView back;
  @BindView(R.id.tv_quxiao)
  TextView tv_quxiao;
  @BindView(R.id.delete)
  TextView delete;
  @BindView(R.id.download_bianji)
  TextView download_bianji;
  @BindView(R.id.my_listview)
  ListView myListview;
  @BindView(R.id.multipleStatusView)
  MultipleStatusView multipleStatusView;
  @BindView(R.id.top_title_content_tv)
  TextView titleTv;
  private Context context;
  private List<CacheItem> items;
  private int subjectId;
  private CacheIngAdapter adapter;
  private RelativeLayout emptyLayout;
  private ZYDownloadService.DownloadBinder downloadBinder;
  private ServiceConnection serviceConnection;
  private IngReceiver receiver;
  private ArrayList<Integer> selectedIds;
  private ArrayList<Integer> lessonIds;
  private String subjectName;
  private ExecutorService executor = Executors.newFixedThreadPool(1);
  /**
   * Built without a Looper argument, so it runs on the thread that creates the activity; the
   * toggle and refresh messages are therefore handled in order on that thread.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == MSG_TOGGLE_DOWNLOAD) {
        Bundle bundle = msg.getData();
        if (bundle != null) {
          // A bundle without the key yields 0 from getInt.
          final int serverId = bundle.getInt("server_id");
          toggleDownload(serverId);
        }
      } else if (msg.what == MSG_REFRESH_STATUS) {
        refreshList();
      }
    }
  };

  @Override
  public void initData() {
    context = this;
    networkListener = this;
    lessonIds = new ArrayList<>();
    Intent intent = getIntent();
    subjectName = intent.getStringExtra("subjectName");
    titleTv.setText(subjectName);
    subjectId = intent.getIntExtra("subject", 196);
    // Walks the cursor once to collect every server_id into lessonIds, then the same cursor goes
    // to the adapter. A null or empty cursor shows the empty view and still reaches the adapter.
    Cursor cursor = DownloadDao.querySubjectCursor(context, subjectId);
    if (cursor != null && cursor.moveToFirst()) {
      for (int i = 0; i < cursor.getCount(); i++) {
        cursor.moveToPosition(i);
        int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
        lessonIds.add(serverId);
      }
    } else {
      multipleStatusView.showEmpty("暂无下载");
    }
    adapter = new CacheIngAdapter(context, cursor);
    adapter.setHandler(handler);
    myListview.setAdapter(adapter);
    myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap does nothing but show a toast when there is no network, or when the connection is
        // not Wi-Fi and Wi-Fi-only caching is on.
        if (!SdCardUtils.isNetworkAvailable(context)) {
          ToastUtils.show("当前无网络");
          return;
        }
        if (!SdCardUtils.isWifi(context) && AppConfig.isWifiOnly()) {
          ToastUtils.show("当前设置只在wifi下缓存视频");
          return;
        }
        CacheItem item = (CacheItem) adapter.getItem(position);
        Message msg = handler.obtainMessage();
        msg.what = MSG_TOGGLE_DOWNLOAD;
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", item.serverId);
        msg.setData(bundle);
        handler.sendMessage(msg);
      }
    });
    adapter.setSelectionListener(new CacheIngAdapter.SelectionListener() {
      @Override
      public void onSelectionChanged(int count) {
        if (count == 0) {
          delete.setText("删除");
        } else {
          delete.setText("删除（" + count + "）");
        }
      }
    });
    // The binder arrives later in onServiceConnected; until then toggleDownload skips its pause
    // and start calls.
    bindDownloadService();
  }

  @OnClick({R.id.tv_quxiao, R.id.cache_image, R.id.delete, R.id.download_bianji})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_quxiao:
        tv_quxiao.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        download_bianji.setText("编辑");
        adapter.setEditMode(false);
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
        if (download_bianji.getText().equals("编辑")) {
          tv_quxiao.setVisibility(View.VISIBLE);
          back.setVisibility(View.GONE);
          delete.setVisibility(View.VISIBLE);
          download_bianji.setText("全选");
          if (adapter == null) {
            return;
          }
          adapter.setEditMode(true);
        } else {
          if (adapter == null) {
            return;
          }
          adapter.setEditMode(true);
          // Select all checks every id in lessonIds and sets the label from that count.
          adapter.setSelection(lessonIds, true);
          delete.setText("删除（" + lessonIds.size() + "）");
        }
        break;
    }
  }

  public void deleteSelected() {
    if (TextUtils.equals("删除", delete.getText().toString())) {
      return;
    }
    // For each checked id, the service drops its task before the files and the row are removed.
    // This deleteDownload does not call refreshList, so removing the id from lessonIds is what
    // keeps the empty check correct.
    selectedIds = adapter.getSelectedIds();
    for (int i = 0; i < selectedIds.size(); i++) {
      CacheItem item = DownloadDao.getByServerId(context, selectedIds.get(i));
      downloadBinder.removeDownload(item.serverId);
      deleteDownload(item);
      lessonIds.remove(Integer.valueOf(item.serverId));
    }
    adapter.setSelectedIds(new ArrayList<Integer>());
    delete.setText("删除");
    if (lessonIds.size() == 0) {
      multipleStatusView.showEmpty("暂无下载");
      delete.setVisibility(View.GONE);
      tv_quxiao.setVisibility(View.GONE);
      back.setVisibility(View.VISIBLE);
      download_bianji.setText("编辑");
    }
  }

  private void deleteDownload(CacheItem item) {
    // Same rule as the finished list: an empty path deletes no file, and a playlist path deletes
    // its whole directory.
    if (item.localPath.length() > 0) {
      if (item.localPath.endsWith(".m3u8")) {
        FileUtils.delete(new File(item.localPath).getParentFile());
      } else {
        FileUtils.delete(new File(item.localPath));
      }
    }
    DownloadDao.delete(context, item.serverId, item.localPath);
  }

  private void refreshList() {
    Cursor cursor = DownloadDao.querySubjectCursor(context, subjectId);
    // moveToFirst decides between the content view and the empty view before the new cursor
    // replaces the adapter's one.
    if (cursor != null && cursor.moveToFirst()) {
      multipleStatusView.showContent();
    } else {
      multipleStatusView.showEmpty("暂无下载");
    }
    adapter.changeCursor(cursor);
    adapter.notifyDataSetChanged();
  }

  /**
   * 根据下载状态暂停或开始该下载项
   */
  private void toggleDownload(int serverId) {
    // The row's status is read once. Status 1 pauses the task and stores STATE_WAITING; any other
    // status starts it. Separately, when the service's taskMap has no entry for the url and the
    // status read was 3, the row is set to 1 and the list reloads. Example: status 3 and not in
    // taskMap gives a start (if bound), then status 1 and a refresh.
    final CacheItem item = DownloadDao.getByServerId(context, serverId);
    String url = item.url;

    if (downloadBinder != null) {
      if (item.status == 1) {
        downloadBinder.pauseDownload(serverId);
        DownloadDao.updateStatus(context, serverId, STATE_WAITING);
      } else {
        downloadBinder.startDownload(serverId);
      }
    }

    if (!ZYDownloadService.taskMap.containsKey(url) &&
        item.status == 3) {
      DownloadDao.updateStatus(context, serverId, 1);
      refreshList();
    }
  }


  private void bindDownloadService() {
    Intent intent = new Intent(context, ZYDownloadService.class);
    serviceConnection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        downloadBinder = (ZYDownloadService.DownloadBinder) service;
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {

      }
    };
    // Bound through the application context, so onDestroy must unbind through that same context,
    // as it does.
    context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * One receiver handles data changes, progress, status changes and the edit action; onReceive
   * acts only on the first three.
   */
  private void registerReceivers() {
    receiver = new IngReceiver();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.zhongyewx.datachange");
    intentFilter.addAction("com.zhongyewx.service.downloading");
    intentFilter.addAction("com.zhongyewx.service.downloadstatus");
    intentFilter.addAction("com.zalronix.edit");
    context.registerReceiver(receiver, intentFilter);
  }

  private void unregisterReceivers() {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }

  @Override
  public void onNetworkChanged(int netType) {
    // Runs for netType 1, or for netType 0 when Wi-Fi-only is off. It toggles the first active
    // row, or if there is none, the first queued row. The first cursor is closed before being
    // replaced, and the final close covers whichever cursor is left. refreshList runs for every
    // netType.
    if (netType == 1 ||
        (netType == 0 && !AppConfig.isWifiOnly())) {
      Cursor cursor = DownloadDao.queryActive(context);
      if (cursor.moveToFirst()) {
        int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
        toggleDownload(serverId);
      } else {
        cursor.close();
        cursor = DownloadDao.queryQueued(context);
        if (cursor != null && cursor.moveToFirst()) {
          int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
          toggleDownload(serverId);
        }
      }
      if (cursor != null) {
        cursor.close();
      }
    }
    refreshList();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_downloads;
  }

  @Override
  public void onStop() {
    // The adapter's cursor is closed while stopped, and receivers are removed just after, so no
    // broadcast refreshes the list until onResume supplies a fresh cursor.
    if (adapter.getCursor() != null) {
      adapter.getCursor().close();
    }

    unregisterReceivers();
    super.onStop();
  }

  @Override
  public void onResume() {
    // A fresh cursor is set before the receivers are registered again, so a refresh never finds
    // the cursor closed in onStop.
    Cursor cursor = DownloadDao.querySubjectCursor(context, subjectId);
    adapter.changeCursor(cursor);

    registerReceivers();
    super.onResume();
    MobclickAgent.onPageStart("ZYDownloadingFragment");
  }

  @Override
  public void onDestroy() {
    // Clears the static reference only while it still points at this instance, so a newer
    // instance's registration survives.
    if (networkListener == this) {
      networkListener = null;
    }
    context.getApplicationContext().unbindService(serviceConnection);
    super.onDestroy();
  }

  private class IngReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null) return;

      if ("com.zhongyewx.datachange".equals(intent.getAction())) {
        int type = intent.getIntExtra("type", 0);
        refreshList();
      } else if ("com.zhongyewx.service.downloading".equals(intent.getAction())) {
        Bundle bundle = intent.getBundleExtra("bundle");
        // selectedIds stays null until the first delete, so progress broadcasts are ignored before
        // then; afterwards, the reported serverId is removed from that snapshot.
        if (bundle != null && selectedIds != null) {
          int serverId = bundle.getInt("serverId");
          for (int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.get(i) == serverId) {
              selectedIds.remove(i);
            }
          }
        }
      } else if ("com.zhongyewx.service.downloadstatus".equals(intent.getAction())) {
        // Status changes are not refreshed here; the refresh is posted to the handler, where it
        // runs as MSG_REFRESH_STATUS.
        handler.sendEmptyMessage(MSG_REFRESH_STATUS);
      }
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
    adapter.setEditMode(editMode);
  }

}
