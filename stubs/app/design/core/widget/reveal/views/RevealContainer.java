// Stand-in for the circular-reveal frame (renamed in the app): material's CircularRevealFrameLayout.
package app.design.core.widget.reveal.views;

import android.content.Context;
import android.util.AttributeSet;

import app.design.core.widget.reveal.RevealWidget;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

public class RevealContainer extends CircularRevealFrameLayout implements RevealWidget {

	public RevealContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public RevealState getRevealInfo() {
		RevealInfo info = super.getRevealInfo();
		return info == null ? null : new RevealState(info);
	}
}
