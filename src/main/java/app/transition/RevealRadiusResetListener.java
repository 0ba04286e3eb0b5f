/*
 * When an animation ends, sets the reveal widget's radius to Float.MAX_VALUE, which the material
 * circular reveal treats as no clipping, so the view shows in full once the reveal is over.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealRadiusResetListener extends AnimatorListenerAdapter {

	public final CircularRevealWidget revealView;

	public RevealRadiusResetListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
		this.revealView = revealView;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The info is changed and then set back, because setRevealInfo is what applies the new
		// radius to the widget.
		CircularRevealWidget.RevealInfo info = revealView.getRevealInfo();
		info.radius = Float.MAX_VALUE;
		revealView.setRevealInfo(info);
	}

}
