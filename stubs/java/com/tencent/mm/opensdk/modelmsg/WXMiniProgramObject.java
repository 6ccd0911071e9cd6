// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls.
package com.tencent.mm.opensdk.modelmsg;

/**
 * A page of a mini program to share; webpageUrl opens where mini programs are not supported.
 */
public final class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public String userName;
    public String path;
}
