/*
 * Carries one download state change. type and id are fixed at construction. The byte counts and
 * downloadId stay 0 unless the five-argument constructor sets them, so a PENDING or ERROR event
 * built with two arguments reports 0 of 0 bytes.
 */
package com.dalvelia.android.view.entity.event;

/**
 * A download's state, posted for the stored entry whose id it carries (-1: no particular entry).
 */
public class DownVideoEvent {

    public enum DownType {
        PENDING, PROGRESS, COMPLETED, PAUSED, ERROR, WARN
    }

    private final DownType type;
    private final int id;
    private int soFarBytes;
    private int totalBytes;
    private int downloadId;

    public DownVideoEvent(DownType type, int id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Used for states that carry progress; soFarBytes over totalBytes gives the fraction done,
     * e.g. 512 of 2048 is a quarter.
     */
    public DownVideoEvent(DownType type, int id, int soFarBytes, int totalBytes, int downloadId) {
        this(type, id);
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        this.downloadId = downloadId;
    }

    public DownType getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public int getTotalBytes() {
        return totalBytes;
    }

    public int getDownloadId() {
        return downloadId;
    }
}
