package com.ds.muchuan.wxapi;

import com.norrenia.payinntegration.activity.BaseWXPayActivity;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends BaseWXPayActivity {
	
}
