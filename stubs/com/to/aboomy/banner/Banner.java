// Stand-in for the banner library com.to.aboomy.banner, which no registry serves: one page per
// item, made by the HolderCreator, side by side and scrolled sideways, each page as wide as the
// banner less its margins, with the neighbours showing at the sides; it turns the pages by itself
// until autoplay is stopped.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

public class Banner extends HorizontalScrollView {
    private static final long TURNING_INTERVAL = 3000;

    private final LinearLayout pages;
    private HolderCreator holderCreator;
    private ScaleInTransformer transformer;
    private int sideMargin;
    private int pageMargin;
    private boolean autoPlay = true;

    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            int count = pages.getChildCount();
            if (count > 0) {
                int next = (Math.round((float) getScrollX() / pageStep()) + 1) % count;
                smoothScrollTo(next * pageStep(), 0);
            }
            postDelayed(this, TURNING_INTERVAL);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        pages = new LinearLayout(context);
        addView(pages);
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    /**
     * sideMargin is how far the pages stand in from the banner's edges, pageMargin the gap
     * between two pages, both in pixels.
     */
    public Banner setPageMargin(int sideMargin, int pageMargin) {
        this.sideMargin = sideMargin;
        this.pageMargin = pageMargin;
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ScaleInTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public Banner setPages(List<?> items) {
        pages.removeAllViews();
        pages.setPadding(sideMargin, 0, sideMargin, 0);
        for (int i = 0; i < items.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = i < items.size() - 1 ? pageMargin : 0;
            pages.addView(holderCreator.createView(getContext(), i, items.get(i)), params);
        }
        scrollTo(0, 0);
        startTurning();
        return this;
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay) {
            postDelayed(turning, TURNING_INTERVAL);
        }
    }

    public void stopTurning() {
        removeCallbacks(turning);
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopTurning();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pageWidth = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - 2 * sideMargin);
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).getLayoutParams().width = pageWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformPages();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        transformPages();
    }

    /**
     * After a swipe the nearest page is brought to the centre.
     */
    @Override
    public void fling(int velocityX) {
        int page = Math.round((float) getScrollX() / pageStep()) + Integer.signum(velocityX);
        smoothScrollTo(Math.max(0, page) * pageStep(), 0);
    }

    private int pageStep() {
        return Math.max(1, getWidth() - 2 * sideMargin + pageMargin);
    }

    private void transformPages() {
        if (transformer == null) {
            return;
        }
        for (int i = 0; i < pages.getChildCount(); i++) {
            transformer.transformPage(pages.getChildAt(i), (float) (i * pageStep() - getScrollX()) / pageStep());
        }
    }
}
