/*
 * Turns app and user actions into analytics events. Each public method builds a fresh Properties
 * map of key/value pairs and hands it, under a fixed event name, to
 * AnalysisService.trackCustomKVEvent, and init starts that service with its defaults. Start/quit
 * and account actions go to app_start_quit and app_userinfo, and page dwell goes to app_browsing.
 * Content interactions such as collect, search, comment, share and likes go to app_click,
 * key-position taps go to app_imppos_click, and playback goes to app_video. The only state kept
 * between calls is a playback timer shared by newsVideoPlay, tvPlay and paikePlay.
 */
package com.ds.datacolleciton;

import android.content.Context;

import com.ds.analysis.AnalysisService;
import com.ds.datacolleciton.constant.Constants.Key_Position_TYPE;
import com.ds.datacolleciton.constant.Constants.SHARE;
import com.ds.datacolleciton.constant.Constants.SOURCE_Content_TYPE;
import com.ds.datacolleciton.constant.Constants.STATUS;
import com.ds.datacolleciton.utils.DateUtils;
import com.ds.datacolleciton.utils.MD5Util;
import com.ds.datacolleciton.utils.SecretUtil;

import java.util.Properties;

/**
 * IDataCollection implementation backed by AnalysisService. Every method that builds an event adds
 * uid only when it is positive. The content events, except keyPositonClick, swap CMS_News and
 * Channel before reporting ctype.
 */
public class DfsxDataCollectionImpl implements IDataCollection {
    /**
     * Millisecond timestamp of the most recent playback start; it is set at construction, so a
     * stop with no earlier start measures from when this object was created. Each start and each
     * stop in the three playback methods resets it.
     */
    private long tvPlayStartTime = System.currentTimeMillis();
    
    @Override
	public void init(Context context) {
		AnalysisService.startWithDefault(context);
	}

	@Override
	public void startApp(long uid) {
		Properties properties = new Properties();
		// A uid of 0 or less is treated as no user, so the key is left out rather than sent as 0.
		if(uid>0)
			properties.put("uid", uid);
		// Start and quit share the app_start_quit event name; only the etype label, set here and
		// in stopApp, tells them apart.
		properties.put("etype", "启动");
		AnalysisService.trackCustomKVEvent("app_start_quit", properties);
	}

	@Override
	public void stopApp(long uid) {
		Properties properties = new Properties();
		if(uid>0)
			properties.put("uid", uid);
		properties.put("etype", "退出");
		AnalysisService.trackCustomKVEvent("app_start_quit", properties);
	}
    
	@Override
	public void login(long uid) {
		Properties properties = new Properties();
		// login, updateUserInfo and logOut all send app_userinfo and differ only in the event
		// label.
		properties.put("event", "登录");
		if(uid>0)
		    properties.put("uid", uid);
		AnalysisService.trackCustomKVEvent("app_userinfo", properties);		
	}

	@Override
	public void updateUserInfo(long uid, String attr) {
		Properties properties = new Properties();
		properties.put("event", "信息更新");
		if(uid>0)
			properties.put("uid", uid);
		// Properties rejects null values, so attr is checked before put; an empty string is
		// skipped as well.
		if(attr!=null&&attr.length()>0)
		    properties.put("att", attr);
		AnalysisService.trackCustomKVEvent("app_userinfo", properties);
	}

	@Override
	public void logOut(long uid) {
		Properties properties = new Properties();
		properties.put("event", "退出登录");
		if(uid>0)
		  properties.put("uid", uid);
		AnalysisService.trackCustomKVEvent("app_userinfo", properties);		
	}

	@Override
	public void newsInfoVisit(SOURCE_Content_TYPE ctype, long uid,
			long cid, String title, String keyname,
			STATUS isSuccess, int wtime) {
	}

