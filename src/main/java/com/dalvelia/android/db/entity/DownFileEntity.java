/*
 * A Room entity for the download table. The stored fields match the DownFileEntity columns created
 * in DbManager_Impl, while the three @Ignore fields live only in memory for the lists and the
 * downloader. downType, soFarBytes and totalBytes are the fields that CommonDao's update queries
 * rewrite.
 */
package com.dalvelia.android.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One episode queued for download; downType 4 means finished.
 */
@Entity
public class DownFileEntity {
    /**
     * Chosen by the database on insert; CommonDao's updates and id lookup pass it as an int.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String totalJi;
    /**
     * Together with ji, identifies an episode in getDownFileEntity(String, String).
     */
    private String downUrl;
    private String fileUrl;
    /**
     * Stored NOT NULL. The value 4 is written by the finishing update and used by the finished and
     * unfinished video queries.
     */
    private int downType;
    /**
     * Both byte fields are int in NOT NULL columns, so each holds at most 2,147,483,647.
     */
    private int soFarBytes;
    private int totalBytes;
    private String daoyan;
    private String zhuyan;
    /**
     * The episode lookup compares this as text with =, so "1" and "01" are different episodes.
     */
    private String ji;
    /**
     * Groups episodes: getDownFileEntityByVideoId keeps one row per value.
     */
    private String videoId;
    private String img;
    /**
     * Most download queries sort by this as text, in descending string order.
     */
    private String createTime;
    /**
     * Whether the cache list has this row selected. Not stored.
     */
    @Ignore
    private boolean select;
    /**
     * Bytes gained since the previous progress event. Not stored.
     */
    @Ignore
    private long downSpeed;
    /**
     * The downloader's task id. Not stored.
     */
    @Ignore
    private int downloadId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalJi() {
        return totalJi;
    }

    public void setTotalJi(String totalJi) {
        this.totalJi = totalJi;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getDownType() {
        return downType;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }

    public String getDaoyan() {
        return daoyan;
    }

    public void setDaoyan(String daoyan) {
        this.daoyan = daoyan;
    }

    public String getZhuyan() {
        return zhuyan;
    }

    public void setZhuyan(String zhuyan) {
        this.zhuyan = zhuyan;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getDownSpeed() {
        return downSpeed;
    }

    public void setDownSpeed(long downSpeed) {
        this.downSpeed = downSpeed;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }
}
