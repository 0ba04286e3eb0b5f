/*
 * DataBinderMapper whose only dependency is the base-adapters mapper and whose own lookups give
 * nothing: both getDataBinder overloads return null, getLayoutId returns 0 and convertBrIdToString
 * returns null. Its one check is that a view for a layout registered in layoutIds carries a tag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    
	/**
	 * Maps layout ids to positive values; an id missing from the map reads as 0 and skips the tag
	 * check.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The returned list lets the data-binding merge step also query the base-adapters mapper.
        List<DataBinderMapper> list =
			new ArrayList<DataBinderMapper>(1);
        list.add(new DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A registered layout whose view has no tag throws; otherwise the result is null.
        if(layoutIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read; only the first root's tag is
        // checked.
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

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
