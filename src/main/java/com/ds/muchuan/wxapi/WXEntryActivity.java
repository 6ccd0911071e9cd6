package com.ds.muchuan.wxapi;

import com.norrenia.thirdloginandshare.activity.BaseWXEntryActivity;

/**
 * 微信分享和登录相关代码
 */
public class WXEntryActivity extends BaseWXEntryActivity {
}
