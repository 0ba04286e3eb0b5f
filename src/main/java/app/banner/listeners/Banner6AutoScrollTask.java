/*
 * Restarts Banner6 auto-scrolling: it snaps the pager to loopOffset without animation, then clears
 * any pending what-1 message and schedules one new message, so only one timer runs.
 */
package app.banner.listeners;

import com.melvitix.tool.widget.banner.Banner6;

public class Banner6AutoScrollTask implements Runnable {

	public final Banner6 banner;

	public Banner6AutoScrollTask(Banner6 banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		banner.setCurrentItem(banner.loopOffset, false);
		if (banner.duration > 0) {
			banner.loopHandler.removeMessages(1);
			banner.loopHandler.sendEmptyMessageDelayed(1, banner.duration);
		}
	}

}
