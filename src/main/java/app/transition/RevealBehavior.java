/*
 * FabTransformationSheetBehavior with no changes, given its own name in this package.
 */
package app.transition;

import com.google.android.material.transformation.FabTransformationSheetBehavior;

public class RevealBehavior extends FabTransformationSheetBehavior {
	
}
