package com.norrenia.payinntegration.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.norrenia.payinntegration.business.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts the app's wxapi.WXPayEntryActivity with the result of a payment. The result
 * (a PayResp, paid when errCode is ERR_OK) goes out on the payment module's RxBus; the activity
 * then closes.
 */
public class BaseWXPayActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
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
