// Stand-in for the pager adapter (renamed in the app): androidx PagerAdapter.
package support.pager.widget;

import androidx.viewpager.widget.PagerAdapter;

public abstract class PageAdapter extends PagerAdapter {
}
