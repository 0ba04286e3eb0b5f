/*
 * Scroller that ignores any requested duration and scrolls over scrollDuration milliseconds, 1000
 * unless changed; both startScroll overloads end in the five-argument super call with that value.
 */
package app.banner.listeners;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerWithDuration extends Scroller {

	 public ScrollerWithDuration(Context context, Interpolator interpolator) {
	        super(context, interpolator);
	    }

	    public int scrollDuration = 1000;

	    @Override
	    public void startScroll(int startX, int startY, int dx, int dy) {
	        this.startScroll(startX, startY, dx, dy, scrollDuration);
	    }

	    @Override
	    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
	        super.startScroll(startX, startY, dx, dy, scrollDuration);
	    }
	    
}
