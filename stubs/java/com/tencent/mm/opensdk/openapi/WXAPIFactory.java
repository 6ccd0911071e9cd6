// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls. No WeChat Pay stands behind it, so every payment answer it reads
// comes out unpaid; only a test may put in an IWXAPI of its own that answers otherwise.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {

    /** Set by tests only: handed out instead of the stand-in's API while not null. */
    public static IWXAPI replacement;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return replacement != null ? replacement : WXAPIFactory::handle;
    }

    private static boolean handle(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(BaseResp.KEY_COMMAND)) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt(BaseResp.KEY_COMMAND)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                resp = new SendAuth.Resp();
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                resp = new PayResp();
                break;
            default:
                return false;
        }
        resp.fromBundle(extras);
        if (resp instanceof PayResp) {
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
            resp.errStr = "no WeChat Pay behind the stand-in";
        }
        handler.onResp(resp);
        return true;
    }
}
