// Stand-in for the data-binding adapters' mapper (renamed in the app): a mapper with no layouts.
package support.binding.library.adapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import support.binding.BinderMapper;
import support.binding.BindingComponent;

public class AdapterBinderMapper extends BinderMapper {

	@Override
	public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
		return null;
	}

	@Override
	public ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
		return null;
	}

	@Override
	public List<BinderMapper> collectDependencies() {
		return new ArrayList<>();
	}
}
