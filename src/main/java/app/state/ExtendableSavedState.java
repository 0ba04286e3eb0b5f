/*
 * View saved state that carries a map of string keys to Bundles on top of the superclass state and
 * writes both to a Parcel. The constructor must read in the order writeToParcel writes: super
 * state, count, key array, then Bundle array. CREATOR builds instances through that constructor,
 * with or without a class loader.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

	public final SimpleArrayMap<String, Bundle> states;

	public ExtendableSavedState(Parcel in, ClassLoader loader) {

		super(in, loader);

		// The count sizes both arrays before they are filled, because readStringArray and
		// readTypedArray fill arrays of that exact length; key i pairs with Bundle i.
		int size = in.readInt();
		String[] keys = new String[size];

		in.readStringArray(keys);

		Bundle[] states = new Bundle[size];

		in.readTypedArray(states, Bundle.CREATOR);

		this.states = new SimpleArrayMap<>(size);

		// A repeated key would keep only the later Bundle, because put replaces the earlier one.
		for (int i = 0; i < size; i++) {
			this.states.put(keys[i], states[i]);
		}

	}

	@Override
	public String toString() {
		return "ExtendableSavedState{" +
				Integer.toHexString(System.identityHashCode(this)) +
				" states=" +
				states +
				"}";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The super state goes first because AbsSavedState's Parcel constructor reads it first.
		dest.writeParcelable(getSuperState(), flags);

		int size = states.size();
		dest.writeInt(size);

		// Keys and Bundles are copied out in the same map order, so the reader can pair them by
		// index.
		String[] keys = new String[size];
		Bundle[] states = new Bundle[size];

		for (int i = 0; i < size; i++) {
			keys[i] = this.states.keyAt(i);
			states[i] = this.states.valueAt(i);
		}

		dest.writeStringArray(keys);
		dest.writeTypedArray(states, 0);

	}

	public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
			new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

				@Override
				public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
					return new ExtendableSavedState(source, loader);
				}

				@Override
				public ExtendableSavedState createFromParcel(Parcel source) {
					// Without a loader, null is passed down to the AbsSavedState constructor.
					return new ExtendableSavedState(source, null);
				}

				@Override
				public ExtendableSavedState[] newArray(int size) {
					return new ExtendableSavedState[size];
				}

			};

}
