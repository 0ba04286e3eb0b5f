/*
 * Web view client that keeps http and https navigation inside the web view. It passes any other
 * URL scheme to the main activity's external opener.
 */
package app.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.we.zhuanr.MainActivity;

public class MainWebViewClient extends WebViewClient {
    public final MainActivity activity;
    public MainWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the web view the load is handled, so a link such as mailto: never
        // loads in the page. Returning false lets the web view load the URL itself.
        if(!url.startsWith("http") && !url.startsWith("https")){
            MainActivity.openExternalUrl(activity,url);
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default handling cancels the load
        super.onReceivedSslError(view, handler, error);
    }
}
