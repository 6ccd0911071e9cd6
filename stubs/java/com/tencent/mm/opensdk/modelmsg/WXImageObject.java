// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk), which no registry serves: only the
// members this project calls.
package com.tencent.mm.opensdk.modelmsg;

/**
 * An image file to share.
 */
public final class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;
}
