// Stand-in for the data-binding utility (androidx DataBindingUtil, renamed in the app): its default component and the app's mapper.
package support.binding;

import app.webview.BindingMapper;

public class BindingUtil {

	public static BindingComponent defaultComponent = null;

	public static BinderMapper mapper = new BindingMapper();
}
