// Stand-in for the Android Support Library's GridLayoutManager (recyclerview-v7), which Maven
// Central does not serve: tells the stand-in RecyclerView to lay its items out spanCount a row.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }
}
