package com.ds.datacolleciton;

import android.content.Context;

import com.ds.datacolleciton.constant.Constants.Key_Position_TYPE;
import com.ds.datacolleciton.constant.Constants.SHARE;
import com.ds.datacolleciton.constant.Constants.SOURCE_Content_TYPE;
import com.ds.datacolleciton.constant.Constants.STATUS;

import java.util.Properties;

/**
 * 供外部调用的数据采集接口
 *
 */
public interface IDataCollection {

    /**
     * app启动
     * @param uid
     */
    public void startApp(long uid);

    /**
     * app退出
     * @param uid
     */
    public void stopApp(long uid);

    /**
     * 用户登录
     */
    public void login(long uid);

    /**
     * 更新用户信息
     * @param uid
     */
    public void updateUserInfo(long uid, String attr);

    /**
     * 客户端退出登录
     * @param uid
     */
    public void logOut(long uid);

    /**
     * 进入新闻详情页页面访问
     */
    public void newsInfoVisit(SOURCE_Content_TYPE ctype, long uid, long cid, String title,String keyname, STATUS isSuccess, int wtime);

    /**
     * 进入栏目及专题
     * @param uid
     * @param pagename  页面标识
     * @param wtime 停留时长（秒）
     * @param programid
     * @param programName
     */
    public void pageInfoVisit(SOURCE_Content_TYPE ctype, long uid, long cid, String pagename, int wtime,
            String title, long programid, String programName, STATUS isSuccess);

    /**
     * 收藏（频道主页，新闻详情页）
     * @param uid
     */
    public void collect(SOURCE_Content_TYPE ctype, long uid, long cid, String keyname, STATUS isSuccess);

    /**
     * 搜索
     * @param keyname
     * @param properties 附加的上报属性
     */
    public void search(long uid, String keyname, Properties properties);

    /**
     * 评论（频道主页，新闻详情页）
     * @param uid
     */
    public void comment(SOURCE_Content_TYPE ctype, long uid, long cid, String keyname, String sourceType);

    /**
     * 发布（频道看正主页，新闻详情页）
     * @param uid
     */
    public void publish(SOURCE_Content_TYPE ctype, long uid, long cid, String keyname, String sourceType);

    /**
     * 推送点击（频道主页，新闻详情页）
     * @param uid
     * @param title
     * @param keyname
     */
    public void pushClick(SOURCE_Content_TYPE ctype, long uid, long cid, String title, String keyname);

    /**
     * 分享方式
     * @param uid
     * @param way 分享方式
     */
    public void share(SOURCE_Content_TYPE ctype, long uid, long cid, String title, SHARE way);
    
    /*
     * 点赞/取消点赞
     * 
     * */
    public void thumbsUp(SOURCE_Content_TYPE ctype, long uid, long cid, String title, STATUS isSuccess);
    
    /* 关键位置点击量
     * 
     * */
	public void keyPositonClick(Key_Position_TYPE type, SOURCE_Content_TYPE ctype, long uid, long cid, String title);
	
	/* 视频(新闻视频) 播放量
	* 
	* */
	public void newsVideoPlay(final long userId, final long programId,
			final String programName, final int vd, STATUS isSuccess);
	
	/* 广播电台播放量
	*  @param uid
	*  @param cid 频道id
	*  @param keyname
	*  @param isSuccess TRUE 播放，否则停止播放
	* */
	public void tvPlay(long uid, long cid, String keyname, int ctime, STATUS isSuccess);
	
	/* 电视直播播放量
	*  @param uid
	*  @param cid 频道id
	*  @param keyname
	* */
	public void livePlay(long uid, long cid, String keyname, int fixedStart, int ctlive, String keyName);
	
    /**
     * 客户端初始化
     */
    public void init(Context context);
    
    /**
     * paikePlay: wtime is in seconds, and a value below 1 lets DfsxDataCollectionImpl measure
     * the time since the last start instead. For the playback methods, STATUS.TRUE marks a start
     * and any other value marks a stop. In DfsxDataCollectionImpl, a stop reports the seconds
     * since the most recent start made through newsVideoPlay, tvPlay or paikePlay, because all
     * three share one timer. A uid of 0 or less is left out of every event.
     */
    public void paikePlay(long uid, long cid, String keyname, int wtime,  int ctime, STATUS isSuccess);
}
