/*
 * Holds one video item as plain strings: id, names, cast, director, an m3u8 value, update time,
 * topic and image. Each field has a getter and a setter, and the setters do no checks. Only the
 * topic getter changes what it returns. So an empty topic reaches callers as "" while every other
 * field comes back exactly as it was set.
 */
package com.dalvelia.android.view.entity.home;

import com.dalvelia.android.utils.StringUtils;

/**
 * 首页数据实体类
 */

public class HomeDataEntity {

    private String id;
    /**
     * 视频名称
     */
    private String title;
    /**
     * 原名
     */
    private String otitle;
    /**
     * 主演
     */
    private String zhuyan;
    /**
     * 导演
     */
    private String daoyan;
    /**
     * 集数
     */
    private String m3u8;
    /**
     * 更新时间
     */
    private String playtime;
    /**
     * 主题
     */
    private String zhuti;
    /**
     * 图片
     */
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOtitle() {
        return otitle;
    }

    public void setOtitle(String otitle) {
        this.otitle = otitle;
    }

    public String getZhuyan() {
        return zhuyan;
    }

    public void setZhuyan(String zhuyan) {
        this.zhuyan = zhuyan;
    }

    public String getDaoyan() {
        return daoyan;
    }

    public void setDaoyan(String daoyan) {
        this.daoyan = daoyan;
    }

    public String getM3u8() {
        return m3u8;
    }

    public void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getZhuti() {
        // Returns "" for a value that StringUtils.isEmpty treats as empty, and any other value
        // unchanged.
        if (StringUtils.isEmpty(zhuti)) {
            return "";
        }
        return zhuti;
    }

    public void setZhuti(String zhuti) {
        this.zhuti = zhuti;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
