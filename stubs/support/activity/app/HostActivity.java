// Stand-in for the host's activity base class (renamed in the app): a plain android.app.Activity.
package support.activity.app;

import android.app.Activity;

public class HostActivity extends Activity {
}