	@Override
	public void pageInfoVisit(SOURCE_Content_TYPE ctype, long uid, long cid, String actionName, int wtime,
			String title, long programid, String programName, STATUS isSuccess) {
	    
        Properties properties = new Properties();
        properties.put("pagetype", 1);
        
        if(uid>0)
           properties.put("uid", uid);
        // programid is sent only alongside a non-empty programName, and as a string rather than a
        // number.
        if(programName!=null&&!programName.isEmpty()){
            properties.put("programid", String.valueOf(programid));
            properties.put("program_name", programName);
        }
        if(actionName!=null&&!actionName.isEmpty())
        	properties.put("page", actionName);
        properties.put("cid", cid);
        // CMS_News and Channel are reported swapped. A CMS_News visit goes out as Channel, and its
        // page is overwritten with the news-detail label, replacing any actionName set above. A
        // Channel visit goes out as CMS_News, and other types keep their value.
        if(ctype == SOURCE_Content_TYPE.CMS_News){
            ctype =  SOURCE_Content_TYPE.Channel; 
            properties.put("page", "新闻详情页");
        }else if(ctype == SOURCE_Content_TYPE.Channel){
            ctype = SOURCE_Content_TYPE.CMS_News;
        }else if(ctype == SOURCE_Content_TYPE.CMS_Video){
            // 新闻视频按新闻详情页统计
            properties.put("page", "新闻详情页");
        }
        properties.put("ctype", ctype);
        
        // 只有停留时长大于0时才上报浏览记录
        if(wtime>0){
            long endTime = System.currentTimeMillis(); 
            // The begin time is counted back from now by wtime seconds: wtime 30 at 12:00:30 gives
            // a start_time ending 120000 and an end_time ending 120030.
            long btime =  endTime - wtime * 1000;
            String beginTimeStr = DateUtils.dateFormat(btime, "yyyyMMddHHmmss");
            String endTimeStr = DateUtils.dateFormat(endTime, "yyyyMMddHHmmss");
            properties.put("start_time", beginTimeStr);
            properties.put("end_time", endTimeStr);
            AnalysisService.trackCustomKVEvent("app_browsing", properties);
        }
	}

	@Override
	public void collect(SOURCE_Content_TYPE ctype, long uid, long cid, String keyword, STATUS isSuccess) {
		Properties properties = new Properties();
		// Same CMS_News/Channel swap as pageInfoVisit, repeated in the other app_click methods
		// below.
		if(ctype == SOURCE_Content_TYPE.CMS_News){
		    ctype =  SOURCE_Content_TYPE.Channel; 
        }else if(ctype == SOURCE_Content_TYPE.Channel){
		        ctype = SOURCE_Content_TYPE.CMS_News;
		}
		properties.put("ctype", ctype);
		properties.put("cid", cid);
		if(uid>0)
			properties.put("uid", uid);
		// Any STATUS other than TRUE is reported as removing the bookmark.
		if(isSuccess==STATUS.TRUE){
	        properties.put("event", "收藏");
		}else{
		    properties.put("event", "取消收藏");
		}
		AnalysisService.trackCustomKVEvent("app_click", properties);
	}

	@Override
	public void search(long uid, String keyword, Properties properties) {
		Properties searchProper = new Properties();
		if(uid>0)
			searchProper.put("uid", uid);
		searchProper.put("event", "搜索");
		searchProper.put("keyword", keyword);
		// The caller's entries are copied last, so a key such as event or keyword in properties
		// replaces the value set above.
		if(properties!=null&&properties.keys()!=null){
			searchProper.putAll(properties);
		}
		AnalysisService.trackCustomKVEvent("app_click", searchProper);
	}

	@Override
	public void comment(SOURCE_Content_TYPE ctype, long uid, long cid, String title, String keyword) {
		Properties properties = new Properties();
		if(ctype == SOURCE_Content_TYPE.CMS_News){
            ctype =  SOURCE_Content_TYPE.Channel; 
        }else if(ctype == SOURCE_Content_TYPE.Channel){
              ctype = SOURCE_Content_TYPE.CMS_News;
        }
		properties.put("ctype", ctype);
		properties.put("cid", cid);
		if(uid>0)
			properties.put("uid", uid);
		properties.put("event", "发布评论");
		// Properties rejects null values, hence the check before adding keyword.
		if(keyword!=null)
		    properties.put("keyword", keyword);
		AnalysisService.trackCustomKVEvent("app_click", properties);
	}

	@Override
	public void publish(SOURCE_Content_TYPE ctype, long uid, long cid, String title, String keyword) {
		Properties properties = new Properties();
		if(ctype == SOURCE_Content_TYPE.CMS_News){
            ctype =  SOURCE_Content_TYPE.Channel; 
        }else if(ctype == SOURCE_Content_TYPE.Channel){
              ctype = SOURCE_Content_TYPE.CMS_News;
        }
		properties.put("ctype", ctype);
		properties.put("cid", cid);
		if(uid>0)
			properties.put("uid", uid);
		properties.put("event", "发布");
		if(keyword!=null)
		    properties.put("keyword", keyword);
		AnalysisService.trackCustomKVEvent("app_click", properties);
	}

