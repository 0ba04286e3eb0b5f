/*
 * Abstract binding for the main layout. Its web view field is set once at construction, and
 * ActivityMainBindingImpl supplies it from the inflated views.
 */
package app.webview.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final WebView webView;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
