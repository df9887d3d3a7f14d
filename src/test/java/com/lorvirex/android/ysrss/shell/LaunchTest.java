/*
 * Checks, under Robolectric, three things: the launch flow around the consent dialog, the
 * switching of main tabs, and PrivateDialog's cancel path. The first test depends on the saved
 * isFirst flag persisting between its two launches, since that flag decides whether the second
 * launch shows a dialog.
 */
package com.lorvirex.android.ysrss.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.lorvirex.android.ysrss.shell.dialog.PrivateDialog;
import com.lorvirex.android.ysrss.shell.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchAsksForConsentThenOpensMainAndLaterSkipsTheDialog() throws Exception {
        Activity splash = AppStart.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.dialog_message);
        assertTrue(message.getText().toString().contains("《隐私政策》和《用户协议》"));

        dialog.findViewById(R.id.dialog_confirg).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertEquals(1, SPUtils.getInstance().getInt("isFirst", 0));
        MainActivity main = AppStart.follow(splash, MainActivity.class);
        assertNotNull(main.findViewById(R.id.hot_rv));

        // The second launch sees the stored flag, so it makes no new dialog and the splash goes
        // straight on to MainActivity.
        Activity again = AppStart.launch();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());
        AppStart.follow(again, MainActivity.class);
    }

    @Test
    public void eachTabShowsItsOwnScreen() {
        MainActivity main = AppStart.main();
        // Each pair is a tab button and a view only its screen has; ending on home checks that
        // returning to the first tab works too.
        int[][] tabs = {
                {R.id.tab_cn, R.id.cn_male_rv},
                {R.id.tab_foreign, R.id.foreign_rv},
                {R.id.tab_mine, R.id.private_layout},
                {R.id.tab_home, R.id.hot_rv}};
        // Home is shown on creation, so its list is what must vanish after the first tap.
        int shown = R.id.hot_rv;
        for (int[] tab : tabs) {
            AppStart.tap(main, tab[0]);
            assertNotNull(main.findViewById(tab[1]));
            assertNull(main.findViewById(shown));
            shown = tab[1];
        }
    }

    @Test
    public void cancelDismissesTellsTheListenerAndIgnoresAShowWithin500Ms() {
        // As in AppStart.launch, the clock is moved on first so the first show is not taken as
        // falling within 500 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] cancelled = {false};
        // Every callback but cancelClick fails the test, so only the cancel button may reach the
        // listener.
        PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
            @Override
            public void sureClick() {
                fail();
            }

            @Override
            public void cancelClick() {
                cancelled[0] = true;
            }

            @Override
            public void userClick() {
                fail();
            }

            @Override
            public void termsClick() {
                fail();
            }
        });
        PrivateDialog.getInstance().showConnectDialog(host);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cancelled[0]);

        // 400 ms after the cancel lies within 500 ms, so the second show must create no new
        // dialog.
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        PrivateDialog.getInstance().showConnectDialog(host);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
