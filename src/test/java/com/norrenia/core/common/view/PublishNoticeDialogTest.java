/*
 * Exercises the publish notice dialog through the support fragment manager of a Robolectric
 * activity. The show helper attaches a new dialog whose yes callback counts acceptances, runs the
 * main looper so the transaction commits, and returns the fragment under the tag. Accepting stores
 * a flag in the default shared preferences. After that, later shows skip the dialog and call the
 * callback straight away. Declining dismisses the dialog without storing the flag or calling the
 * callback.
 */
package com.norrenia.core.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norrenia.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublishNoticeDialogTest {

    /**
     * A one-element array lets the lambda in show bump a counter it could not reassign. JUnit
     * builds a new test instance per test, so the count starts at zero each time.
     */
    private final int[] accepted = {0};
    private FragmentManager fm;

    private DialogFragment show() {
        PublishNoticeDialog.getInstance().setYesClick(() -> accepted[0]++).show(fm, "notice");
        // show() only schedules the fragment transaction; idling the main looper lets
        // findFragmentByTag see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) fm.findFragmentByTag("notice");
    }

    @Test
    public void acceptingStoresTheFlagAndGoesOnAndLaterPublishesAskNoMore() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        DialogFragment dialog = show();
        dialog.getDialog().findViewById(R.id.tv_notice_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, accepted[0]);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("publish_notice", 0));
        assertNull(fm.findFragmentByTag("notice"));

        // With the flag stored the dialog never attaches, so the lookup is null while the callback
        // still runs, taking the count from 1 to 2.
        assertNull(show());
        assertEquals(2, accepted[0]);
    }

    @Test
    public void decliningNeitherStoresNorGoesOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        DialogFragment dialog = show();
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.tv_notice_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, accepted[0]);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("publish_notice", 0));
        assertNull(fm.findFragmentByTag("notice"));
    }
}
