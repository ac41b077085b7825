/*
 * Keeps the app instance for inflating and records the screen pixels for DDScreenUtils.
 */
package com.alsavo.ui.context;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.alsavo.context.DDApplication;
import com.alsavo.ui.utils.DDScreenUtils;

public class DDUIApplication extends DDApplication {

	private static DDUIApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		// getView reads this, so it only works after onCreate has run.
		instance = this;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		DDScreenUtils.WIDTH = metrics.widthPixels;
		DDScreenUtils.HEIGHT = metrics.heightPixels;
	}

	public static View getView(int layoutId) {
		// A null parent means the root's layout_ attributes are ignored.
		return LayoutInflater.from(instance).inflate(layoutId, null);
	}
}
