/*
 * Exposes three colour resource ids from the app's R class as static constants.
 */
package app.tool.kit;

import com.we.zhuanr.R;

public class Colors {

	public static final int bg = R.color.bg;
	public static final int transparent = R.color.transparent;
	public static final int transparent_black_10 = R.color.transparent_black_10;

}
