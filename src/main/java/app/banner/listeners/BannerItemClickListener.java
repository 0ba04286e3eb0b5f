/*
 * Passes a click on one banner page to the banner's item click listener, with the item's own
 * position field as the index; without a listener the click is ignored.
 */
package app.banner.listeners;

import android.view.View;

import com.melvitix.tool.widget.banner.Banner;

public class BannerItemClickListener implements View.OnClickListener {

	public final Banner.Item item;
	public final Banner banner;

	public BannerItemClickListener(Banner banner, Banner.Item item) {
		this.banner = banner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (banner.onItemClickListener != null) {
			banner.onItemClickListener.onItemClick(v, item.position);
		}
	}
	
}
