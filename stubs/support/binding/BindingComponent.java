// Stand-in for the data-binding component (renamed in the app): androidx DataBindingComponent.
package support.binding;

import androidx.databinding.DataBindingComponent;

public interface BindingComponent extends DataBindingComponent {
}
