package com.norrenia.liveshop.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the viewer the payment did not go through.
 */
public class PayFailedDialog extends AlertDialog {

    public PayFailedDialog(Context context) {
        super(context);
        setTitle("支付失败");
        setMessage("订单未支付，可在订单中重新支付");
        setButton(BUTTON_POSITIVE, "好的", (dialog, which) -> dismiss());
    }
}
