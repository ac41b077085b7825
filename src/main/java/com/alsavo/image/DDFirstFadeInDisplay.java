/*
 * One shared listener serves every load, so a uri faded in one view appears at once in any other.
 */
package com.alsavo.image;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Fades an image in the first time its url is displayed; later displays show it at once.
 */
public class DDFirstFadeInDisplay extends SimpleImageLoadingListener {

	private static final DDFirstFadeInDisplay DEFAULT_LISTENER = new DDFirstFadeInDisplay();

	/**
	 * Only ever added to, so it grows by one entry per distinct uri.
	 */
	private final Set<String> displayedUrls = Collections.synchronizedSet(new HashSet<String>());

	public static DDFirstFadeInDisplay getDefaultListener() {
		return DEFAULT_LISTENER;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// add is false for a known uri, so there is no fade; a null bitmap neither fades nor
		// records the uri.
		if (loadedImage != null && displayedUrls.add(imageUri)) {
			FadeInBitmapDisplayer.animate(view, 500);
		}
	}
}
