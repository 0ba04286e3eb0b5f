/*
 * Redraws the given view on each animator update, so its drawing follows the animated values frame
 * by frame.
 */
package app.transition;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

public class ViewInvalidateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
	
	public ViewInvalidateListener(FabTransformationBehavior behavior, View view) {
        this.view = view;
    }

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		view.invalidate();
	}
	
}
