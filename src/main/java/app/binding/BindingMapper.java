package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import support.binding.BinderMapper;
import support.binding.BindingComponent;
import support.binding.library.adapters.AdapterBinderMapper;

public class BindingMapper extends BinderMapper {
    
	public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<BinderMapper> collectDependencies() {
        List<BinderMapper> list =
			new ArrayList<BinderMapper>(1);
        list.add(new AdapterBinderMapper());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
        if(layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if(layoutIds.get(layoutId) > 0) {
            View view = views[0];
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
