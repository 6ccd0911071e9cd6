// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls.
package com.tencent.mm.opensdk.modelmsg;

/**
 * A web page to share.
 */
public final class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
