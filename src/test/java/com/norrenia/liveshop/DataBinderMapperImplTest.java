/*
 * Checks this module's data binding mapper through DataBindingUtil and the generated binding
 * classes. A tagged layout inflates into its generated Impl binding, and the binding is kept on
 * its root so getBinding finds it again. BR ids map back to their variable names. Binding a view
 * with no tag, or with another layout's tag, throws. A layout that no mapper knows inflates to
 * null.
 */
package com.norrenia.liveshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.databinding.DialogBoosterLayoutBinding;
import com.norrenia.liveshop.databinding.DialogBoosterLayoutBindingImpl;
import com.norrenia.liveshop.databinding.ItemRechargeBinding;
import com.norrenia.liveshop.databinding.ItemRechargeBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void moduleLayoutsComeBackAsTheirBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // attachToParent is true, so the inflated root must end up as the frame's first child.
        ViewDataBinding recharge = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_recharge, parent, true);
        assertTrue(recharge instanceof ItemRechargeBindingImpl);
        assertSame(parent.getChildAt(0), recharge.getRoot());
        assertSame(recharge, DataBindingUtil.getBinding(recharge.getRoot()));
        assertTrue(DialogBoosterLayoutBinding.inflate(activity.getLayoutInflater()) instanceof DialogBoosterLayoutBindingImpl);
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel));
        assertEquals("conditionListDialog", DataBindingUtil.convertBrIdToString(BR.conditionListDialog));
        // The name lookup covers the reserved _all id as well as the declared variables.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(BR._all));
    }

    @Test
    public void otherTagsAreRefusedAndUnknownLayoutsGiveNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        try {
            ItemRechargeBinding.bind(new LinearLayout(activity));
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        LinearLayout other = new LinearLayout(activity);
        // The tag has the right form but belongs to another layout. bind compares it with
        // item_recharge's own tag and quotes the received tag in the message.
        other.setTag("layout/item_pay_choice_0");
        try {
            ItemRechargeBinding.bind(other);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for item_recharge is invalid. Received: layout/item_pay_choice_0", e.getMessage());
        }
        // a layout no mapper knows
        assertNull(DataBindingUtil.inflate(inflater, R.layout.pop_live_delivery_play_address, null, false));
    }
}
