package com.zalronix.xiaofang.service;

import android.content.Context;

/**
 * One row of the download table: a lesson of the audition list, what was fetched of it and where
 * it lies. id, serverId and lessonId are the lesson's id on the server; state and status are the
 * same column (0 not requested, 1 downloading, 2 waiting, 3 stopped, 4 done).
 */
public class CacheItem {
    public int id;
    public int serverId;
    public int lessonId;
    public int examId;
    public int categoryId;
    public int lessonType;
    public int state;
    public int status;
    public int progress;
    public String lessonName;
    public String title;
    public String key;
    public String url;
    public String videoId;
    public String localPath;
    public String localName;
    public String watchedKey;
    public String userId;
    public long fileSize;
    public long position;

    public void insert(Context context) {
        DownloadDao.insert(context, this);
    }

    public void update(Context context) {
        DownloadDao.update(context, this);
    }
}
