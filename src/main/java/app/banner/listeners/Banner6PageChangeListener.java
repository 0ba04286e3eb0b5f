/*
 * Keeps Banner6 in step with its ViewPager: it records the selected page in loopOffset, feeds
 * scroll progress to the indicator, and wraps the pager around at the padding pages of the item
 * list. Selection and scroll-state changes are passed on to the user listener with raw pager
 * indices.
 */
package app.banner.listeners;

import com.melvitix.tool.widget.banner.Banner6;

import androidx.viewpager.widget.ViewPager;

public class Banner6PageChangeListener implements ViewPager.OnPageChangeListener {
	
	public final Banner6 banner;

	public Banner6PageChangeListener(Banner6 banner) {
		this.banner = banner;
	}

	@Override
	public void onPageSelected(int pPosition) {
		banner.loopOffset = pPosition;
		if (banner.onPageChangeListener != null) {
			banner.onPageChangeListener.onPageSelected(pPosition);
		}
	}

	@Override
	public void onPageScrolled(int pPosition, float pPositionOffset, int pPositionOffsetPixels) {
		if (banner.indicatorView != null) {
			// The indicator gets each page's item position field rather than the pager index; the
			// modulo keeps the next index in range on the last page.
			banner.indicatorView.onPageScrolled(banner.items.get(pPosition).position,
					banner.items.get((pPosition + 1) % banner.items.size()).position, pPositionOffset);
		}
	}

	@Override
	public void onPageScrollStateChanged(int pState) {
		if (banner.items.size() > 1) {
			// Page 2 jumps without animation to size - 4, and page size - 3 jumps to 3; with 10
			// items, page 2 goes to 6 and page 7 goes to 3.
			if (banner.loopOffset == 2) {
				banner.setCurrentItem(banner.items.size() - 4, false);
			} else if (banner.loopOffset == banner.items.size()
					- 3) {
				banner.setCurrentItem(3, false);
			}
		}
		if (banner.onPageChangeListener != null) {
			banner.onPageChangeListener.onPageScrollStateChanged(pState);
		}
	}
}
