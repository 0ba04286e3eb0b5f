/*
 * Robolectric tests of two looping banners, Banner and Banner6, which build extra pages around the
 * images and jump between twin pages. The loaders record every call, and pager behaviour is driven
 * by idling the main looper: auto-advance is checked every three seconds, and settle finishes
 * smooth scrolls before positions are read.
 */
package com.melvitix.tool.widget.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.banner.listeners.ImageCarouselLayout;
import app.banner.listeners.PageIndicator;
import app.banner.listeners.ScrollerWithDuration;
import app.base.ViewPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

	public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	public final List<?> images = Arrays.asList("a", "b", "c");
	/**
	 * Every image the loaders receive, in call order; loadedViews holds the matching target views
	 * for Banner.
	 */
	public final List<Object> loaded = new ArrayList<>();
	public final List<ImageView> loadedViews = new ArrayList<>();
	public final List<String> reported = new ArrayList<>();

	public Banner banner() {
		Banner banner = new Banner(activity);
		banner.setImageLoader((context, image, view) -> {
			loaded.add(image);
			loadedViews.add(view);
		});
		return banner;
	}

	public Banner6 banner6() {
		Banner6 banner = new Banner6(activity);
		banner.setImageLoader((context, image, view) -> loaded.add(image));
		return banner;
	}

	/**
	 * Attaching the pager to the activity and idling lets layout and posted work run before
	 * positions are read.
	 */
	public void show(ViewPager pager) {
		activity.addContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		ShadowLooper.idleMainLooper();
	}

	// Lets a smooth scroll run to its end, as frames would.
	public void settle(ViewPager pager) {
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		pager.computeScroll();
		pager.computeScroll();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	public void assertPages(ViewPager pager, int... pagesEvery3Seconds) {
		for (int page : pagesEvery3Seconds) {
			ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
			assertEquals(page, pager.getCurrentItem());
		}
	}

	/**
	 * Clicks the adapter's page views in page order, so click logs line up with page positions.
	 */
	public void clickAll(ViewPagerAdapter adapter) {
		for (View page : adapter.views) {
			page.performClick();
		}
	}

	@Test
	public void setImagesBuildsTheLoopAndStartsOnTheFirstImage() {
		Banner banner = banner();
		banner.setImages(images);
		show(banner);
		// With three images Banner has seven pages, and page 2 shows image a, the first.
		assertEquals(7, banner.adapter.getCount());
		assertEquals(2, banner.getCurrentItem());
		assertEquals(Arrays.asList("a", "b", "c", "c", "b", "a", "b"), loaded);
		ViewPagerAdapter adapter = banner.adapter;
		// An equal list in a new object keeps the same adapter.
		banner.setImages(new ArrayList<>(images));
		assertSame(adapter, banner.adapter);

		loaded.clear();
		Banner6 banner6 = banner6();
		banner6.setImages(images);
		show(banner6);
		assertEquals(9, banner6.adapter.getCount());
		assertEquals(3, banner6.getCurrentItem());
		assertEquals(Arrays.asList("a", "b", "c", "c", "b", "a", "a", "b", "c"), loaded);

		Banner single = banner();
		single.setImages(Arrays.asList("a"));
		show(single);
		// One image gives one page and no loop handler.
		assertEquals(1, single.adapter.getCount());
		assertNull(single.loopHandler);
	}

	@Test
	public void clickReportsTheImageOfThePage() {
		List<Integer> clicked = new ArrayList<>();
		Banner banner = banner();
		banner.setImages(images);
		banner.setOnItemClickListener((view, index) -> clicked.add(index));
		Banner6 banner6 = banner6();
		banner6.setImages(images);
		banner6.setOnItemClickListener((view, index) -> clicked.add(index));

		clickAll(banner.adapter);
		// Banner pages map to images 1, 2, 0, 1, 2, 0, 1, so twin pages share an image three pages
		// apart.
		assertEquals(Arrays.asList(1, 2, 0, 1, 2, 0, 1), clicked);
		clicked.clear();
		clickAll(banner6.adapter);
		// Banner6 pages map to their position mod 3.
		assertEquals(Arrays.asList(0, 1, 2, 0, 1, 2, 0, 1, 2), clicked);
	}

	@Test
	public void extraPagesJumpToTheirTwinsAndReportRealIndexes() {
		Banner banner = banner();
		banner.setOnPageChangeListener(position -> reported.add("" + position));
		banner.setImages(images);
		show(banner);
		banner.setCurrentItem(3);
		banner.setCurrentItem(5);
		// Page 5 shows image a, so after settling it jumps to its twin, page 2.
		settle(banner);
		assertEquals(2, banner.getCurrentItem());
		banner.setCurrentItem(1);
		settle(banner);
		assertEquals(4, banner.getCurrentItem());
		// Only the selected image indexes are reported; the jumps to twins add nothing.
		assertEquals(Arrays.asList("1", "0", "2"), reported);

		reported.clear();
		Banner6 banner6 = banner6();
		banner6.setOnPageChangeListener(new Banner6.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				reported.add("state " + state);
			}

			@Override
			public void onPageSelected(int position) {
				reported.add("page " + position);
			}
		});
		banner6.setImages(images);
		show(banner6);
		banner6.setCurrentItem(6);
		settle(banner6);
		assertEquals(3, banner6.getCurrentItem());
		banner6.setCurrentItem(2);
		settle(banner6);
		assertEquals(5, banner6.getCurrentItem());
		// Banner6 reports raw positions and ViewPager scroll states (2 settling, 0 idle). The
		// first entry is the initial page 3, and the jumps from 6 to 3 and from 2 to 5 are
		// reported too.
		assertEquals(Arrays.asList("page 3", "state 2", "page 6", "page 3", "state 0",
				"state 2", "page 2", "page 5", "state 0"), reported);
	}

	@Test
	public void durationMovesOnePageAtATime() {
		Banner banner = banner();
		banner.setDuration(3000);
		banner.setImages(images);
		show(banner);
		// From page 2 it advances to 3, 4 and 5, then the next tick shows 3, one past 5's twin,
		// page 2.
		assertPages(banner, 3, 4, 5, 3);
		banner.setImages(Arrays.asList("d", "e"));
		// With two images the cycle comes back to page 3 after page 4.
		assertPages(banner, 3, 4, 3);
		Banner6 banner6 = banner6();
		banner6.setDuration(3000);
		banner6.setImages(images);
		show(banner6);
		assertPages(banner6, 4, 5, 6, 4);
		Banner still = banner();
		still.setImages(images);
		show(still);
		// Without a duration the pager stays on its start page.
		assertPages(still, 2, 2, 2);
	}

	@Test
	public void speedSetsTheScrollDuration() throws Exception {
		// ViewPager keeps its scroller in a private field, read here by reflection.
		Field scroller = ViewPager.class.getDeclaredField("mScroller");
		scroller.setAccessible(true);
		Banner banner = banner();
		banner.setSpeed(800);
		banner.setImages(images);
		// A speed set before setImages reaches the installed scroller as its duration.
		assertEquals(800, ((ScrollerWithDuration) scroller.get(banner)).scrollDuration);
		Banner6 banner6 = banner6();
		banner6.setSpeed(800);
		banner6.setImages(images);
		assertEquals(800, ((ScrollerWithDuration) scroller.get(banner6)).scrollDuration);
	}

	@Test
	public void displayStyleOneScalesTheSidePages() {
		Banner banner = banner();
		banner.setDisplayStyle(1);
		banner.setImages(images);
		show(banner);
		// Style 1 keeps the current page at full size and scales its neighbours to 0.8.
		assertEquals(1f, banner.items.get(2).view.getScaleX(), 0.01f);
		assertEquals(0.8f, banner.items.get(1).view.getScaleX(), 0.01f);
		assertEquals(0.8f, banner.items.get(3).view.getScaleY(), 0.01f);
		Banner6 banner6 = banner6();
		banner6.setDisplayStyle(1);
		banner6.setImages(images);
		show(banner6);
		assertEquals(0.8f, banner6.items.get(4).view.getScaleX(), 0.01f);

		Banner flat = banner();
		flat.setDisplayStyle(0);
		flat.setImages(images);
		View page = flat.items.get(3).view;
		// Position 1 is one page to the side, where style 1 would scale; style 0 leaves the scale
		// at 1.
		flat.pageTransformer.transformPage(page, 1f);
		assertEquals(1f, page.getScaleX(), 0f);
	}

	@Test
	public void backdropAndIndicatorFollowTheImages() {
		Banner banner = banner();
		ImageCarouselLayout backdrop = new ImageCarouselLayout(activity);
		PageIndicator indicator = new PageIndicator(activity);
		banner.setBackdropView(backdrop);
		banner.setIndicatorView(indicator);
		banner.setImages(images);
		assertEquals(3, backdrop.imageViews.size());
		for (int i = 0; i < 3; i++) {
			// Each backdrop image view was passed to the banner's loader together with the image
			// at the same index.
			int call = loadedViews.indexOf(backdrop.imageViews.get(i));
			assertTrue(call >= 0);
			assertEquals(images.get(i), loaded.get(call));
		}
		assertEquals(3, indicator.count);
		show(banner);
		// Page 4 shows image 2 (c), so the indicator moves to position 2 without a smooth scroll.
		banner.setCurrentItem(4, false);
		assertEquals(2, indicator.position);
		assertEquals(0, indicator.selectedIndex);
	}
}
