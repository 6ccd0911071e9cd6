package com.norrenia.modulecommon.liveshop.model;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A live show as the live server describes it. state: 1 not started (preview), 2 live, 3 ended
 * (playback). type 4 is a shop room. screen_mode 2 is a portrait room; stream_screen_mode 1 a
 * landscape stream. Times are in seconds.
 */
public class LiveInfoDetailBean {

    private long id;
    private String title;
    private String introduction;
    private int state;
    private int type;
    private String owner_nickname;
    private String owner_avatar_url;
    private String owner_signature;
    private int current_visitor_count;
    private String cover_url;
    private String share_cover_url;
    private String preview_cover_url;
    private String play_url;
    private int screen_mode;
    private int stream_screen_mode;
    private String bg_picture_url;
    private boolean bg_blur;
    private long start_time;
    private long end_time;
    private AdvanceConfig advance_config;

    public static class AdvanceConfig {
        private List<String> enable_plugins;
        private Map<String, String> plugin_icons;

        public List<String> getEnable_plugins() {
            return enable_plugins;
        }

        public Map<String, String> getPlugin_icons() {
            return plugin_icons;
        }
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getOwner_nickname() {
        return owner_nickname;
    }

    public String getOwner_avatar_url() {
        return owner_avatar_url;
    }

    public String getOwner_signature() {
        return owner_signature;
    }

    public int getCurrent_visitor_count() {
        return current_visitor_count;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getShare_cover_url() {
        return share_cover_url;
    }

    public String getPreview_cover_url() {
        return preview_cover_url;
    }

    public String getPlay_url() {
        return play_url;
    }

    public int getScreen_mode() {
        return screen_mode;
    }

    public int getStream_screen_mode() {
        return stream_screen_mode;
    }

    public String getBg_picture_url() {
        return bg_picture_url;
    }

    public boolean isBg_blur() {
        return bg_blur;
    }

    public long getStart_time() {
        return start_time;
    }

    public AdvanceConfig getAdvance_config() {
        return advance_config;
    }

    /**
     * A landscape stream: the player offers full screen.
     */
    public boolean isStreamScreenMode() {
        return stream_screen_mode == 1;
    }

    /**
     * A landscape stream in a portrait room: the player sits in a 16:9 band.
     */
    public boolean isHorizontalScreen() {
        return screen_mode == 2 && stream_screen_mode == 1;
    }

    /**
     * A shop room showing a landscape stream.
     */
    public boolean isShopHorizontalScreen() {
        return type == 4 && stream_screen_mode == 1;
    }

    /**
     * "直播时长 01:02:03" once the show has ended, else "".
     */
    public String getEndDuration() {
        if (end_time <= start_time || start_time == 0) {
            return "";
        }
        long seconds = end_time - start_time;
        return String.format(Locale.CHINA, "直播时长 %02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
