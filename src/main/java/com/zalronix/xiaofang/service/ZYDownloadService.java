/*
 * Runs each Task on a single worker thread, in the order it was submitted. The binder's calls look
 * the lesson up in DownloadDao, record a Task in the shared map and queue it, or mark matching
 * tasks cancelled and drop them from the map. A Task fetches the playlist and saves every segment,
 * then writes the rewritten playlist and marks the row done, sending a data-change broadcast after
 * each step. Wifi-only mode parks a lesson in state 2, both before it starts and between segments.
 */
package com.zalronix.xiaofang.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.edge.pcdn.PcdnManager;
import com.zalronix.xiaofang.activity.ZYDownIngActivity;
import com.zalronix.xiaofang.config.AppConfig;
import com.zalronix.xiaofang.utils.SdCardUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads lessons one at a time: the lesson's low-quality HLS playlist and its segments go into
 * the lesson's download directory, with output.m3u8 naming the local segments. A paused download
 * keeps the finished segments and goes on from the next one.
 */
public class ZYDownloadService extends Service {
    /** The running and queued downloads, by the lesson's url. */
    public static final Map<String, Task> downloadingTasks = new ConcurrentHashMap<>();
    public static final Map<String, Task> taskMap = downloadingTasks;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final DownloadBinder binder = new DownloadBinder();
    private NetBroadcastReceiver netReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        netReceiver = new NetBroadcastReceiver();
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(netReceiver);
        // Flagging each task lets a running one stop at its next segment check; shutdownNow then
        // drops queued tasks and interrupts the worker.
        for (Task task : downloadingTasks.values()) {
            task.cancelled = true;
        }
        downloadingTasks.clear();
        executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * The four calls come down to start or stop. Enqueueing is the same as starting, and removing
     * only cancels, which leaves the row and the files in place.
     */
    public class DownloadBinder extends Binder {
        public void startDownload(int serverId) {
            start(serverId);
        }

        public void enqueueDownload(int serverId) {
            start(serverId);
        }

        public void pauseDownload(int serverId) {
            stop(serverId);
        }

        public void removeDownload(int serverId) {
            stop(serverId);
        }
    }

    private void start(int serverId) {
        CacheItem item = DownloadDao.getByServerId(this, serverId);
        // A waiting task (state 2) is not running, so it may start again.
        if (item == null || downloadingTasks.containsKey(item.url) && item.state != ZYDownIngActivity.STATE_WAITING) {
            return;
        }
        // With the wifi-only setting on, a download waits, kept among the tasks, until wifi is back.
        if (AppConfig.isWifiOnly() && !SdCardUtils.isWifi(this)) {
            DownloadDao.updateState(this, serverId, ZYDownIngActivity.STATE_WAITING);
            downloadingTasks.put(item.url, new Task(item));
        } else {
            // State 1 is downloading. The Task goes into the map before it is queued, so a second
            // start for the same url is refused even before the first one runs.
            DownloadDao.updateState(this, serverId, 1);
            Task task = new Task(item);
            downloadingTasks.put(item.url, task);
            executor.execute(task);
        }
        changed();
    }

    private void stop(int serverId) {
        for (Task task : downloadingTasks.values()) {
            // Every task with that server id is cancelled. A running Task stops at its next
            // segment check, and the row's state is left as it was.
            if (task.item.serverId == serverId) {
                task.cancelled = true;
                downloadingTasks.remove(task.item.url);
            }
        }
    }

    private void changed() {
        sendBroadcast(new Intent("com.zhongyewx.datachange").putExtra("type", 0));
    }

    public class Task implements Runnable {
        final CacheItem item;
        volatile boolean cancelled;

        Task(CacheItem item) {
            this.item = item;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            int serverId = item.serverId;
            try {
                // base ends with a slash, so both the playlist name and relative segment paths
                // resolve inside the lesson's folder.
                String base = PcdnManager.PCDNAddress("down", AppConfig.getScheme() + "://" + AppConfig.getHost() + "/" + item.url + "/");
                String playlist = new String(fetch(base + "low.m3u8"), StandardCharsets.UTF_8);
                List<String> segments = new ArrayList<>();
                StringBuilder local = new StringBuilder();
                // Each non-comment line is a segment uri. In the local copy it is replaced by
                // segN.ts, while tags and blank lines pass through, so three segments become
                // seg0.ts, seg1.ts and seg2.ts.
                for (String line : playlist.split("\n")) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        local.append("seg").append(segments.size()).append(".ts\n");
                        segments.add(line);
                    } else {
                        local.append(line).append('\n');
                    }
                }
                File dir = SdCardUtils.getDownloadDir(ZYDownloadService.this, "", String.valueOf(serverId));
                long size = 0;
                for (int i = 0; i < segments.size(); i++) {
                    if (cancelled) {
                        return;
                    }
                    // Checked again before every segment, so losing wifi partway through parks the
                    // lesson as waiting; finished segments stay on disk.
                    if (AppConfig.isWifiOnly() && !SdCardUtils.isWifi(ZYDownloadService.this)) {
                        downloadingTasks.remove(item.url);
                        DownloadDao.updateState(ZYDownloadService.this, serverId, ZYDownIngActivity.STATE_WAITING);
                        changed();
                        return;
                    }
                    File segment = new File(dir, "seg" + i + ".ts");
                    // An existing seg file was finished earlier and is skipped, which is how a
                    // resumed download goes on. Writing to .part first and then renaming means a
                    // cut-off write never leaves a seg file behind.
                    if (!segment.exists()) {
                        File part = new File(dir, "seg" + i + ".part");
                        try (OutputStream out = new FileOutputStream(part)) {
                            // The segment line is resolved against base, so a relative name such
                            // as a.ts lands under the lesson folder and an absolute url is used as
                            // it is.
                            out.write(fetch(new URL(new URL(base), segments.get(i)).toString()));
                        }
                        part.renameTo(segment);
                    }
                    size += segment.length();
                    // The percent of segments done uses integer math: with 3 segments it goes 33,
                    // 66, 100. An empty playlist skips the loop, so no division by zero can
                    // happen.
                    DownloadDao.updateProgress(ZYDownloadService.this, serverId, (i + 1) * 100 / segments.size(), size);
                    changed();
                }
                File output = new File(dir, "output.m3u8");
                try (OutputStream out = new FileOutputStream(output)) {
                    out.write(local.toString().getBytes(StandardCharsets.UTF_8));
                }
                DownloadDao.updatePath(ZYDownloadService.this, serverId, output.getAbsolutePath());
                DownloadDao.updateState(ZYDownloadService.this, serverId, ZYDownIngActivity.STATE_DONE);
                downloadingTasks.remove(item.url);
                Bundle bundle = new Bundle();
                bundle.putInt("serverId", serverId);
                sendBroadcast(new Intent("com.zhongyewx.service.downloading").putExtra("bundle", bundle));
                changed();
            } catch (IOException e) {
                downloadingTasks.remove(item.url);
                if (!cancelled) {
                    DownloadDao.updateState(ZYDownloadService.this, serverId, 3);
                    changed();
                }
            }
        }
    }

    /**
     * Reads the whole response into memory, with a 10 s connect timeout and a 20 s read timeout.
     * An HTTP error status makes getInputStream throw, which the Task handles as a failure.
     */
    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        try (InputStream in = conn.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
