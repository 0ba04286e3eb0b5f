// Stand-in for the circular-reveal widget (renamed in the app): material's CircularRevealWidget.
package app.design.core.widget.reveal;

import com.google.android.material.circularreveal.CircularRevealWidget;

public interface RevealWidget extends CircularRevealWidget {

	@Override
	RevealState getRevealInfo();

	class RevealState extends CircularRevealWidget.RevealInfo {

		public RevealState(CircularRevealWidget.RevealInfo info) {
			super(info);
		}
	}
}
