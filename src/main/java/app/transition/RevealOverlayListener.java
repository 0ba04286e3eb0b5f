/*
 * Animator listener that shows an overlay drawable on a circular reveal widget only for the length
 * of one animation: it sets the drawable at start and clears it to null at end, so the overlay
 * does not stay after the reveal. A cancelled animator still ends, so the overlay is cleared then
 * too.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealOverlayListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget revealView;
	public final Drawable overlayDrawable;

	public RevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView, Drawable overlayDrawable) {
		this.revealView = revealView;
		this.overlayDrawable = overlayDrawable;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		revealView.setCircularRevealOverlayDrawable(overlayDrawable);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		revealView.setCircularRevealOverlayDrawable(null);
	}

}
