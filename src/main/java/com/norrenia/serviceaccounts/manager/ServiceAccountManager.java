/*
 * Holds process-wide state for the service-account module in one lazily created instance: the host
 * addresses, the host app's IServiceAccountInvoke callback and a deprecated upload flag. launch
 * stores the host and the login token, then opens ServiceMainActivity. The Host must be set there
 * or through setHost before anything reads getHost; until then, getHost returns null.
 */
package com.norrenia.serviceaccounts.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.norrenia.serviceaccounts.IServiceAccountInvoke;
import com.norrenia.serviceaccounts.LoginChecker;
import com.norrenia.serviceaccounts.ui.activity.ServiceMainActivity;

public final class ServiceAccountManager {

    private static volatile ServiceAccountManager sManager = null;
    private Host mHost;
    private IServiceAccountInvoke serviceAccountInvoke;
    private boolean mUploadFile = false;

    /**
     * Holds the base addresses. The three host getters add a trailing slash when read, while
     * getRequestIp returns its value unchanged.
     */
    public static class Host{
        private String mServiceHost;
        private String mShareHost;
        private String mPortalHost;
        private String mRequestIp;

        /**
         * A null or empty value is returned as is. "abc" becomes "abc/", and a value already
         * ending in "/" is left unchanged.
         */
        private static String appendSuffix(String host){
            if(TextUtils.isEmpty(host))
                return host;
            if("/".equals(host.substring(host.length() - 1)))
                return host;
            return host + "/";
        }

        public String getServiceHost() {
            return appendSuffix(mServiceHost);
        }

        public void setServiceHost(String mServiceHost) {
            this.mServiceHost = mServiceHost;
        }

        public String getShareHost() {
            return appendSuffix(mShareHost);
        }

        public void setShareHost(String mShareHost) {
            this.mShareHost = mShareHost;
        }

        public String getPortalHost() {
            return appendSuffix(mPortalHost);
        }

        public void setPortalHost(String mPortalHost) {
            this.mPortalHost = mPortalHost;
        }

        public String getRequestIp() {
            return mRequestIp;
        }

        public void setRequestIp(String mRequestIp) {
            this.mRequestIp = mRequestIp;
        }
    }

    public void setHost(Host host){
        this.mHost = host;
    }

    /**
     * Double-checked locking: the volatile field makes the instance created inside the
     * synchronized block visible to other threads. The second null check stops two threads that
     * both passed the first check from creating two instances.
     */
    public static ServiceAccountManager getInstance(){
        if(sManager == null){
            synchronized (ServiceAccountManager.class){
                if(sManager == null)
                    sManager = new ServiceAccountManager();
            }
        }
        return sManager;
    }

    public IServiceAccountInvoke getServiceAccountInvoke() {
        return serviceAccountInvoke;
    }

    public void setServiceAccountInvoke(IServiceAccountInvoke serviceAccountInvoke) {
        this.serviceAccountInvoke = serviceAccountInvoke;
    }

    @Deprecated
    public boolean isUploadFile() {
        return mUploadFile;
    }

    @Deprecated
    public void setUploadFile(boolean uploadFile) {
        mUploadFile = uploadFile;
    }

    public void launch(Context mContext, String token, @NonNull Host host){

        this.mHost = host;
        LoginChecker.getInstance().setToken(token);
        Intent intent = new Intent(mContext, ServiceMainActivity.class);
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK can
        // throw on Android, so callers should pass an activity context.
        mContext.startActivity(intent);
    }

    public Host getHost() {
        return mHost;
    }

    public void setLoginCheck(LoginChecker.LoginCheck loginCheck){
        LoginChecker.getInstance().setLoginCheck(loginCheck);
    }
}
