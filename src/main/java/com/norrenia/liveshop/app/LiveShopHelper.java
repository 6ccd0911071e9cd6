package com.norrenia.liveshop.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.core.common_components.uploadfile.FileUtil;
import com.norrenia.core.utils.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.liveshop.entity.OuterUserInfo;
import com.norrenia.liveshop.ui.widget.LiveShopHuDongDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * What the live-shop module shares across its screens: the room on screen, the viewer, and
 * sharing a show to WeChat.
 */
public class LiveShopHelper {

    private static final LiveShopHelper instance = new LiveShopHelper();
    /** Side of the share QR code in px. */
    private static final int QR_SIZE = 300;

    private long currentRoomId;
    private OuterUserInfo userInfo;

    public static LiveShopHelper getInstance() {
        return instance;
    }

    /**
     * The show of the room on screen.
     */
    public void setCurrentRoomId(long showId) {
        currentRoomId = showId;
    }

    public void setUserInfo(OuterUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The viewer, as the last room entered told; null before.
     */
    public OuterUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The show's page; a booster link counts the visit for the viewer who shared it.
     */
    public String getShareUrl(long showId, boolean isBooster) {
        return AppApiManager.getInstance().getMobileWebUrl() + "/live/activity/" + showId + "?_agent=ds"
                + (isBooster ? "&booster=1" : "");
    }

    /**
     * Shares the show as the app's mini program page to a WeChat chat.
     */
    public void shareWxProgram(Activity activity, long showId, String coverUrl, String title, boolean isBooster) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = getShareUrl(showId, isBooster);
        miniProgram.userName = AppApiManager.getInstance().getmSession().getWechatMiniProgramUsername();
        miniProgram.path = "pages/live/index?id=" + showId + (isBooster ? "&booster=1" : "") + "&cover=" + android.net.Uri.encode(coverUrl == null ? "" : coverUrl);
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        // WeChat takes a mini program only with a thumbnail: the app's icon, as the rooms' shares use.
        message.setThumbImage(BitmapFactory.decodeFile(FileUtil.saveDrawableToLocal(activity)));
        send(activity, message, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares the show's web page to the WeChat moments.
     */
    public void shareWxMoment(Activity activity, long showId, String title, String introduction, boolean isBooster) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl(showId, isBooster);
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = introduction;
        send(activity, message, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Shares a saved picture (a poster) to a WeChat chat.
     */
    public void shareWxFriend(Activity activity, String imagePath) {
        WXImageObject image = new WXImageObject();
        image.imagePath = imagePath;
        send(activity, new WXMediaMessage(image), SendMessageToWX.Req.WXSceneSession);
    }

    private void send(Activity activity, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "live" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        if (!sendReq(activity, req)) {
            ToastUtils.showToast("请先安装微信");
        }
    }

    private boolean sendReq(Activity activity, BaseReq req) {
        String appId = null;
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            appId = metaData == null ? null : metaData.getString("WX_APP_ID");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return WXAPIFactory.createWXAPI(activity, appId).sendReq(req);
    }

    /**
     * The QR code of the show's share link; null when it cannot be made.
     */
    public Bitmap createShareQRCode(long showId, boolean isBooster) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(getShareUrl(showId, isBooster), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    /**
     * Opens the lottery's page.
     */
    public void goLottery(Activity activity, long lotteryId) {
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            LiveShopHuDongDialog.newInstance("抽奖", AppApiManager.getInstance().getMobileWebUrl() + "/interaction/lottery/" + lotteryId)
                    .show(((FragmentActivity) activity).getSupportFragmentManager(), "");
        }
    }
}
