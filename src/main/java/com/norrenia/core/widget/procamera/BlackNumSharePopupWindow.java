package com.norrenia.core.widget.procamera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ds.datacolleciton.constant.Constants;
import com.norrenia.core.R;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The dark share window at the bottom of a screen: share the link to a WeChat chat or the
 * moments, copy it, report the content, or (when allowed) delete it.
 */
public class BlackNumSharePopupWindow extends PopupWindow {

    public interface OnDeleteListener {
        void onDelete();
    }

    private final Context context;
    private final ReportModel reportModel;
    private final ShareContent shareContent;
    private final OnDeleteListener onDeleteListener;
    private Constants.MODULE module;

    public BlackNumSharePopupWindow(Context context, ReportModel reportModel, ShareContent shareContent, OnDeleteListener onDeleteListener) {
        super(LayoutInflater.from(context).inflate(R.layout.popu_black_num_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        this.reportModel = reportModel;
        this.shareContent = shareContent;
        this.onDeleteListener = onDeleteListener;
        View view = getContentView();
        view.findViewById(R.id.share_wx_friend).setOnClickListener(v -> shareToWx(SendMessageToWX.Req.WXSceneSession));
        view.findViewById(R.id.share_wx_moment).setOnClickListener(v -> shareToWx(SendMessageToWX.Req.WXSceneTimeline));
        view.findViewById(R.id.share_copy_link).setOnClickListener(v -> copyLink());
        view.findViewById(R.id.share_report).setOnClickListener(v -> report());
        view.findViewById(R.id.share_delete).setOnClickListener(v -> {
            dismiss();
            if (this.onDeleteListener != null) {
                this.onDeleteListener.onDelete();
            }
        });
        view.findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
        setDeleteVisible(false);
    }

    /**
     * The module the shared content belongs to; it names the share in the WeChat request.
     */
    public void setModule(Constants.MODULE module) {
        this.module = module;
    }

    public void showShareLayout() {
        getContentView().findViewById(R.id.share_targets).setVisibility(View.VISIBLE);
    }

    public void setDeleteVisible(boolean visible) {
        getContentView().findViewById(R.id.share_delete).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void shareToWx(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareContent.title;
        message.description = shareContent.disc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = (module == null ? "share" : module.name().toLowerCase()) + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        if (WXAPIFactory.createWXAPI(context, wxAppId()).sendReq(req)) {
            dismiss();
        } else {
            ToastUtils.toastMsgFunction(context, "请先安装微信");
        }
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(shareContent.title, shareContent.url));
        ToastUtils.toastMsgFunction(context, "链接已复制");
        dismiss();
    }

    private void report() {
        String url = AppApiManager.getInstance().getMobileWebUrl() + "/report?type=" + reportModel.getType().name()
                + "&id=" + reportModel.getId();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dismiss();
    }

    private String wxAppId() {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("WX_APP_ID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
