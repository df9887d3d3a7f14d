package com.lorvirex.android.ysrss.shell.util;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class Util {

    /**
     * The id of the mipmap image of that name, or 0 when there is none.
     */
    public static int getResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    /**
     * Clips the view to its bounds with corners of that radius in pixels.
     */
    public static void setImageRound(ImageView imageView, float radius) {
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The size is read whenever the outline is built, not when the provider is set, so
                // the corners follow later size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the shadow and the image is not cut.
        imageView.setClipToOutline(true);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28
        // px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
