// Stand-in for the saved-state base (renamed in the app): androidx customview AbsSavedState.
package support.view.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {

	public final Parcelable superState;

	protected SavedStateBase(Parcel source, ClassLoader loader) {
		super(source, loader);
		superState = getSuperState();
	}
}
