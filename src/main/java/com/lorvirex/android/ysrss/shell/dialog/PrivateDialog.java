/*
 * Shows an agreement prompt dialog through one shared instance and reports taps on its buttons and
 * two in-text links to a registered OnTipItemClickListener. Each showConnectDialog first tears
 * down the previous dialog, then inflates the layout, turns two fixed character ranges of the
 * message into links, wires the buttons and sizes the window. The listener and clickTimer live on
 * the shared instance, so they carry over from one dialog to the next.
 */
package com.lorvirex.android.ysrss.shell.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lorvirex.android.ysrss.shell.R;

public class PrivateDialog {

    private static PrivateDialog instance;

    private AlertDialog tipDialog;

    private String title = "温馨提示";

    private String message;

    private String sure;

    private String cancel;

    private float clickTimer = 0;

    private OnTipItemClickListener listener;

    /**
     * Creates the instance on first call; the second null check inside the lock keeps two threads
     * that both passed the first check from building two objects.
     */
    public static PrivateDialog getInstance() {
        if (instance == null) {
            synchronized (PrivateDialog.class) {
                if (instance == null) {
                    instance = new PrivateDialog();
                }
            }
        }
        return instance;
    }

    public void showConnectDialog(final Context context) {
        dismiss();
        // Only cancel sets clickTimer, so before any cancel the difference is the whole uptime and
        // the check passes. Example: cancel at 10000 ms and a new call at 10300 ms gives 300 <
        // 500, so nothing is shown and the old dialog is already gone.
        if (SystemClock.elapsedRealtime() - clickTimer < 500.0f) {
            return;
        }
        tipDialog = new AlertDialog.Builder(context).create();
        tipDialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.klqq_private_dialog, null, false);
        TextView tvTitle = view.findViewById(R.id.dialog_title);
        TextView tvTip = view.findViewById(R.id.dialog_message);
        TextView btnCancel = view.findViewById(R.id.dialog_cancel);
        final Button btnConfirm = view.findViewById(R.id.dialog_confirg);
        // make the two agreement titles inside the message text clickable
        SpannableStringBuilder builder = new SpannableStringBuilder(tvTip.getText().toString());
        // Offsets count characters of the message text from the layout, end exclusive: 142 to 147
        // becomes link 1 (userClick) and 149 to 154 becomes link 2 (termsClick). Editing that
        // string means moving these numbers, and text shorter than 155 characters makes setSpan
        // throw.
        builder.setSpan(new Clickable(context, 1), 142, 148, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new Clickable(context, 2), 149, 155, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTip.setText(builder);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickTimer = SystemClock.elapsedRealtime();
                tipDialog.dismiss();
                if (listener != null) {
                    listener.cancelClick();
                }
            }
        });
        // Confirm leaves clickTimer alone, so it never triggers the 500 ms guard.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialog.dismiss();
                if (listener != null) {
                    listener.sureClick();
                }
            }
        });
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the search key while the dialog is up; every other key goes on to
                // normal handling.
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.holo_blue_bright);
        tipDialog.show();
        // Together with setCanceledOnTouchOutside(false), back presses and outside taps no longer
        // close the dialog, leaving the two buttons.
        tipDialog.setCancelable(false);
        tipDialog.getWindow().setContentView(view);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = tipDialog.getWindow().getAttributes();
        // Width is 80% of the screen width, e.g. 1080 px gives 864 px.
        params.width = (int) (display.getWidth() * 0.8);
        tipDialog.getWindow().setAttributes(params);
    }

    /**
     * Hides a showing dialog and drops the reference either way, so the next show builds a fresh
     * dialog.
     */
    public void dismiss() {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = null;
        }
    }

    public PrivateDialog setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PrivateDialog title(String title) {
        this.title = title;
        return this;
    }

    public PrivateDialog message(String message) {
        this.message = message;
        return this;
    }

    public PrivateDialog sure(String sure) {
        this.sure = sure;
        return this;
    }

    public PrivateDialog cancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public void create(Context context) {
        showConnectDialog(context);
    }

    public interface OnTipItemClickListener {
        void sureClick();

        void cancelClick();

        void userClick();

        void termsClick();
    }

    /**
     * Inner class, so onClick reads the outer listener at tap time and a listener set after
     * showing still gets link taps.
     */
    class Clickable extends ClickableSpan {
        Context mContext;
        Integer mNum;

        public Clickable() {
        }

        public Clickable(Context context, Integer num) {
            this.mContext = context;
            this.mNum = num;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                // Number 1 maps to userClick; any other number, here 2, maps to termsClick.
                if (mNum == 1) {
                    listener.userClick();
                } else {
                    listener.termsClick();
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Link text gets the private text colour and loses the default underline.
            ds.setColor(ContextCompat.getColor(mContext, R.color.bsdxg_private_text_color));
            ds.setUnderlineText(false);
        }
    }

}