	@Override
	public void pushClick(SOURCE_Content_TYPE ctype, long uid, long cid,
			String title, String keyword) {
		Properties properties = new Properties();
		if(ctype == SOURCE_Content_TYPE.CMS_News){
            ctype =  SOURCE_Content_TYPE.Channel; 
        }else if(ctype == SOURCE_Content_TYPE.Channel){
              ctype = SOURCE_Content_TYPE.CMS_News;
        }
		properties.put("ctype", ctype);
		properties.put("cid", cid);
		if(uid>0)
			properties.put("uid", uid);
		properties.put("event", "push消息");
		// title wins over keyword, and both go under the keyword key; if both are null the key is
		// omitted.
		if(title!=null)
		    properties.put("keyword", title);
		else if(keyword!=null)
			properties.put("keyword", keyword);
		AnalysisService.trackCustomKVEvent("app_click", properties);
	}

	@Override
	public void share(SOURCE_Content_TYPE ctype, long uid, long cid, String title, SHARE way) {
		Properties properties = new Properties();
		if(ctype == SOURCE_Content_TYPE.CMS_News){
            ctype =  SOURCE_Content_TYPE.Channel; 
        }else if(ctype == SOURCE_Content_TYPE.Channel){
              ctype = SOURCE_Content_TYPE.CMS_News;
        }
		properties.put("ctype", ctype);
		properties.put("cid", cid);
		if(uid>0)
			properties.put("uid", uid);
		properties.put("event", "转发");
		// Channel code sent as retweet: wechat 1, QQ 2, friendship 3, weibo 4, and any other SHARE
		// value 5.
		int retweet = -1;
		switch (way) {
		case wechat:   // 微信
			retweet = 1;
			break;
		case QQ:       // QQ
			retweet = 2;
			break;
		case friendship:  // 朋友圈
			retweet = 3;
			break;
		case weibo:    // 微博
			retweet = 4;
			break;
		default:
			retweet = 5;
			break;
		}
		properties.put("retweet", retweet);
		AnalysisService.trackCustomKVEvent("app_click", properties);
	}

	@Override
	public void thumbsUp(SOURCE_Content_TYPE ctype, long uid, long cid, String title, STATUS isSuccess) {
		Properties properties = new Properties();
		if(ctype == SOURCE_Content_TYPE.CMS_News){
            ctype =  SOURCE_Content_TYPE.Channel; 
        }else if(ctype == SOURCE_Content_TYPE.Channel){
              ctype = SOURCE_Content_TYPE.CMS_News;
        }
		properties.put("ctype", ctype);
		properties.put("cid", cid);
		if(uid>0){
			String key =  String.valueOf(uid); 
			// thumbsUp sends a hashed uid instead of the raw number: the MD5Util result for the
			// decimal uid string, cut to its first 31 characters. If that result is null or 31
			// characters or shorter, uid is left out entirely.
			String md5Key = MD5Util.EncoderByMd5(key);
			if(md5Key!=null&&md5Key.length()>31)			
		      properties.put("uid", md5Key.substring(0, 31));
		}
        
		if(isSuccess==STATUS.TRUE){
	        properties.put("event", "点赞");
		}else{
		    properties.put("event", "取消点赞");
		}
		AnalysisService.trackCustomKVEvent("app_click", properties);
	}

	@Override
	public void keyPositonClick(Key_Position_TYPE keyType, SOURCE_Content_TYPE ctype, 
	        long uid, long cid, String title) {
		Properties properties = new Properties();
        if(uid>0)
            properties.put("uid", uid);
		// keyType and ctype are sent as given, without the CMS_News/Channel swap, and the event
		// name is app_imppos_click rather than app_click.
		properties.put("event_type", keyType);	
		properties.put("ctype", ctype);
		properties.put("cid", cid);
		properties.put("title", title);
		AnalysisService.trackCustomKVEvent("app_imppos_click", properties);
	}

