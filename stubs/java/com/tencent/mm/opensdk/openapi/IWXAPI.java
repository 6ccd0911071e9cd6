// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

public interface IWXAPI {

    /**
     * Turns the intent WeChat started the entry activity with into its answer and hands that to
     * the handler; false when the intent carries no answer.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
