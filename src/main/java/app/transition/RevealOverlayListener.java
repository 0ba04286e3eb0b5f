package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import app.design.core.widget.reveal.RevealWidget;

import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealOverlayListener extends AnimatorListenerAdapter {

    public final RevealWidget revealView;
	public final Drawable overlayDrawable;

	public RevealOverlayListener(FabTransformationBehavior behavior, RevealWidget revealView, Drawable overlayDrawable) {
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
