/*
 * Process-wide mutable list of activities, added to in BaseBindingActivity.onCreate and removed
 * from in onDestroy.
 */
package app.stack;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

	public static List<Activity> activities = new ArrayList<>();

}
