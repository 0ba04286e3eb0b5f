/*
 * Robolectric tests for the carousel views: the page indicator is checked by scanning the pixels
 * it draws, and the image backdrop by its children and by each image view's alpha.
 */
package app.banner.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.we.zhuanr.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class CarouselViewsTest {

	public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void indicatorDrawsItsDotsCentred() {
		PageIndicator indicator = new PageIndicator(activity);
		indicator.setCount(4);
		indicator.setSize(20);
		indicator.setPadding(8);
		indicator.setColor(Color.RED);
		// A height spec of 0 is UNSPECIFIED with size 0, so only the 100 px width constrains the
		// measure.
		indicator.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), 0);
		indicator.layout(0, 0, 100, 40);
		Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
		indicator.draw(new Canvas(bitmap));

		List<Integer> starts = new ArrayList<>();
		List<Integer> lengths = new ArrayList<>();
		for (int x = 0; x < 100; x++) {
			// Row 20 is the bitmap's vertical middle; alpha above 127 counts as dot, so faint
			// anti-aliased edge pixels are left out.
			boolean dot = Color.alpha(bitmap.getPixel(x, 20)) > 127;
			// A run opens at an opaque pixel that follows a clear one or the left edge, at length
			// 0; the next step counts that pixel.
			if (dot && (x == 0 || Color.alpha(bitmap.getPixel(x - 1, 20)) <= 127)) {
				starts.add(x);
				lengths.add(0);
			}
			if (dot) {
				lengths.set(lengths.size() - 1, lengths.get(lengths.size() - 1) + 1);
			}
		}
		// Four runs, the first 20 px wide and the rest 10 px, e.g. 13..32 then 36..45.
		assertEquals(Arrays.asList(13, 36, 54, 72), starts);
		assertEquals(Arrays.asList(20, 10, 10, 10), lengths);
		// Pixel 23 lies in the first run, so the dot is painted in exactly the set colour.
		assertEquals(Color.RED, bitmap.getPixel(23, 20));
	}

	@Test
	public void backdropLoadsOneLayerAnImageAndCrossFades() {
		List<Object> urls = new ArrayList<>();
		List<ImageView> views = new ArrayList<>();
		ImageCarouselLayout backdrop = new ImageCarouselLayout(activity);
		backdrop.setImageLoader((context, url, view) -> {
			urls.add(url);
			views.add(view);
		});
		backdrop.setImageUrls(Arrays.asList("u1", "u2", "u3"));

		assertEquals(Arrays.asList("u1", "u2", "u3"), urls);
		// Three image views, one per URL in order, then a mask view drawn last, on top of them.
		assertEquals(4, backdrop.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertSame(views.get(i), backdrop.getChildAt(i));
			assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, views.get(i).getLayoutParams().width);
			assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, views.get(i).getLayoutParams().height);
		}
		View mask = backdrop.getChildAt(3);
		assertTrue(mask.getClass() == View.class);
		assertEquals(activity.getColor(R.color.transparent_black_10), ((ColorDrawable) mask.getBackground()).getColor());
		assertEquals(Arrays.asList(1f, 0f, 0f), alphas(views));
		// Image 0 falls to 0.75 while image 1 rises to 0.25; their alphas still sum to 1.
		backdrop.updateAlpha(1, 0, 0.25f);
		assertEquals(Arrays.asList(0.75f, 0.25f, 0f), alphas(views));
	}

	public static List<Float> alphas(List<ImageView> views) {
		List<Float> alphas = new ArrayList<>();
		for (View view : views) {
			alphas.add(view.getAlpha());
		}
		return alphas;
	}
}
