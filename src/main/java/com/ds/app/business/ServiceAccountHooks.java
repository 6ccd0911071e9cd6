package com.ds.app.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ds.app.App;
import com.norrenia.core.global_config.user_config.AppUserManager;
import com.norrenia.serviceaccounts.IServiceAccountInvoke;
import com.norrenia.serviceaccounts.LoginChecker;
import com.norrenia.serviceaccounts.manager.ServiceAccountManager;
import com.norrenia.thirdloginandshare.share.ShareContent;

/**
 * Joins the service-account module (政务号) to the app: its addresses are the session's, its
 * login is the app's, and web pages and shares go to the app.
 */
public final class ServiceAccountHooks implements IServiceAccountInvoke, LoginChecker.LoginCheck {

    public static void register(App app) {
        ServiceAccountHooks hooks = new ServiceAccountHooks();
        ServiceAccountManager.getInstance().setHost(new SessionHost(app.getmSession()));
        ServiceAccountManager.getInstance().setServiceAccountInvoke(hooks);
        ServiceAccountManager.getInstance().setLoginCheck(hooks);
        LoginChecker.getInstance().setToken(AppUserManager.getInstance().getCurrentToken());
    }

    /**
     * Takes the app's token when the user is logged in; otherwise the app asks them to log in.
     */
    @Override
    public void checkLogin(LoginChecker checker) {
        String token = AppUserManager.getInstance().getCurrentToken();
        if (!TextUtils.isEmpty(token)) {
            checker.setToken(token);
        } else {
            Activity top = App.getInstance().getTopActivity();
            AppUserManager.getInstance().checkLogin(top != null ? top : App.getInstance());
        }
    }

    @Override
    public void navigationWeb(Context ctx, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        start(ctx, intent);
    }

    @Override
    public void share(Context ctx, ShareContent content) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, content.title);
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(content.disc) ? content.url : content.disc + "\n" + content.url);
        start(ctx, Intent.createChooser(send, content.title));
    }

    private static void start(Context ctx, Intent intent) {
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * Reads the addresses from the session on each use, since the settings that route them arrive
     * after the start: the service at the community address, shares at the mobile web address.
     */
    private static class SessionHost extends ServiceAccountManager.Host {
        private final AppSession session;

        SessionHost(AppSession session) {
            this.session = session;
        }

        @Override
        public String getServiceHost() {
            setServiceHost(session.getCommunityServerUrl());
            return super.getServiceHost();
        }

        @Override
        public String getShareHost() {
            setShareHost(session.getBaseMobileWebUrl());
            return super.getShareHost();
        }

        @Override
        public String getPortalHost() {
            setPortalHost(session.getPortalServerUrl());
            return super.getPortalHost();
        }
    }
}
