/*
 * Carries one public int, position. The no-argument constructor leaves it at 0.
 */
package com.dalvelia.android.view.entity.event;

public class RefreshEvent {

    /**
     * 1:刷新下载管理
     */
    public RefreshEvent(int position) {
        this.position = position;
    }

    public RefreshEvent() {
    }

    public int position ;
}
