/*
 * Holds the app's server addresses and the switches read from a settings answer. The constructor
 * calls init, which reads host and port from the default shared preferences, builds mBaseUrl and
 * then asks the server for "/public/settings" on a background thread. When that answer arrives,
 * getAppModelUrl overwrites the service URLs, the mobile web and share URLs and the feature flags,
 * and may open the version error screen. Until then every getter returns the field defaults
 * declared here, so values read early may differ from values read later.
 */
package com.ds.app.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.norrenia.core.CoreApp;
import com.norrenia.core.common.Util.JsonCreater;
import com.norrenia.core.common.Util.ThemeMgr;
import com.norrenia.core.common.act.ApiVersionErrorActivity;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.log.LogUtils;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;
import com.norrenia.lzcms.liveroom.util.AndroidUtil;
import com.norrenia.youzhanshop.YZApp;
import com.ds.app.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppSession {


	/**
	 * Compared with the answer's min_bc_api_version in handleApiVersion; a server minimum above 3
	 * forces the update screen.
	 */
	private static final double CURRENT_APP_API_VERSION = 3;
	/**
	 * Compared with the answer's android_min_version; a server value above 1 forces the update
	 * screen.
	 */
	private static final double ANDROID_MIN_VERSION = 1;


	private static final boolean isTestHost = false;

	private static final String TEST_HOST = "http://api.example";

	private static final String LESHAN_HOST = "http://203.0.113.10:38999";
	private static final int RETRY_TIME = 5;
	private static final int SO_TIMEOUT = 5000;
	private static final int CONNECTION_TIMEOUT = 5000;

	private Context mContext;
	private String mServerHost = "";
	private int mServerPort = 0;
	private String mBaseUrl = "";
	private boolean mIsLogin = false;
	private boolean mSaveUser = false;

	/**
	 * Set from handleApiVersion's result once the settings answer is parsed; false before that.
	 */
	private boolean isForceUpdateApp = false;


	/**
	 * Set to the inverse of the answer's ios_published flag.
	 */
	private boolean isCloseGold =false;



	//公共业务
	private String PortalServerUrl = "http://203.0.113.10:38999";
	//直播业务
	private String LiveServerUrl = "http://203.0.113.10:38999"+"/live";
	//互动业务
	private String InteractionServerUrl = "http://203.0.113.10:38999"+"/interaction";
	//社区业务
	private String CommunityServerUrl = "http://203.0.113.10:38999"+"/community";
	//内容管理
	private String ContentcmsServerUrl = "http://203.0.113.10:38999"+"/cms";
	//商店
	private String shopServerUrl = "http://203.0.113.10:38999"+"/shop";
	//卡券
	private String couponServerUrl = "http://203.0.113.10:38999"+"/coupon";

	//广告
	private String adServerUrl = "http://203.0.113.10:38999"+"/ad";

	/**
	 * Replaced by getChildUrl when the answer lists an api entry with key "paike".
	 */
	private String paikeServerUrl = "http://203.0.113.10:38999"+"/paike";

	//移动端域名
	private String baseMobileWebUrl = "http://mobile.example";
	/**
	 * Computed once from the default mobile base at construction; setBaseMobileWebUrl recomputes
	 * all three share URLs, since changing baseMobileWebUrl alone would not update them.
	 */
	private String baseShareLiveUrl = baseMobileWebUrl + "/live/player/";
	private String baseShareGuessLiveUrl = baseMobileWebUrl + "/live/player-quiz/";
	private String baseShareBackplayUrl = baseMobileWebUrl + "/live/playback/";


	/**
	 * Stays null unless the settings answer carries a non-empty external_live.
	 */
	private String externalLive ;

	private String wechatMiniProgramUsername = "";

	private boolean isVerityTelphone =false;

	/**
	 * Built from the settings answer; null until it arrives.
	 */
	private SettingsModel settingsModel;

	public AppSession(Context context) {
		mContext = context;
		// Starts the background settings request, so the session is usable at once but holds
		// defaults until the answer is parsed.
		init();
	}


	public String getExternalLive() {
		return externalLive;
	}

	public String getContentcmsServerUrl() {
		return ContentcmsServerUrl;
	}

	public void setContentcmsServerUrl(String contentcmsServerUrl) {
		ContentcmsServerUrl = contentcmsServerUrl;
	}

	public void init() {
		try {


			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);

			mServerHost = settings.getString("pref_url", "203.0.113.20");
			mServerPort = Integer.parseInt(settings.getString("pref_port", "8055"));
			setServerUrl(mServerHost, mServerPort);

			getAppModelUrl(getHost() + "/public/settings");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private String getHost() {
		return mBaseUrl;
	}


	public String getAppBaseUrl() {
		return getHost() + "/public/settings";
	}

	/**
	 * The Disposable returned by subscribe is dropped, hence the lint suppression; subscribing is
	 * what starts the chain.
	 */
	@SuppressLint("CheckResult")
	public void getAppModelUrl(String url) {

		// The map step runs on an io thread and does all the work there; its Boolean result only
		// completes the chain, which is why the subscriber below does nothing.
		Observable.just(url).subscribeOn(Schedulers.io()).map(httpUrl -> {
			String res = HttpUtil.executeGet(httpUrl, new HttpParameters(), App.getInstance().getCurrentToken());


			LogUtils.e("http", "url res == " + res);


			try {
				// A null or blank answer skips all parsing, but the theme request below still
				// runs, against the default or earlier portal URL.
				if (res != null && !TextUtils.isEmpty(res.trim())) {

					JSONObject resJson = JsonCreater.jsonParseString(res);

					// optDouble gives NaN for a missing key, and every comparison with NaN is
					// false, so a missing version never forces an update.
					double android_min_version = resJson.optDouble("android_min_version"); // app版本号
					double min_bc_api_version = resJson.optDouble("min_bc_api_version"); // api版本号
					isForceUpdateApp = handleApiVersion(android_min_version, min_bc_api_version);
					isVerityTelphone = resJson.optBoolean("phone_verification"); //验证手机号是否开启
					// Like and comment functions default to enabled when the answer omits their
					// keys.
					settingsModel = new SettingsModel(resJson.optBoolean("enable_like_func", true), resJson.optBoolean("enable_comment_func", true));
					CoreApp.getInstance().setOpenVerityTele(isVerityTelphone);

					JSONArray apis = resJson.optJSONArray("api");
					JSONObject mobileWebObj = resJson.optJSONObject("mweb");
					String youzan_client_id = resJson.optString("youzan_client_id");


					boolean ios_published = resJson.optBoolean("ios_published");
					String external_live = resJson.optString("external_live");
					wechatMiniProgramUsername = resJson.optString("wechat_mini_program_username");
					// A missing ios_published reads as false, so isCloseGold becomes true.
					isCloseGold = !ios_published;

					// Each entry is handed to getChildUrl; an entry that is not a JSONObject
					// throws a cast exception rather than JSONException, so only a JSONException
					// from get is caught per entry here.
					if (null != apis && apis.length() > 0) {
						for (int i = 0; i < apis.length(); i++) {
							try {
								JSONObject jsonObj = (JSONObject) apis.get(i);
								if (jsonObj != null) {
									getChildUrl(jsonObj); //获取每个子地址
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					if (mobileWebObj != null) {
						String base_url = mobileWebObj.optString("base_url");
						if (!TextUtils.isEmpty(base_url)) {
							if (base_url.endsWith("/")) {
								base_url = base_url.substring(0, base_url.length() - 1);
							}
							setBaseMobileWebUrl(base_url);
						}
					}

					if (!TextUtils.isEmpty(youzan_client_id)) {
						YZApp.getInstance().init(mContext, youzan_client_id, new YZController());
					}


					if (!TextUtils.isEmpty(external_live)) {
						externalLive = external_live;

					}
				}
				// Runs after the api list is applied, so getPortalServerUrl already reflects any
				// "general" entry from this answer.
				String skin_url = String.format("%s/public/skin?type=1&platform=1&version=%s", getPortalServerUrl(), AndroidUtil.getVersionName(getContext()));
				ThemeMgr.requestThemeFromServer(skin_url);

			} catch (ApiException e) {
				e.printStackTrace();
			}
			return true;
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(Boolean aBoolean) throws Exception {

			}
		});


	}


	/**
	 * Returns true and opens ApiVersionErrorActivity when either server minimum exceeds this
	 * client's constant. For example, min_bc_api_version 4 against 3 forces it, while 3 against 3
	 * does not. The activity is started through the main thread because this method is called from
	 * the io thread.
	 */
	public boolean handleApiVersion(double android_min_version, double min_bc_api_version) {
		boolean isForce = false;
		//如果接口版本号或android最低版本号，大于当前客户端版本，则需要弹窗显示升级
		if (min_bc_api_version > CURRENT_APP_API_VERSION || android_min_version > ANDROID_MIN_VERSION) {
			isForce = true;
			Observable.just("").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
				@Override
				public void accept(String data) {
					Intent intent = new Intent(App.getInstance(), ApiVersionErrorActivity.class);
					// NEW_TASK is required because the activity is started from the application
					// context, not from an activity.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					App.getInstance().getApplicationContext().startActivity(intent);
				}
			});
		} else {
			isForce = false;
		}

		return isForce;
	}


	public boolean isForceUpdateApp() {
		return isForceUpdateApp;
	}


	/**
	 * Routes one api entry to the matching service URL setter by its key; an unknown key changes
	 * nothing. A known key without base_url sets that URL to "", since optString returns "" for a
	 * missing value.
	 */
	public void getChildUrl(JSONObject jsonObj)
	{
		String key = jsonObj.optString("key");
		String base_url = jsonObj.optString("base_url");
		if (TextUtils.equals("cms",key))
		{
			setContentcmsServerUrl(base_url);
		}else if (TextUtils.equals("live",key))
		{
			setLiveServerUrl(base_url);
		}else if (TextUtils.equals("community",key))
		{
			setCommunityServerUrl(base_url);
		}else if (TextUtils.equals("general",key))
		{
			setPortalServerUrl(base_url);
		}else if (TextUtils.equals("shop",key))
		{
			setShopServerUrl(base_url);
		}
		else if (TextUtils.equals("ad",key))
		{
			setAdServerUrl(base_url);
		}
		else if (TextUtils.equals("paike",key))
		{
			setPaikeServerUrl(base_url);
		}
		else if (TextUtils.equals("coupon",key))
		{
			setCouponServerUrl(base_url);
		}
		else if ("interaction".equals(key))
		{
			setInteractionServerUrl(base_url);
		}
	}


	public String getServerHost() {
		return mServerHost;
	}

	public int getServerPort() {
		return mServerPort;
	}

	public void setServerUrl(String host, int port) {
		mServerHost = host;
		mServerPort = port;
		if (mServerPort == -1)
			mBaseUrl = "http://" + mServerHost;
		else
			mBaseUrl = "http://" + mServerHost + (mServerPort != 80 ? ":" + mServerPort : "");
	}

	public Context getContext() {
		return mContext;
	}

	public boolean IsLogin() {
		return mIsLogin;
	}

	public boolean IsSaveUser() {
		return mSaveUser;
	}

	public String getBaseUrl() {
		return mBaseUrl;
	}

	//values 为键值交替排列的查询参数
	public String makeUrl(String uri, String... values) {
		String port = mServerPort != 80 ? ":" + String.valueOf(mServerPort) : "";

		String result = "http://" + mServerHost + port + "/" + uri;
		if (values != null && values.length > 0) {
			try {
				result += "?";
				for (int i = 0; i < values.length; i += 2) {
					String key = values[i].toString();
					String value = values[i + 1].toString();
					value = URLEncoder.encode(value, "UTF-8");
					result = result + key + "=" + value + "&";
				}
				// Drops the final "&" left by the loop.
				result = result.substring(0, result.length() - 1);
			} catch (UnsupportedEncodingException e) {
				Log.e("AppApi", e.getMessage());
			}
		}
		return result;
	}


	public String getPortalServerUrl() {
		return PortalServerUrl;
	}

	public void setPortalServerUrl(String portalServerUrl) {
		PortalServerUrl = portalServerUrl;
	}

	//直播业务
	public String getLiveServerUrl() {
		return LiveServerUrl;
	}

	public void setLiveServerUrl(String liveServerUrl) {
		LiveServerUrl = liveServerUrl;
	}

	//互动业务
	public String getInteractionServerUrl() {
		return InteractionServerUrl;
	}

	public void setInteractionServerUrl(String interactionServerUrl) {
		InteractionServerUrl = interactionServerUrl;
	}

	//社区业务
	public String getCommunityServerUrl() {
		return CommunityServerUrl;
	}

	public void setCommunityServerUrl(String communityServerUrl) {
		CommunityServerUrl = communityServerUrl;
	}

	public String getBaseShareLiveUrl() {
		return baseShareLiveUrl;
	}

	public String getBaseShareGuessLiveUrl() {
		return baseShareGuessLiveUrl;
	}

	public String getBaseShareBackplayUrl() {
		return baseShareBackplayUrl;
	}

	public String getShopServerUrl() {
		return shopServerUrl;
	}

	public String getAdServerUrl() {
		return adServerUrl;
	}

	public void setAdServerUrl(String adServerUrl) {
		this.adServerUrl = adServerUrl;
	}

	public void setShopServerUrl(String shopServerUrl) {
		this.shopServerUrl = shopServerUrl;
	}

	public String getPaikeServerUrl() {
		return paikeServerUrl;
	}

	public void setPaikeServerUrl(String paikeServerUrl) {
		this.paikeServerUrl = paikeServerUrl;
	}

	public String getBaseMobileWebUrl() {
		return baseMobileWebUrl;
	}

	/**
	 * Also rebuilds the three share URLs from the new base.
	 */
	public void setBaseMobileWebUrl(String url) {
		baseMobileWebUrl = url;
		baseShareLiveUrl = baseMobileWebUrl + "/live/player/";
		baseShareGuessLiveUrl = baseMobileWebUrl + "/live/player-quiz/";
		baseShareBackplayUrl = baseMobileWebUrl + "/live/playback/";
	}

	public String getCouponServerUrl() {
		return couponServerUrl;
	}

	public void setCouponServerUrl(String couponServerUrl) {
		this.couponServerUrl = couponServerUrl;
	}
	public String getWechatMiniProgramUsername() {
		return wechatMiniProgramUsername;
	}


	/**
	 * The function switches of the last settings answer; null before it.
	 */
	public SettingsModel getSettingsModel() {
		return settingsModel;
	}
	public boolean isCloseGold() {
		return isCloseGold;
	}
}
