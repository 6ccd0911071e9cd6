/*
 * Process-wide holder for the login token. checkLogin asks the registered LoginCheck to log in
 * when no token is held. setToken stores a new token and passes it to every registered callback. A
 * LoginCheck must be set before checkLogin runs with an empty token.
 */
package com.norrenia.serviceaccounts;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginChecker {

    private  LoginCheck mLoginCheck;

    private String mToken;

    private static volatile LoginChecker sLoginChecker = null;

    /**
     * Callbacks are only ever added. A callback added twice is notified twice.
     */
    private List<onGetTokenCallback> onGetTokenCallback = new ArrayList<>();

    public void setToken(String token){
        mToken = token;
        // Callbacks are notified on every call, even when the token is unchanged, null or empty.
        for (onGetTokenCallback call : onGetTokenCallback){
            if (call != null){
                call.updateToken(mToken);
            }
        }
    }

    public void addTokenCallback(onGetTokenCallback callback){
        onGetTokenCallback.add(callback);
    }

    public void setLoginCheck(LoginCheck loginCheck) {
        this.mLoginCheck = loginCheck;
    }

    public boolean checkLogin() {
        // If the LoginCheck calls setToken synchronously, the return value below already reflects
        // the new token. If it logs in asynchronously, this call returns false.
        if (TextUtils.isEmpty(mToken)){
            mLoginCheck.checkLogin(this);
        }
        return !TextUtils.isEmpty(mToken);
    }

    public String getToken() {
        return mToken;
    }

    public static LoginChecker getInstance(){
        // Double-checked creation: the volatile field stops other threads from seeing a partly
        // built instance.
        if (sLoginChecker == null) {
            synchronized (LoginChecker.class) {
                if (sLoginChecker == null) {
                    sLoginChecker = new LoginChecker();
                }
            }
        }
        return sLoginChecker;
    }

    /**
     * 检测是否登录。
     */
    public interface LoginCheck{
        void checkLogin(LoginChecker checker);
    }

    public interface onGetTokenCallback {
        void updateToken(String newToken);
    }
}
