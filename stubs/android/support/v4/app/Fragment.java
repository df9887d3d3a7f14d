// Stand-in for the Android Support Library's Fragment (support-v4), which Maven Central does not
// serve with getContext(): the framework Fragment, which gives the context, resources and view
// lifecycle.
package android.support.v4.app;

/**
 * Extends the framework Fragment, unlike the support library's Fragment, which does not.
 */
public class Fragment extends android.app.Fragment {
}
