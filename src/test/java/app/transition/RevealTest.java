/*
 * Tests the reveal pieces from two sides: animator listeners driving a FabRevealView directly, and
 * a RevealBehavior reacting to a floating action button inside a CoordinatorLayout. Listeners run
 * in the order they were added, so a later listener sees the overlay set at start, while per-frame
 * invalidation is sampled and cleared after each update.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RevealTest {

	public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Wraps the activity in a MaterialComponents theme for the Material widgets built below.
	 */
	public final Context context = new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light);

	@Test
	public void listenersSetTheOverlayAndResetTheReveal() {
		FabRevealView view = new FabRevealView(context, null);
		view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 100, 100);
		// The stored reveal info must read back field for field.
		view.setRevealInfo(new CircularRevealWidget.RevealInfo(50, 50, 10));
		CircularRevealWidget.RevealInfo info = view.getRevealInfo();
		assertEquals(50f, info.centerX, 0f);
		assertEquals(50f, info.centerY, 0f);
		assertEquals(10f, info.radius, 0f);

		RevealBehavior behavior = new RevealBehavior();
		Drawable overlay = new ColorDrawable(0xff00ff00);
		List<Drawable> overlayAtStart = new ArrayList<>();
		List<Boolean> invalidatedOnFrames = new ArrayList<>();
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.addListener(new RevealOverlayListener(behavior, view, overlay));
		animator.addListener(new RevealRadiusResetListener(behavior, view));
		// Added after the overlay listener, so at start it observes the overlay that listener just
		// set.
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				overlayAtStart.add(view.getCircularRevealOverlayDrawable());
			}
		});
		animator.addUpdateListener(new ViewInvalidateListener(behavior, view));
		// Runs after the invalidate listener on each frame and clears the flag, so every entry
		// reflects that frame alone.
		animator.addUpdateListener(animation -> {
			invalidatedOnFrames.add(shadowOf(view).wasInvalidated());
			shadowOf(view).clearWasInvalidated();
		});
		animator.start();
		// Two seconds of idle time outlast the animator's default duration, so it reaches its end.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

		assertFalse(animator.isRunning());
		assertSame(overlay, overlayAtStart.get(0));
		assertNull(view.getCircularRevealOverlayDrawable());
		// At the end the radius is reset to the distance from the centre (50, 50) to a corner of
		// the 100 px square, about 70.71.
		assertEquals(Math.hypot(50, 50), view.getRevealInfo().radius, 0.01);
		assertTrue(invalidatedOnFrames.size() > 1);
		assertFalse(invalidatedOnFrames.contains(false));
	}

	@Test
	public void behaviorRevealsTheViewFromTheButton() {
		CoordinatorLayout layout = new CoordinatorLayout(context);
		FloatingActionButton fab = new FloatingActionButton(context);
		layout.addView(fab, new CoordinatorLayout.LayoutParams(100, 100));
		FabRevealView sheet = new FabRevealView(context, null);
		// The sheet starts hidden, matching a collapsed button.
		sheet.setVisibility(View.INVISIBLE);
		CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(300, 300);
		params.setBehavior(new RevealBehavior());
		layout.addView(sheet, params);
		activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Lets the layout pass run before expanding.
		ShadowLooper.idleMainLooper();

		// Expanding swaps visibility once the transition ends, showing the sheet and hiding the
		// button; collapsing swaps it back.
		fab.setExpanded(true);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, sheet.getVisibility());
		assertEquals(View.INVISIBLE, fab.getVisibility());
		fab.setExpanded(false);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(View.INVISIBLE, sheet.getVisibility());
		assertEquals(View.VISIBLE, fab.getVisibility());
	}
}
