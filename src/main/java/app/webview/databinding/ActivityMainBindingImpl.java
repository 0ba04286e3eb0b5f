package app.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.k.d_2;

import com.we.zhuanr.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wv, 1);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(d_2 bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }
    private ActivityMainBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(b.k.g.a.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        e();
    }

    // Collects the layout's views: index 0 is the root, index 1 the web view
    private static Object[] bindViews(d_2 bindingComponent, View root) {
        Object[] bindings = new Object[2];
        ViewDataBinding.c(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
