/*
 * Restarts Banner auto-scrolling: it snaps to loopOffset without animation and renders item 3's
 * view at offset 1, which under display style 1 scales it to touchDownX. It then sets autoLoop and
 * schedules one new what-1 message; at least four items are needed.
 */
package app.banner.listeners;

import com.melvitix.tool.widget.banner.Banner;

public class BannerAutoScrollTask implements Runnable {

	public final Banner banner;

	public BannerAutoScrollTask(Banner banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		banner.setCurrentItem(banner.loopOffset, false);

		banner.pageTransformer.transformPage(banner.items.get(3).view, 1f);
		banner.autoLoop = true;
		if (banner.duration > 0) {
			banner.loopHandler.removeMessages(1);
			banner.loopHandler.sendEmptyMessageDelayed(1, banner.duration);
		}
	}

}
