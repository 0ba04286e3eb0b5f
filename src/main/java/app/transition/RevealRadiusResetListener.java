package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.design.core.widget.reveal.RevealWidget;

import com.google.android.material.transformation.FabTransformationBehavior;

public class RevealRadiusResetListener extends AnimatorListenerAdapter {

	public final RevealWidget revealView;

	public RevealRadiusResetListener(FabTransformationBehavior behavior, RevealWidget revealView) {
		this.revealView = revealView;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		RevealWidget.RevealState info = revealView.getRevealInfo();
		info.radius = Float.MAX_VALUE;
		revealView.setRevealInfo(info);
	}

}
