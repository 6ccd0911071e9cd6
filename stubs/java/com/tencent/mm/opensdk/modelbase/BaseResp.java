// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/**
 * WeChat's answer to a request, carried back to the app in the extras of the intent that starts
 * its entry activity.
 */
public abstract class BaseResp {

    /** The extra naming the kind of answer (a ConstantsAPI command). */
    public static final String KEY_COMMAND = "wx_command";
    private static final String KEY_ERR_CODE = "wx_err_code";
    private static final String KEY_ERR_STR = "wx_err_str";

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_COMMAND, getType());
        bundle.putInt(KEY_ERR_CODE, errCode);
        bundle.putString(KEY_ERR_STR, errStr);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt(KEY_ERR_CODE, ErrCode.ERR_COMM);
        errStr = bundle.getString(KEY_ERR_STR);
    }
}
