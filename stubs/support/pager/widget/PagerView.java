// Stand-in for the view pager (renamed in the app): androidx ViewPager.
package support.pager.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PagerView extends ViewPager {

	public PagerView(Context context) {
		super(context);
	}

	public PagerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void jumpToItem(int item, boolean smoothScroll) {
		setCurrentItem(item, smoothScroll);
	}

	public interface PageChangeCallback extends OnPageChangeListener {

		@Override
		default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
	}

	public interface PageEffect extends PageTransformer {
	}
}
