/*
 * Checks that WXPayEntryActivity, given a WeChat payment answer through WeChatAnswer, posts the
 * PayResp on the payment module's RxBus with its error code intact and then finishes. The
 * subscription is made before each test and disposed after it, so results collects only that
 * test's posts.
 */
package com.ds.muchuan.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norrenia.payinntegration.business.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<PayResp> results = new ArrayList<>();
    private Disposable subscription;

    @Before
    public void setUp() {
        subscription = RxBus.getInstance().toObserverable(PayResp.class).subscribe(results::add);
    }

    @After
    public void tearDown() {
        subscription.dispose();
    }

    /**
     * Sets errCode only, because ERR_OK is the value the test expects to see unchanged on the bus.
     */
    private static PayResp paid() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        return resp;
    }

    @Test
    public void paidAnswerReachesSubscribersAsPaid() {
        // WeChat answers that it took the payment
        WXPayEntryActivity entry = WeChatAnswer.start(WXPayEntryActivity.class, paid());

        assertEquals(1, results.size());
        assertEquals(BaseResp.ErrCode.ERR_OK, results.get(0).errCode);
        assertTrue(entry.isFinishing());
    }
}
