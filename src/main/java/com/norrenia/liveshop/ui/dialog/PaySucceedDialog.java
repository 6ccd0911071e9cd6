/*
 * An alert with a fixed title and message and one positive button that only closes it.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the viewer the payment went through.
 */
public class PaySucceedDialog extends AlertDialog {

    public PaySucceedDialog(Context context) {
        super(context);
        setTitle("支付成功");
        setMessage("订单已支付，商家将尽快为你发货");
        setButton(BUTTON_POSITIVE, "好的", (dialog, which) -> dismiss());
    }
}
