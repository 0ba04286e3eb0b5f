/*
 * Robolectric tests of the main screen: it binds its layout, configures and loads the web view,
 * and is in the activity stack and registered on the event bus only while alive. Further tests
 * check that only non-http links leave the app, that the binding mapper rejects an untagged or
 * mistagged root, and that the permissions callback needs every permission granted.
 */
package com.we.zhuanr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.stack.ActivityStack;
import app.webview.BindingMapper;
import app.webview.MainWebChromeClient;
import app.webview.MainWebViewClient;
import app.webview.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsBoundAndLoadsTheSite() {
		// setup runs create, start and resume, so the binding and the web view are in place.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(activity.binding instanceof ActivityMainBindingImpl);
		// The binding's root is the content's first child, so the layout was set through data
		// binding.
		assertSame(content.getChildAt(0), activity.binding.getRoot());
		WebView webView = activity.findViewById(R.id.wv);
		assertSame(webView, activity.binding.webView);

		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getDomStorageEnabled());
		ShadowWebView shadow = shadowOf(webView);
		assertTrue(shadow.getWebViewClient() instanceof MainWebViewClient);
		assertTrue(shadow.getWebChromeClient() instanceof MainWebChromeClient);
		assertEquals(activity.getString(R.string.app_url), shadow.getLastLoadedUrl());

		assertTrue(ActivityStack.activities.contains(activity));
		assertTrue(EventBus.getDefault().isRegistered(activity));
		// Running the lifecycle through to destroy must undo both registrations.
		controller.pause().stop().destroy();
		assertFalse(ActivityStack.activities.contains(activity));
		assertFalse(EventBus.getDefault().isRegistered(activity));
	}

	@Test
	public void handsOnlyNonHttpLinksToOtherApps() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainWebViewClient client = new MainWebViewClient(activity);

		// Non-http schemes are overridden and handed to other apps as ACTION_VIEW intents for the
		// same URI.
		for (String url : new String[] {"tel:10086", "weixin://dl/chat"}) {
			assertTrue(client.shouldOverrideUrlLoading(activity.binding.webView, url));
			// getNextStartedActivity pops the oldest started intent, so each check sees only the
			// intent for its own URL.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(Uri.parse(url), intent.getData());
		}
		// http and https links, even to localhost, stay in the web view and start nothing.
		for (String url : new String[] {"http://localhost:8080/a", "https://localhost/b"}) {
			assertFalse(client.shouldOverrideUrlLoading(activity.binding.webView, url));
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void mapperChecksTheLayoutTag() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View untagged = activity.getLayoutInflater().inflate(R.layout.activity_main, null);
		// Inflation tags a data-binding root; clearing the tag makes it untagged.
		untagged.setTag(null);
		View wrongTag = activity.getLayoutInflater().inflate(R.layout.activity_main, null);
		// A tag naming another layout, to hit the mismatch branch.
		wrongTag.setTag("layout/other_0");

		try {
			new BindingMapper().getDataBinder(null, untagged, R.layout.activity_main);
			fail();
		} catch (RuntimeException e) {
			assertEquals("view must have a tag", e.getMessage());
		}
		try {
			new BindingMapper().getDataBinder(null, wrongTag, R.layout.activity_main);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().startsWith("The tag for activity_main is invalid"));
		}
		// An id that is not a known layout gives null, despite the bad tag.
		assertNull(new BindingMapper().getDataBinder(null, wrongTag, R.string.app_name));
	}

	@Test
	public void permissionsCallbackRunsOnlyWhenAllAreGranted() {
		List<String> calls = new ArrayList<>();
		// Built directly, with no lifecycle, since only the permissions callback runs.
		MainActivity activity = new MainActivity() {
			@Override
			public void onPermissionsGranted() {
				calls.add("granted");
			}
		};
		String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
		int granted = PackageManager.PERMISSION_GRANTED;
		// One denied permission out of two must not trigger the callback.
		activity.onRequestPermissionsResult(43096, permissions, new int[] {granted, PackageManager.PERMISSION_DENIED});
		assertTrue(calls.isEmpty());
		// Both granted triggers it exactly once.
		activity.onRequestPermissionsResult(43096, permissions, new int[] {granted, granted});
		assertEquals(1, calls.size());
	}
}
