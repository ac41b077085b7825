package com.alsavo.image;

public class DDImageConfig {

	/** Drawable shown while the image loads. */
	public int loadingImage;
	/** Drawable shown when the load fails or the url is empty. */
	public int failImage;

	/**
	 * Both are drawable resource ids, handed to the options builder by DDImageLoader.
	 */
	public DDImageConfig(int loadingImage, int failImage) {
		this.loadingImage = loadingImage;
		this.failImage = failImage;
	}
}
