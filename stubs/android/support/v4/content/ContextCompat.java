// Stand-in for the Android Support Library's ContextCompat (support-v4), which Maven Central does
// not serve: reads a colour through the framework.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
