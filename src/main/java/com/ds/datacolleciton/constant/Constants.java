/*
 * Groups the enums that data-collection reports use as values: content type, status, share
 * channel, key position and share module.
 */
package com.ds.datacolleciton.constant;

/**
 * 数据采集用到的常量
 */
public class Constants {

    /**
     * 内容类型，上报时以中文名称作为 ctype
     */
    public enum SOURCE_Content_TYPE {
        CMS_News("新闻"),
        Channel("栏目"),
        CMS_Video("视频"),
        Social_Intercourse("社交");

        private String typeName;

        SOURCE_Content_TYPE(String typeName) {
            this.typeName = typeName;
        }

        /**
         * String concatenation and String.valueOf therefore give 视频 for CMS_Video, not the
         * constant's own name.
         */
        public String toString() {
            return typeName;
        }
    }

    /**
     * 操作状态：TRUE 为成功/开始，FALSE 为取消/停止
     */
    public enum STATUS {
        TRUE,
        FALSE
    }

    /**
     * 分享渠道
     */
    public enum SHARE {
        wechat,
        QQ,
        friendship,
        weibo,
        other
    }

    /**
     * 关键位置
     */
    public enum Key_Position_TYPE {
        Banner
    }

    /**
     * 分享所属模块
     */
    public enum MODULE {
        LIVE,
        PAIKE
    }
}
