package com.norrenia.serviceaccounts.adapter;

import com.norrenia.serviceaccounts.LoginChecker;

public interface OnOperationListener {

    /**
     * Type codes passed to onClick together with the row position.
     */
    int TYPE_TITLE = 0;
    int TYPE_COLLECT = 1;

    int TYPE_SHARE = 2;  //分享

    int TYPE_DIANZAN = 3;  //点赞

    int TYPE_REPLY = 4;

    int TYPE_JUBAO = 5;  //举报

    int TYPE_FOLLOW = 6;  //关注或取关

    int TYPE_REPLY_DIANZAN = 7; //回复点赞

    void onClick(int position, int type);

    /**
     * share and title types need no login
     *
     * @param type 类型
     * @return 无需登录或已登录时为 true
     */
    static boolean typeCheckLogin(int type) {
        // Title and share clicks return true without touching LoginChecker. Every other type goes
        // through checkLogin, which may start the login flow.
        return type == TYPE_SHARE || type == TYPE_TITLE || LoginChecker.getInstance().checkLogin();
    }
}
