/*
 * A Room entity whose stored fields map to the AttentionEntity columns created in DbManager_Impl,
 * with a getter and setter for each field, plus one selection flag kept only in memory.
 */
package com.dalvelia.android.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A favourite video.
 */
@Entity
public class AttentionEntity {
    /**
     * autoGenerate lets the database choose the id when the row is inserted; a new object holds 0
     * until then.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * deleteAttentionEntity and getAllAttentionEntity(String) match rows by this value. The column
     * is not unique, so a video stored twice is removed all together.
     */
    private String videoId;
    private String videoTitle;
    private String videoImg;
    private String videoProtagonist;
    private String videoDirector;
    private String introduction;
    /**
     * Stored as text; the favourites query orders by it as a string.
     */
    private String createTime;
    /**
     * Whether the favourites list has this row selected. Not stored.
     */
    @Ignore
    private boolean select;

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

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoProtagonist() {
        return videoProtagonist;
    }

    public void setVideoProtagonist(String videoProtagonist) {
        this.videoProtagonist = videoProtagonist;
    }

    public String getVideoDirector() {
        return videoDirector;
    }

    public void setVideoDirector(String videoDirector) {
        this.videoDirector = videoDirector;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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
}
