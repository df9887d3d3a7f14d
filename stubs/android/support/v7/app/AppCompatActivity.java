// Stand-in for the Android Support Library's AppCompatActivity (appcompat-v7), which Maven Central
// does not serve: a framework Activity with the support fragment manager.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // A new wrapper on every call, unlike appcompat, which returns the same manager each time.
        return new FragmentManager(getFragmentManager());
    }
}
