/*
 * Checks three generated view bindings, which are not data bindings. inflate builds the layout,
 * and each binding field points at the view with the matching id inside the root. Calling bind on
 * a root without a required id throws a NullPointerException that names the missing id by its full
 * resource name.
 */
package com.norrenia.liveshop.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.norrenia.liveshop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingTest {

    @Test
    public void theThreeViewBindingsBindTheirLayouts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);

        // With attachToParent true, the inflated root becomes the frame's only child.
        PopLiveDeliveryPlayAddressBinding pop = PopLiveDeliveryPlayAddressBinding.inflate(inflater, parent, true);
        assertSame(pop.getRoot(), parent.getChildAt(0));
        assertSame(pop.addressRecyclerV, pop.getRoot().findViewById(R.id.address_recyclerV));

        ItemPopLiveDeliveryPlayAddressBinding item = ItemPopLiveDeliveryPlayAddressBinding.inflate(inflater);
        item.lineTextV.setText("线路1");
        // The line text view is expected as the first child of the container. The text set through
        // the field is read back through findViewById, so both reach the same view.
        assertSame(item.lineTextV, item.containerLl.getChildAt(0));
        assertEquals("线路1", ((android.widget.TextView) item.getRoot().findViewById(R.id.line_textV)).getText().toString());

        LyoutLiveSmallVideoBinding small = LyoutLiveSmallVideoBinding.inflate(inflater);
        // Here the root view is itself one of the binding's fields.
        assertSame(small.getRoot(), small.flSmallVideoRoot);
        assertSame(small.smallVideo, small.getRoot().findViewById(R.id.small_video));
        assertSame(small.imgSmallVideoClose, small.getRoot().findViewById(R.id.img_small_video_close));
    }

    @Test
    public void aRootMissingARequiredViewIsRefusedByItsId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            // An empty linear layout has none of the required views, and the message names
            // address_recyclerV with its full resource name.
            PopLiveDeliveryPlayAddressBinding.bind(new LinearLayout(activity));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.ds.app:id/address_recyclerV", e.getMessage());
        }
    }
}
