// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    /**
     * Turns the intent WeChat started the entry activity with into its answer and hands that to
     * the handler; false when the intent carries no answer.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /**
     * Hands a request to the WeChat app; false when it could not be handed over. There is no
     * WeChat app on this device, so nothing is sent.
     */
    default boolean sendReq(BaseReq req) {
        return false;
    }
}
