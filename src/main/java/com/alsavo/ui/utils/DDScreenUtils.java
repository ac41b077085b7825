package com.alsavo.ui.utils;

import android.content.res.Resources;

public class DDScreenUtils {

	/** The screen in pixels, read by DDUIApplication. */
	public static int WIDTH, HEIGHT;

	/** Scales a length of a 320 pixel wide design to the screen width. */
	public static int to320(int value) {
		// Example: 5 stays 5 at width 320 and gives 11 at 720; the result is 0 until WIDTH is set.
		return value * WIDTH / 320;
	}

	public static int toDip(int dip) {
		return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}
}
