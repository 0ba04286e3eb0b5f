// Stand-in for the reveal behavior base (renamed in the app): material's FabTransformationSheetBehavior.
package app.design.core.widget.reveal;

import com.google.android.material.transformation.FabTransformationSheetBehavior;

public class RevealBehaviorBase extends FabTransformationSheetBehavior {
}
