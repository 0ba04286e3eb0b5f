/*
 * CircularRevealFrameLayout with the two-argument constructor, so it can be inflated from XML as a
 * circular reveal target.
 */
package app.transition;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public class FabRevealView extends CircularRevealFrameLayout {

	public FabRevealView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
