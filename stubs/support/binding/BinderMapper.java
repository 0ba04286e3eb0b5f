// Stand-in for the data-binding mapper base (androidx DataBinderMapper, renamed in the app).
package support.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BinderMapper {

	public abstract ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId);

	public abstract ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId);

	public abstract List<BinderMapper> collectDependencies();
}
