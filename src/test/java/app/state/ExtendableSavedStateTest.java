/*
 * Checks that the extendable saved state reads and writes its parcel layout: super state, entry
 * count, key array, then a typed array of bundles in key order. A round trip through writeToParcel
 * must give back the same keyed bundles, and a null super state comes back as the empty state.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

	public static Bundle bundle(String key, int value) {
		Bundle bundle = new Bundle();
		bundle.putInt(key, value);
		return bundle;
	}

	/**
	 * Expects the two keyed bundles plus the super state's scroll value of 7.
	 */
	public static void assertStates(ExtendableSavedState state) {
		assertEquals(2, state.states.size());
		assertEquals(1, state.states.get("first").getInt("v"));
		assertEquals(2, state.states.get("second").getInt("v"));
		assertEquals(7, ((Bundle) state.getSuperState()).getInt("scroll"));
	}

	@Test
	public void statesSurviveAParcel() {
		Parcel in = Parcel.obtain();
		in.writeParcelable(bundle("scroll", 7), 0);
		// The count is written before the arrays; writes must follow the order in which
		// createFromParcel reads them.
		in.writeInt(2);
		in.writeStringArray(new String[] {"first", "second"});
		in.writeTypedArray(new Bundle[] {bundle("v", 1), bundle("v", 2)}, 0);
		// Rewind so reading starts at the first write.
		in.setDataPosition(0);
		// Cast to reach the class-loader variant of the creator.
		ExtendableSavedState state = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
				.createFromParcel(in, getClass().getClassLoader());
		assertStates(state);
		assertTrue(state.toString().contains("first") && state.toString().contains("second"));

		Parcel out = Parcel.obtain();
		state.writeToParcel(out, 0);
		out.setDataPosition(0);
		assertStates(ExtendableSavedState.CREATOR.createFromParcel(out));

		Parcel empty = Parcel.obtain();
		empty.writeParcelable(null, 0);
		empty.writeInt(0);
		empty.writeStringArray(new String[0]);
		empty.writeTypedArray(new Bundle[0], 0);
		empty.setDataPosition(0);
		ExtendableSavedState emptyState = ExtendableSavedState.CREATOR.createFromParcel(empty);
		assertEquals(0, emptyState.states.size());
		assertSame(AbsSavedState.EMPTY_STATE, emptyState.getSuperState());
	}
}
