/*
 * Checks that the rows on the mine tab and the two links in the consent dialog each open
 * WebViewActivity on the expected address from Constant. assertOpens starts the activity that was
 * asked for next and reads the address its web view last loaded.
 */
package com.lorvirex.android.ysrss.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvirex.android.ysrss.shell.activity.WebViewActivity;
import com.lorvirex.android.ysrss.shell.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private static void assertOpens(Activity from, String url) {
        WebViewActivity web = AppStart.follow(from, WebViewActivity.class);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void mineRowsOpenTheirPages() {
        MainActivity main = AppStart.main();
        AppStart.tap(main, R.id.tab_mine);
        // AppStart.follow takes the next started activity, so each tap is followed before the next
        // one.
        AppStart.tap(main, R.id.private_layout);
        assertOpens(main, Constant.privacyUrl);
        AppStart.tap(main, R.id.user_layout);
        assertOpens(main, Constant.serviceUrl);
        AppStart.tap(main, R.id.feedback_layout);
        assertOpens(main, Constant.feedbackUrl);
    }

    @Test
    public void consentLinksOpenTheirPagesOverTheDialog() throws Exception {
        Activity splash = AppStart.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.dialog_message);
        Spanned text = (Spanned) message.getText();
        String[] titles = {"《隐私政策》", "《用户协议》"};
        String[] urls = {Constant.privacyUrl, Constant.serviceUrl};
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        for (ClickableSpan span : spans) {
            // The span starting at offset 142 is taken as the first title and any other as the
            // second; the next line checks that the text under each span matches.
            int index = text.getSpanStart(span) == 142 ? 0 : 1;
            assertEquals(titles[index], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            span.onClick(message);
            assertOpens(splash, urls[index]);
            assertTrue(dialog.isShowing());
        }
    }
}
