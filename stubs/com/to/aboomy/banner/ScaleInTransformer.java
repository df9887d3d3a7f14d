// Stand-in for the banner library com.to.aboomy.banner, which no registry serves: scales a page
// down as it moves off centre.
package com.to.aboomy.banner;

import android.view.View;

public class ScaleInTransformer {
    private static final float MIN_SCALE = 0.85f;

    /**
     * position is the page's distance from the centre in page widths: 0 centred, -1 or 1 one page
     * away.
     */
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
