/*
 * Tells the base push popup activity whether the app is alive by checking for a current top
 * activity, and treats any exception as not alive.
 */
package com.ds.muchuan.aliapi;

import android.app.Activity;

import com.norrenia.push.aliyunpush.BasePopupPushActivity;
import com.ds.app.App;

public class AliPopupPushActivity extends BasePopupPushActivity {

    public AliPopupPushActivity() {
        super();
    }

    @Override
    public boolean isAppAlive() {
        try {
            Activity ac = App.getInstance().getTopActivity();
            return ac != null ? true : false;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

    }
}
