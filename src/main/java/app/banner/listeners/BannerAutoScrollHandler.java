/*
 * Drives automatic paging of a Banner: each what-1 message moves the pager one page forward and
 * then reposts itself after duration milliseconds while duration is positive.
 */
package app.banner.listeners;

import android.os.Handler;
import android.os.Message;

import com.melvitix.tool.widget.banner.Banner;

public class BannerAutoScrollHandler extends Handler {

	public final Banner banner;

	public BannerAutoScrollHandler(Banner banner) {
		this.banner = banner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			int index = banner.loopOffset + 1;
			if (banner.items != null) {
				// When the next page would be the last one (size - 1), the pager jumps to 2
				// without animation and then animates to 3.
				if (index < banner.items.size() - 1) {
					banner.setCurrentItem(index);
				} else {
					banner.setCurrentItem(2, false);
					banner.setCurrentItem(3);
				}
			}
			if (banner.duration > 0) {
				sendEmptyMessageDelayed(1, banner.duration);
			}
		}
	}

}
