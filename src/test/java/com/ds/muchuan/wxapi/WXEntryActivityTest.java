/*
 * Feeds WXEntryActivity WeChat answers through WeChatAnswer and watches the core RxBus. A share
 * answer should reach subscribers as a ShareCallBackEvent whose success flag follows the error
 * code. A sign-in answer should be posted as the SendAuth.Resp itself. The activity finishes
 * either way.
 */
package com.ds.muchuan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrenia.core.rx.RxBus;
import com.norrenia.thirdloginandshare.ShareCallBackEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Holds every bus subscription so tearDown can dispose them all; otherwise subscribers on the
     * shared RxBus singleton would keep collecting events in later tests.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @After
    public void tearDown() {
        subscriptions.dispose();
    }

    /**
     * Only errCode is set, since the share test tells success from cancel by it alone.
     */
    private static SendMessageToWX.Resp share(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void shareAnswerReachesSubscribersAsShareCallBackEvent() {
        List<ShareCallBackEvent> events = new ArrayList<>();
        subscriptions.add(RxBus.getInstance().toObserverable(ShareCallBackEvent.class).subscribe(events::add));

        WXEntryActivity shared = WeChatAnswer.start(WXEntryActivity.class, share(BaseResp.ErrCode.ERR_OK));
        WXEntryActivity cancelled = WeChatAnswer.start(WXEntryActivity.class, share(BaseResp.ErrCode.ERR_USER_CANCEL));

        // Two answers give two events in order: ERR_OK yields success and ERR_USER_CANCEL does
        // not.
        assertEquals(2, events.size());
        assertTrue(events.get(0).isShareSuccess());
        assertFalse(events.get(1).isShareSuccess());
        assertTrue(shared.isFinishing());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void signInAnswerHandsTheAuthCodeOnAndIsNoShare() {
        List<Object> events = new ArrayList<>();
        // Listening for Object rather than ShareCallBackEvent lets the single-event check show
        // that the sign-in answer posts the response alone, with no share event beside it.
        subscriptions.add(RxBus.getInstance().toObserverable(Object.class).subscribe(events::add));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code-1";

        WXEntryActivity entry = WeChatAnswer.start(WXEntryActivity.class, resp);

        assertEquals(1, events.size());
        assertEquals("auth-code-1", ((SendAuth.Resp) events.get(0)).code);
        assertTrue(entry.isFinishing());
    }
}
