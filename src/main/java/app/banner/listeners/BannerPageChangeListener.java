/*
 * Tracks Banner paging: it stores the raw pager index in loopOffset, turns it into a logical page
 * for the user listener, and feeds the indicator. When the scroll state changes, it wraps the
 * pager around at its padding pages.
 */
package app.banner.listeners;

import com.melvitix.tool.widget.banner.Banner;

import androidx.viewpager.widget.ViewPager;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

	public final Banner banner;

	public BannerPageChangeListener(Banner banner) {
		this.banner = banner;
	}

	@Override
	public void onPageSelected(int pPosition) {
		banner.loopOffset = pPosition;
		if (banner.onPageChangeListener != null) {
			// The logical index is the pager index minus 2, with -1 wrapping to size - 5 and size
			// - 4 wrapping to 0; with 9 items, pager 1 reports 4 and pager 7 reports 0.
			int position = pPosition - 2;
			if (position == -1) {
				position = banner.items.size() - 5;
			} else if (position == banner.items.size() - 4) {
				position = 0;
			}

			// A page is reported only when it differs from the last reported pageIndex, so a
			// repeated logical index is not sent twice.
			if (banner.pageIndex != position) {
				banner.onPageChangeListener.onPageSelected(position);
				banner.pageIndex = position;
			}
		}
	}

	@Override
	public void onPageScrolled(int pPosition, float pPositionOffset, int pPositionOffsetPixels) {
		if (banner.indicatorView != null) {
			banner.indicatorView.onPageScrolled(banner.items.get(pPosition).position,
					banner.items.get((pPosition + 1) % banner.items.size()).position, pPositionOffset);
		}
	}

	@Override
	public void onPageScrollStateChanged(int pState) {
		if (banner.items.size() > 1) {
			// Pager 1 jumps without animation to size - 3, and pager size - 2 jumps to 2; the
			// scroll state itself is not forwarded to the user listener here.
			if (banner.loopOffset == 1) {
				banner.setCurrentItem(banner.items.size() - 3, false);

			} else if (banner.loopOffset == (banner.items.size() - 2)) {

				banner.setCurrentItem(2, false);
			}
		}
	}
}
