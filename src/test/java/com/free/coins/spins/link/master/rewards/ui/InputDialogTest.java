/*
 * Tests for InputDialogFragment, a bottom sheet with an edit field and a send button. The open
 * helper shows it on a host activity and records the send and dismiss callbacks in order. The
 * first test closes it three ways: by sending, by back and by a tap outside. Each way must report
 * exactly one dismiss, with send coming first when used. The second test closes the sheet 50 ms
 * after showing it, before the 300 ms the helper waits, and checks that the fragment comes off
 * cleanly.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {
    /**
     * Callback names in the order they arrive; cleared between the cases of a test.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Shows the sheet, waits 300 ms so it is fully up, then returns its Dialog; onContentChanged
     * is ignored.
     */
    private Dialog open(AppCompatActivity host) {
        InputDialogFragment input = InputDialogFragment.newInstance();
        input.setOnDisMissCallBack(new InputDialogFragment.InputCallback() {
            @Override
            public void onContentChanged(String content) {
            }

            @Override
            public void onSend() {
                heard.add("send");
            }

            @Override
            public void onDismiss() {
                heard.add("dismiss");
            }
        });
        input.show(host.getSupportFragmentManager(), "input");
        TestSupport.advance(300);
        return input.getDialog();
    }

    @Test
    public void theHostHearsOfEveryCloseOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Dialog dialog = open(host);
        ((EditText) dialog.findViewById(R.id.mEditText)).setText("hello");
        dialog.findViewById(R.id.mTvSend).performClick();
        TestSupport.advance(100);
        assertFalse(dialog.isShowing());
        // Sending both calls onSend and closes the sheet, giving send then dismiss.
        assertEquals(List.of("send", "dismiss"), heard);

        heard.clear();
        open(host).onBackPressed();
        TestSupport.advance(100);
        assertEquals(List.of("dismiss"), heard);

        heard.clear();
        // touch_outside is the Material bottom sheet's scrim view; clicking it counts as a tap
        // outside.
        open(host).findViewById(com.google.android.material.R.id.touch_outside).performClick();
        TestSupport.advance(100);
        assertEquals(List.of("dismiss"), heard);
    }

    @Test
    public void closingTheSheetBeforeTheKeyboardComesUpIsSafe() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InputDialogFragment input = InputDialogFragment.newInstance();
        input.show(host.getSupportFragmentManager(), "input");
        // Only 50 ms pass before back, shorter than the 300 ms the helper allows, and the fragment
        // must still be removed afterwards.
        TestSupport.advance(50);
        input.getDialog().onBackPressed();
        TestSupport.advance(300);
        assertFalse(input.isAdded());
    }
}
