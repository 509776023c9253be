/*
 * Room row for one play of an episode. PlayVideoActivity fills every field except id, after
 * calling deletePlayEntity with the same episode and video id, so a replay replaces the episode's
 * older record rather than adding a second one.
 */
package com.dalvelia.android.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One play of an episode: videoGrade is the episode, createTime sorts newest first as text.
 */
@Entity
public class PlayEntity {
    /**
     * Zero on a new object; Room's autoGenerate gives the real key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String videoId;
    private String videoName;
    private String videoGrade;
    /**
     * The address from the url extra: a web address or a downloaded file's path.
     */
    private String videoUrl;
    /**
     * Wall-clock time of the play, as yyyy-MM-dd HH:mm:ss from DateUtils.getDate.
     */
    private String playTime;
    /**
     * Milliseconds since the epoch as decimal text, so text order matches time order only while
     * every value has the same digit count.
     */
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoGrade() {
        return videoGrade;
    }

    public void setVideoGrade(String videoGrade) {
        this.videoGrade = videoGrade;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
