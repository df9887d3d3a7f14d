// Stand-in for the banner library com.to.aboomy.banner, which no registry serves: makes the view of
// one page from its index and item.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {
    View createView(Context context, int index, Object data);
}
