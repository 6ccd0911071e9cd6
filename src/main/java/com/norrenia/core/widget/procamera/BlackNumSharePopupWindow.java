/*
 * A focusable bottom popup built from the popup_black_num_share layout, with rows to share a
 * content's link through the system chooser or the clipboard, report it with one of fixed reasons,
 * or delete it. The report row shows only when reporting is allowed and a report model is given,
 * and the delete row only after setDeleteVisible(true); showShareLayout or showDeleteOnly set the
 * share row. Every action first dismisses the window. Deleting is handed to the caller's listener,
 * and reporting asks for a login, then a reason, then posts it with the module set through
 * setModule.
 */
package com.norrenia.core.widget.procamera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ds.datacolleciton.constant.Constants;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.R;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.modulecommon.report.model.ReportModel;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * The bottom window of a content's "share" and "more" buttons: share the link (the system's share
 * sheet, or copy it), report the content, and, for its author, delete it.
 */
public class BlackNumSharePopupWindow extends PopupWindow {
    /**
     * The menu's item index picks the reason sent, so the order here is the order shown.
     */
    private static final String[] REPORT_REASONS = {"色情低俗", "政治敏感", "违法犯罪", "虚假谣言", "其他"};
    private final Context context;
    private final ReportModel reportModel;
    private final ShareContent shareContent;
    private final OnDeleteListener onDeleteListener;
    private final View shareLayout;
    private final View reportView;
    private final View deleteView;
    private Constants.MODULE module;

    public BlackNumSharePopupWindow(Context context, ReportModel reportModel, ShareContent shareContent, OnDeleteListener onDeleteListener) {
        // Fills the poster arguments with fixed values, takes the title from the share content and
        // the id from the report model, guarding both against null, and shows the share row when
        // there is content.
        this(context, true, 0, true, shareContent == null ? "" : shareContent.title, null, 0, reportModel == null ? 0 : reportModel.getId(),
                reportModel, shareContent, onDeleteListener);
        showShareLayout();
    }

    /**
     * @param showReport whether the content may be reported
     * @param type       the caller's content kind (1 a short video); type, isPortrait, coverUrl,
     *                   publishTime and id describe the content for a share poster, which this
     *                   window does not offer, so only the title is shown
     */
    public BlackNumSharePopupWindow(Context context, boolean showReport, int type, boolean isPortrait, String title, String coverUrl,
                                    long publishTime, long id, ReportModel reportModel, ShareContent shareContent,
                                    OnDeleteListener onDeleteListener) {
        // The last argument makes the window focusable, so it takes key input such as back before
        // the screen behind it.
        super(LayoutInflater.from(context).inflate(R.layout.popup_black_num_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        this.reportModel = reportModel;
        this.shareContent = shareContent;
        this.onDeleteListener = onDeleteListener;
        // A background drawable together with outside touch lets a tap outside the window dismiss
        // it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View root = getContentView();
        ((TextView) root.findViewById(R.id.share_title)).setText(title);
        shareLayout = root.findViewById(R.id.share_layout);
        reportView = root.findViewById(R.id.share_report);
        deleteView = root.findViewById(R.id.share_delete);
        // reportModel is non-null whenever this row can be clicked, and sendReport depends on
        // that.
        reportView.setVisibility(showReport && reportModel != null ? View.VISIBLE : View.GONE);
        deleteView.setVisibility(View.GONE);
        root.findViewById(R.id.share_system).setOnClickListener(v -> shareBySystem());
        root.findViewById(R.id.share_copy_link).setOnClickListener(v -> copyLink());
        reportView.setOnClickListener(v -> report());
        // The window is dismissed before the listener runs, so the caller's delete works with the
        // window already closed.
        deleteView.setOnClickListener(v -> {
            dismiss();
            if (this.onDeleteListener != null) this.onDeleteListener.onDelete();
        });
        root.findViewById(R.id.share_cancel).setOnClickListener(v -> dismiss());
    }

    /** The share row; the rooms' window opens with it, the "more" window without it. */
    public void showShareLayout() {
        shareLayout.setVisibility(shareContent == null ? View.GONE : View.VISIBLE);
    }

    /** Only the delete action, for content not yet published. */
    public void showDeleteOnly() {
        shareLayout.setVisibility(View.GONE);
        reportView.setVisibility(View.GONE);
    }

    /** The module the content belongs to; a report names it. */
    public void setModule(Constants.MODULE module) {
        this.module = module;
    }

    public void setDeleteVisible(boolean visible) {
        deleteView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * shareContent must be non-null here; showShareLayout hides the row when it is null.
     */
    private void shareBySystem() {
        dismiss();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, shareContent.title);
        // The text carries the title and the link separated by a space, for targets that read only
        // the text.
        send.putExtra(Intent.EXTRA_TEXT, shareContent.title + " " + shareContent.url);
        Intent chooser = Intent.createChooser(send, "分享到");
        // NEW_TASK lets the chooser start when context is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private void copyLink() {
        dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The title becomes the clip's label and the link its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(shareContent.title, shareContent.url));
        ToastUtils.toastMsgFunction(context, "链接已复制");
    }

    private void report() {
        dismiss();
        // When checkLogin answers false, no reason menu opens.
        if (!AppUserManager.getInstance().checkLogin(context)) return;
        new QMUIDialog.MenuDialogBuilder(context)
                .addItems(REPORT_REASONS, (dialog, which) -> {
                    dialog.dismiss();
                    sendReport(REPORT_REASONS[which]);
                })
                .show();
    }

    /** The live-shop API takes the reports of shows and of short videos alike. */
    private void sendReport(String reason) {
        // The application context is taken now, so the success callback keeps only it and not the
        // window's context.
        Context app = context.getApplicationContext();
        // Sends the report type's enum name, the target id and title, the module's name (or an
        // empty string when none was set) and the chosen reason; only success shows a toast here.
        ApiHelper.getLiveShopApi().report(reportModel.getType().name(), reportModel.getId(), reportModel.getTitle(),
                        module == null ? "" : module.name(), reason)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        ToastUtils.toastMsgFunction(app, "举报成功");
                    }
                });
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
