/*
 * Holds one video's detail fields plus a list of ListBean playback sources, and passes between
 * Android components as a Parcelable. writeToParcel writes the eight strings and then the list.
 * The Parcel constructor reads them back in the same order, and CREATOR uses it to rebuild
 * instances. The nested ListBean does the same with its five strings and an isDown flag. Only
 * getJianjie and getZhuyan change what they return: each gives "" in place of a value that
 * StringUtils.isEmpty treats as empty.
 */
package com.dalvelia.android.view.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvelia.android.utils.StringUtils;

import java.util.ArrayList;

/**
 * 视频 详情
 */
public class VideoDetailEntity implements Parcelable {

    /**
     * id
     */
    private String iid;
    /**
     * title
     */
    private String title;
    /**
     * img
     */
    private String img;
    /**
     * playtime
     */
    private String playtime;
    /**
     * otitle
     */
    private String otitle;
    /**
     * 简介
     */
    private String jianjie;
    /**
     * 导演
     */
    private String daoyan;
    /**
     * 主演
     */
    private String zhuyan;
    /**
     * 播放源
     */

    private ArrayList<ListBean> list;


    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getIid() {
        return iid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setOtitle(String otitle) {
        this.otitle = otitle;
    }

    public String getOtitle() {
        return otitle;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getJianjie() {
        // Returns "" for a value that StringUtils.isEmpty treats as empty, and any other value
        // unchanged.
        if (StringUtils.isEmpty(jianjie)) {
            return "";
        }
        return jianjie;
    }

    public void setDaoyan(String daoyan) {
        this.daoyan = daoyan;
    }

    public String getDaoyan() {
        return daoyan;
    }

    public void setZhuyan(String zhuyan) {
        this.zhuyan = zhuyan;
    }

    public String getZhuyan() {
        // Same normalisation as getJianjie: an empty value becomes "", so this getter hands back
        // no empty-marker values.
        if (StringUtils.isEmpty(zhuyan)) {
            return "";
        }
        return zhuyan;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The field order here is the wire format. The Parcel constructor must read in exactly this
     * order; adding, removing or reordering a field on only one side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.iid);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.playtime);
        dest.writeString(this.otitle);
        dest.writeString(this.jianjie);
        dest.writeString(this.daoyan);
        dest.writeString(this.zhuyan);
        // A null list is written as length -1 and read back as null. Otherwise each element is
        // written with its own writeToParcel.
        dest.writeTypedList(this.list);
    }

    /**
     * Needed for plain construction, because the only other constructor takes a Parcel.
     */
    public VideoDetailEntity() {
    }

    protected VideoDetailEntity(Parcel in) {
        this.iid = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.playtime = in.readString();
        this.otitle = in.readString();
        this.jianjie = in.readString();
        this.daoyan = in.readString();
        this.zhuyan = in.readString();
        // Uses ListBean.CREATOR to rebuild each element, so this must stay last to match the write
        // order.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Parcel calls this to rebuild instances. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<VideoDetailEntity> CREATOR = new Parcelable.Creator<VideoDetailEntity>() {
        @Override
        public VideoDetailEntity createFromParcel(Parcel source) {
            return new VideoDetailEntity(source);
        }

        @Override
        public VideoDetailEntity[] newArray(int size) {
            return new VideoDetailEntity[size];
        }
    };

    /**
     * One playback source: source name, download address, online address, short address, a bofang
     * string, and an isDown flag that is parcelled along with them.
     */
    public static class ListBean implements Parcelable {
        /**
         * zhuti:播放源
         */
        private String zhuti;
        /**
         * down:下载地址
         */
        private String down;
        /**
         * weburl:在线播放地址
         */
        private String weburl;
        /**
         * dibu:播放完整短地址
         */
        private String dibu;
        /**
         * bofang：85f自动拼接
         */
        private String bofang;

        private boolean isDown;

        public void setZhuti(String zhuti) {
            this.zhuti = zhuti;
        }

        public String getZhuti() {
            return zhuti;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public String getDown() {
            return down;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setDibu(String dibu) {
            this.dibu = dibu;
        }

        public String getDibu() {
            return dibu;
        }

        public void setBofang(String bofang) {
            this.bofang = bofang;
        }

        public String getBofang() {
            return bofang;
        }

        public boolean isDown() {
            return isDown;
        }

        /**
         * Overloads setDown(String). A boolean argument sets the isDown flag and a String sets the
         * download address, so the argument type decides which field changes.
         */
        public void setDown(boolean down) {
            isDown = down;
        }

        public ListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same ordering rule as the outer class: the Parcel constructor below must read these six
         * values in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.zhuti);
            dest.writeString(this.down);
            dest.writeString(this.weburl);
            dest.writeString(this.dibu);
            dest.writeString(this.bofang);
            // The flag travels as one byte, 1 for true and 0 for false. Reading treats any
            // non-zero byte as true.
            dest.writeByte(this.isDown ? (byte) 1 : (byte) 0);
        }

        protected ListBean(Parcel in) {
            this.zhuti = in.readString();
            this.down = in.readString();
            this.weburl = in.readString();
            this.dibu = in.readString();
            this.bofang = in.readString();
            this.isDown = in.readByte() != 0;
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
