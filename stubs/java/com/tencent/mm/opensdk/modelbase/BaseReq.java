// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request the app hands to WeChat.
 */
public abstract class BaseReq {

    /** Names the request, so its answer can be matched to it. */
    public String transaction;

    public abstract int getType();
}
