/*
 * Drives automatic paging of a Banner6: each message with what 1 moves the banner one page
 * forward. It then posts itself again after banner.duration milliseconds, so the loop runs until
 * duration is zero or the message is removed.
 */
package app.banner.listeners;

import android.os.Handler;
import android.os.Message;

import com.melvitix.tool.widget.banner.Banner6;

public class Banner6AutoScrollHandler extends Handler {

	public final Banner6 banner;

	public Banner6AutoScrollHandler(Banner6 banner) {
		this.banner = banner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			int nextPosition = banner.loopOffset + 1;
			if (banner.items != null) {
				if (nextPosition < banner.items.size() - 2) {
					banner.setCurrentItem(nextPosition);
				} else {
					// Near the end of the padded item list, the pager jumps to page 3 without
					// animation and then animates to page 4, so scrolling keeps moving forward.
					banner.setCurrentItem(3, false);
					banner.setCurrentItem(4);
				}
			}
			if (banner.duration > 0) {
				sendEmptyMessageDelayed(1, banner.duration);
			}
		}
	}

}
