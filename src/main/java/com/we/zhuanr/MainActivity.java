/*
 * Binding-backed main activity with an empty click handler and a static helper that starts an
 * ACTION_VIEW intent for any parsed URL.
 */
package com.we.zhuanr;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.base.BaseBindingActivity;
import app.webview.databinding.ActivityMainBinding;

public class MainActivity extends BaseBindingActivity<ActivityMainBinding> {

	@Override
	public void onClick(View v) {
	}

	public static void openExternalUrl(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

}
