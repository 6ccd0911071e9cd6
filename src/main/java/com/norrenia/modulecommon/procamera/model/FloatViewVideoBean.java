package com.norrenia.modulecommon.procamera.model;

import com.norrenia.modulecommon.liveroom.model.ChatRoomIntentData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the floating small-video window needs to reopen the screen it came from. floatType names
 * that screen: 0 the paike pager, 1 the cms video pager, 2 the mixture video pager, 3 a live
 * room, 4 a live-shop room, 5 one paike page, 6 the fragment pages on top; each type uses its own
 * fields.
 */
public class FloatViewVideoBean implements Serializable {
    private int floatType;
    // 0: the paike pager
    private int type;
    private long themeId;
    private String activityName;
    private int position;
    private ArrayList<ContentModel> contentModelList;
    private int fromType;
    // 1 and 2: the video pagers of other modules
    private long blockId;
    private String sortValue;
    private ArrayList<Long> contentIdList;
    private ArrayList<Long> mixtureContentList;
    // 3 and 4: live rooms
    private ChatRoomIntentData intentData;
    private int liveState;
    private boolean multiJiwei;
    private int fileCurrentPos;
    private long liveId;
    private String password;
    // 5: one paike page
    private long paikeId;

    public int getFloatType() {
        return floatType;
    }

    public void setFloatType(int floatType) {
        this.floatType = floatType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<ContentModel> getContentModelList() {
        return contentModelList;
    }

    public void setContentModelList(ArrayList<ContentModel> contentModelList) {
        this.contentModelList = contentModelList;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public long getBlockId() {
        return blockId;
    }

    public String getSortValue() {
        return sortValue;
    }

    public ArrayList<Long> getContentIdList() {
        return contentIdList;
    }

    public ArrayList<Long> getMixtureContentList() {
        return mixtureContentList;
    }

    public ChatRoomIntentData getIntentData() {
        return intentData;
    }

    public int getLiveState() {
        return liveState;
    }

    public boolean getMultiJiwei() {
        return multiJiwei;
    }

    public int getFileCurrentPos() {
        return fileCurrentPos;
    }

    public long getLiveId() {
        return liveId;
    }

    public String getPassword() {
        return password;
    }

    public long getPaikeId() {
        return paikeId;
    }

    public void setPaikeId(long paikeId) {
        this.paikeId = paikeId;
    }
}
