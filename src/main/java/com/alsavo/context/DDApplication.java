/*
 * Sets up the shared ImageLoader at app start and keeps a process-wide preview flag.
 */
package com.alsavo.context;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class DDApplication extends Application {

	/**
	 * Static, so a value set stays for the process; DDHomeBgTest turns it back off in a finally
	 * block.
	 */
	private static boolean preview = false;

	public static boolean isPreview() {
		return preview;
	}

	public static void setPreview(boolean preview) {
		DDApplication.preview = preview;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// DDImageLoader loads every image through this loader.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
