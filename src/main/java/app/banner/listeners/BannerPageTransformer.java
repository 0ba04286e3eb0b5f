/*
 * Scales Banner pages when displayStyle is 1: the page at offset 0 keeps full size, and pages one
 * step away shrink to touchDownX. Any other style returns without changing the view.
 */
package app.banner.listeners;

import android.os.Build;
import android.view.View;

import com.melvitix.tool.widget.banner.Banner;

import androidx.viewpager.widget.ViewPager;


public class BannerPageTransformer implements ViewPager.PageTransformer {

	public final Banner banner;

	public BannerPageTransformer(Banner banner) {
		this.banner = banner;
	}

	@Override
	public void transformPage(View view, float pPositionOffset) {
		final int displayStyle = banner.displayStyle;
		if (displayStyle == 1) {
			if (pPositionOffset < -1)
				pPositionOffset = -1;
			else if (pPositionOffset > 1)
				pPositionOffset = 1;
			// The clamped offset becomes a closeness of 1 at the centre and 0 one page off; an
			// offset of 0.5 gives 0.5.
			final float tempScale = pPositionOffset < 0 ? 1 + pPositionOffset : 1 - pPositionOffset;

			// An unset touchDownX of 0 is replaced by 0.8; at closeness 0.5 the scale is 0.8 + 0.5
			// * 0.2 = 0.9.
			if (banner.touchDownX == 0) {
				banner.touchDownX = 0.8f;
			}

			final float slope = (1 - banner.touchDownX);
			final float scaleValue = banner.touchDownX + tempScale * slope;
			view.setScaleX(scaleValue);
			view.setScaleY(scaleValue);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// A zero touchDownY would divide by zero, so the horizontal pull toward the centre
				// and the Z lift are skipped until it is set.
				if (banner.touchDownY != 0) {
					view.setTranslationX(-pPositionOffset * banner.getWidth() / banner.touchDownY * (1 - tempScale));
					view.setTranslationZ(tempScale);
				}
			}

			return;
		}
	}

}
