package app.transition;

import app.design.core.widget.reveal.RevealBehaviorBase;

public class RevealBehavior extends RevealBehaviorBase {
	
}
