/*
 * Inflates the main layout, binds it through the data-binding mapper, styles the window, and
 * registers the activity with EventBus and the shared ActivityStack. It then configures
 * MainActivity's web view and loads the app URL. onDestroy undoes both registrations. Subclasses
 * hook in through onPermissionsGranted, which runs after request 43096 returns with no denied
 * result, and through the two onEvent subscribers.
 */
package app.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.webview.MainWebChromeClient;
import app.webview.MainWebViewClient;
import app.tool.kit.Colors;
import app.stack.ActivityStack;

import com.melvitix.tool.bean.Bean;
import com.we.zhuanr.MainActivity;
import com.we.zhuanr.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends Activity implements View.OnClickListener {

	public T binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The default binding component is fetched once and passed to whichever getDataBinder
		// overload is used below.
		DataBindingComponent component = DataBindingUtil.getDefaultComponent();
		setContentView(R.layout.activity_main);

		// Bind the views that setContentView placed into the content frame.
		ViewGroup content = getWindow().getDecorView().findViewById(android.R.id.content);
		int childCount = content.getChildCount();
		ViewDataBinding viewBinding;
		// A single root view goes to the single-view overload; several roots are gathered in child
		// order into an array for the multi-view overload.
		if (childCount == 1) {
			View child = content.getChildAt(childCount - 1);
			viewBinding = new DataBinderMapperImpl().getDataBinder(component, child, R.layout.activity_main);
		} else {
			View[] views = new View[childCount];
			for (int i = 0; i < childCount; i++) {
				views[i] = content.getChildAt(i);
			}
			viewBinding = new DataBinderMapperImpl().getDataBinder(component, views, R.layout.activity_main);
		}
		// The cast to T is unchecked, so a mismatch with the binding built for activity_main shows
		// up as a ClassCastException only where binding is used as T.
		binding = (T) viewBinding;

		getWindow().setBackgroundDrawableResource(Colors.bg);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// On KitKat and later, the translucent status bar lets the layout draw under the
			// status bar.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}

		// Checking first avoids the exception EventBus throws when the same subscriber registers
		// twice.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}

		// Added here and removed in onDestroy, so the list holds activities that have been created
		// and not yet destroyed.
		ActivityStack.activities.add(this);

		// This cast requires the concrete activity to be a MainActivity; any other subclass fails
		// here with a ClassCastException.
		MainActivity activity = (MainActivity) this;
		Base64.encodeToString("ss".getBytes(), Base64.DEFAULT);
		// DOM storage and JavaScript are turned on before the clients are attached and before the
		// URL from the app_url string resource is loaded.
		activity.binding.webView.getSettings().setDomStorageEnabled(true);
		activity.binding.webView.getSettings().setJavaScriptEnabled(true);
		activity.binding.webView.setWebViewClient(new MainWebViewClient(activity));
		activity.binding.webView.setWebChromeClient(new MainWebChromeClient(activity));
		activity.binding.webView.loadUrl(activity.getString(R.string.app_url));
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// Any denied result returns without calling onPermissionsGranted; an empty results
			// array passes the loop and calls it.
			case 43096:
				for (int i : grantResults) {
					if (i != PackageManager.PERMISSION_GRANTED) {
						return;
					}
				}
				onPermissionsGranted();
				break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	/**
	 * Empty hook for subclasses, called only from onRequestPermissionsResult for request code
	 * 43096.
	 */
	public void onPermissionsGranted() {
	}

	@Override
	public void onDestroy() {
		// Removal from the stack and from EventBus happens before super.onDestroy runs.
		ActivityStack.activities.remove(this);

		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroy();
	}

	/**
	 * Empty main-thread subscribers for String and Bean events for subclasses to override; they
	 * also give EventBus the subscriber methods that register needs.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(String bean) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Bean bean) {

	}

}
