/*
 * Gates the first launch behind a privacy dialog and otherwise forwards straight to MainActivity.
 * A stored "isFirst" value picks the path: 0, which is also the default when nothing was saved,
 * shows the PrivateDialog singleton. Its four buttons either exit the app, accept, or open a
 * policy page in WebViewActivity. Accepting stores a nonzero value, so later launches skip the
 * dialog.
 */
package com.lorvirex.android.ysrss.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.lorvirex.android.ysrss.shell.MainActivity;
import com.lorvirex.android.ysrss.shell.R;
import com.lorvirex.android.ysrss.shell.constant.Constant;
import com.lorvirex.android.ysrss.shell.dialog.PrivateDialog;
import com.lorvirex.android.ysrss.shell.util.SPUtils;

public class SplashActivity extends AppCompatActivity {
    /**
     * Stored launch flag, only compared with 0 and raised by one when the user accepts.
     */
    private int first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysrs_activity_splash);

        Window window = getWindow();
        // The window must draw system bar backgrounds for the status bar colour set next to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        first = SPUtils.getInstance().getInt("isFirst", 0);
        if (first == 0) {
            PrivateDialog.getInstance().showConnectDialog(this);
            PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void cancelClick() {
                    // Declining dismisses the dialog, finishes this screen and ends the whole
                    // process, so the app never reaches MainActivity.
                    PrivateDialog.getInstance().dismiss();
                    finish();
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    // Going from 0 to 1 and saving it sends every later launch down the else
                    // branch below.
                    first += 1;
                    SPUtils.getInstance().save("isFirst", first);
                    PrivateDialog.getInstance().dismiss();
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void userClick() {
                    // This screen is not finished here, so closing the policy page returns to it.
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.privacyUrl);
                    startActivity(intent);
                }

                @Override
                public void termsClick() {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.serviceUrl);
                    startActivity(intent);
                }
            });
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog singleton outlives this screen, so its dialog and listener are let go here.
        PrivateDialog.getInstance().dismiss();
        PrivateDialog.getInstance().setOnTipItemClickListener(null);
    }
}
