/*
 * Chrome client for the app's web view that leaves JavaScript alert dialogs to the default
 * WebChromeClient handling.
 */
package app.webview;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.we.zhuanr.MainActivity;

public class MainWebChromeClient extends WebChromeClient {

    public MainWebChromeClient(MainActivity activity) {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

}
