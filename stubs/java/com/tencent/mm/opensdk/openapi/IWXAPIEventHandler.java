// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}
