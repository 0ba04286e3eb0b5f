package app.transition;

import app.design.core.widget.reveal.views.RevealContainer;

public class FabRevealView extends RevealContainer {
}