	@Override
	public void newsVideoPlay(long uid, long cid, String title, int ctime, STATUS isSuccess) {
		Properties properties = new Properties();
		// Anything thrown inside this block is only printed, and the event is still sent with
		// whatever properties were set before the failure. An empty string replaces a null title,
		// as in paikePlay.
		if(title == null)
			title = "";
		try {
			properties.put("vtype", "视频");
			// The trimmed title is sent base64-encoded as cname.
			String cname = SecretUtil.base64Encode(title.trim());
			properties.put("cname", cname);
			
			if(uid>0){
				properties.put("uid", uid);		      
			}
	        
			properties.put("ctime", ctime);
			if(isSuccess==STATUS.TRUE){
				// A start resets the shared timer and reports wtime 0; ctime is passed through
				// unchanged.
				tvPlayStartTime = System.currentTimeMillis();
				properties.put("wtime", 0);
			    properties.put("event", "开始播放");
			}else{
			    // The millisecond gap is cast to int before the division by 1000, so a stop 45,500
			    // ms after the last start gives wtime 45. The timer is then reset, so a second
			    // stop measures from this one, not from the start.
			    int wtime = (int)(System.currentTimeMillis() - tvPlayStartTime)/1000;
			    tvPlayStartTime = System.currentTimeMillis();
			    properties.put("wtime", wtime);
			    properties.put("event", "停止播放");
			}
			if(cid>0)
	            properties.put("cid", String.valueOf(cid));
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		AnalysisService.trackCustomKVEvent("app_video", properties);	

	}

	@Override
	public void tvPlay(long uid, long cid, String programName, int programid, STATUS isSuccess) {
		Properties properties = new Properties();
		if(programName == null)
			programName = "";
		try {
			properties.put("vtype", "广播电台");
			// Unlike newsVideoPlay, the name is encoded without trimming.
			String cname = SecretUtil.base64Encode(programName);
			properties.put("cname", cname);
			if(cid>0)
				properties.put("cid", String.valueOf(cid));
			if(uid>0){
				// uid is hashed and truncated to 31 characters as in thumbsUp.
				String key =  String.valueOf(uid); 
				String md5Key = MD5Util.EncoderByMd5(key);
				if(md5Key!=null&&md5Key.length()>31)	
				properties.put("uid", md5Key.substring(0, 31));
			}
            // ctime is always sent as 0 here; on a stop, wtime comes from the shared timer as in
            // newsVideoPlay.
            if(isSuccess==STATUS.TRUE){
            	tvPlayStartTime = System.currentTimeMillis();
            	properties.put("event", "开始播放");
            	properties.put("ctime", 0);
            	properties.put("wtime", 0);
            }else{
            	properties.put("event", "停止播放");
            	int wtime = (int)(System.currentTimeMillis() - tvPlayStartTime)/1000;
            	tvPlayStartTime = System.currentTimeMillis();
            	properties.put("ctime", 0);
            	properties.put("wtime", wtime);
            }
				
		} catch (Exception e) {
			e.printStackTrace();
		}
		AnalysisService.trackCustomKVEvent("app_video", properties);	

	}

	@Override
	public void livePlay(long uid, long cid, String title, int ctime, int fixedTime, String keyCMS) {
			Properties properties = new Properties();
			if(title == null)
				title = "";
            try {
				properties.put("vtype", "电视直播");	
				String cname = SecretUtil.base64Encode(title);
				properties.put("cname", cname);
				if(uid>0){
					String key =  String.valueOf(uid); 
					String md5Key = MD5Util.EncoderByMd5(key);
					if(md5Key!=null&&md5Key.length()>31)	
					properties.put("uid", md5Key.substring(0, 31));
				}
				
					// Live playback always reports ctime and wtime as 0 and never touches the
					// shared timer. Start versus stop depends on ctime alone: 59 gives a start
					// event, and 60 or more gives a stop.
					properties.put("ctime", 0);
				    properties.put("wtime", 0);
				    if(ctime <60)
				      properties.put("event", "开始播放");
				    else
				      properties.put("event", "停止播放");
				if(cid>0)
		            properties.put("cid", String.valueOf(cid));
			} catch (Exception e) {
				e.printStackTrace();
			}
            AnalysisService.trackCustomKVEvent("app_video", properties);	

		

	}

	@Override
	public void paikePlay(long uid, long cid, String title, int wtime,  int ctime, STATUS isSuccess) {
		Properties properties = new Properties();
		try {
			properties.put("vtype", "拍客");
			if(title == null)
				title = "";
			// cname is sent as plain text here, not base64-encoded as in the other three playback
			// methods.
			properties.put("cname", title);			
			if(cid>0)
		        properties.put("cid", String.valueOf(cid));
			if(uid>0)
				properties.put("uid", uid);		      
	        
		    if(isSuccess==STATUS.TRUE){
		    	tvPlayStartTime = System.currentTimeMillis();
		    	properties.put("event", "开始播放");
		    	properties.put("ctime", ctime);
				properties.put("wtime", 0);
		    }else{
		    	properties.put("event", "停止播放");	
		    	// A caller-supplied wtime is replaced only when below 1, e.g. by 8 if 8,200 ms
		    	// have passed since the shared timer was last reset. The timer is reset on every
		    	// stop either way.
		    	if(wtime<1)
		    	   wtime = (int)(System.currentTimeMillis() - tvPlayStartTime)/1000;
			    tvPlayStartTime = System.currentTimeMillis();
			    properties.put("ctime", ctime);
			    properties.put("wtime", wtime);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Sent even if the block above threw, carrying only the entries made before the failure.
		AnalysisService.trackCustomKVEvent("app_video", properties);	
	}

}
