package com.norrenia.thirdloginandshare.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.norrenia.core.rx.RxBus;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts the app's wxapi.WXEntryActivity with the answer to a share or a sign-in. A share
 * answer goes out on RxBus as a ShareCallBackEvent, a sign-in answer (SendAuth.Resp, holding the
 * auth code) as it is, for the login code to trade; the activity then closes.
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, getWXAppId()).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // only WeChat's answers are taken here, none of its own requests
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            RxBus.getInstance().post(new ShareCallBackEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            RxBus.getInstance().post(resp);
        }
    }

    /**
     * The WeChat app id, from the manifest's meta-data WX_APP_ID.
     */
    private String getWXAppId() {
        try {
            Bundle metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("WX_APP_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
