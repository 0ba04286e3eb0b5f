/*
 * Maps a data-binding layout resource id to the generated binding object for the main screen
 * layout. A static table turns the resource id of activity_main into a small local code.
 * getDataBinder uses that code to pick the binding class, but only after it checks that the root
 * view's tag is "layout/activity_main_0". getLayoutId does the reverse, from tag to resource id.
 * collectDependencies gives the data-binding runtime two more mappers to consult for layouts this
 * one does not know.
 */
package app.webview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.webview.databinding.ActivityMainBindingImpl;

import com.we.zhuanr.R;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {
    /**
     * Local code for activity_main. It must stay positive, because getDataBinder reads 0
     * (SparseIntArray's default for a missing key) as "not this mapper's layout".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id reads back as 0, so it skips the block and returns null, which lets
        // the other mappers handle it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // The tag must match exactly. Any other tag on a known layout throws, so the
                    // view is never bound with the wrong class.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup and tag-presence check run on the first view only. Whether or not the
        // layout is known, the method then returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Uses the same tag string that getDataBinder accepts. Any other tag, null included, gives
        // 0, because equals is called on the literal.
        return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Dependencies in order: the library's base-adapters mapper, then the mapper in
        // app.binding.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new DataBinderMapperImpl());
        result.add(new app.binding.BindingMapper());
        return result;
    }
}
