/*
 * Passes a click on one banner page to the banner's item click listener, reporting the item's
 * position field rather than the pager index; nothing happens when no listener is set.
 */
package app.banner.listeners;

import android.view.View;

import com.melvitix.tool.widget.banner.Banner6;

public class Banner6ItemClickListener implements View.OnClickListener {

	public final Banner6.Item item;
	public final Banner6 banner;
	
	public Banner6ItemClickListener(Banner6 banner, Banner6.Item item){
		this.banner = banner;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		if(banner.onItemClickListener!=null){
			banner.onItemClickListener.onItemClick(v, item.position);
		}
	}
}
