package app.transition;

import android.content.Context;
import android.util.AttributeSet;

import app.design.core.widget.reveal.views.RevealContainer;

public class FabRevealView extends RevealContainer {

	public FabRevealView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
