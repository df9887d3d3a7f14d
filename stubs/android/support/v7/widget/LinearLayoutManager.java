// Stand-in for the Android Support Library's LinearLayoutManager (recyclerview-v7), which Maven
// Central does not serve: tells the stand-in RecyclerView to lay its items out one a row.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
