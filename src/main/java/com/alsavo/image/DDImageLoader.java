/*
 * Each overload hands the url, view and listener to the ImageLoader singleton, which DDApplication
 * must have initialised, with options built from an optional DDImageConfig.
 */
package com.alsavo.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Loads an image from its url into a view, through the ImageLoader that DDApplication sets up.
 */
public class DDImageLoader {

	/**
	 * A null config leaves the loading, fail and empty-url images unset.
	 */
	public static void loadImage(String url, ImageView view, ImageLoadingListener listener) {
		loadImage(url, view, null, listener);
	}

	public static void loadImage(String url, ImageView view, DDImageConfig config, ImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(url, view, options(config), listener);
	}

	/** Loads the image at the target size width x height. */
	public static void loadImage(String url, int width, int height, ImageView view, DDImageConfig config, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
		// ImageViewAware wraps the view so this overload can pass an ImageSize, the target the
		// bitmap is decoded for, plus a progress listener.
		ImageLoader.getInstance().displayImage(url, new ImageViewAware(view), options(config), new ImageSize(width, height), listener, progressListener);
	}

	private static DisplayImageOptions options(DDImageConfig config) {
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		if (config != null) {
			// The fail drawable doubles as the empty-url image, which ItemViewsTest sees when it
			// loads an empty string.
			builder.showImageOnLoading(config.loadingImage).showImageOnFail(config.failImage).showImageForEmptyUri(config.failImage);
		}
		return builder.build();
	}
}
