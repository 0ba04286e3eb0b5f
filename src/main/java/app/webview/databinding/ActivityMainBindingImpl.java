/*
 * Concrete binding for the main layout. It collects the root constraint layout and the web view
 * (id wv) from the inflated tree, attaches itself to the root view and runs the data-binding
 * dirty-flag cycle. The layout has no variables or observed fields, so a rebind only clears the
 * flag.
 */
package app.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.we.zhuanr.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Tells mapBindings to store the view with id wv in slot 1 of the bindings array.
        sViewsWithIds.put(R.id.wv, 1);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that the mapper checked before building this binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so later lookups on
        // that view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Marks the binding dirty, so the rebind requested next runs executeBindings once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Collects the layout's views: index 0 is the root, index 1 the web view
    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count (root plus web view). null means the layout has no included layouts.
        return mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
