package com.alsavo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class DDBitmapUtils {

	public static Bitmap getResouceBitmap(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}

	/** Decodes the file of that name in the app's cache folder. */
	public static Bitmap getCacheBitmap(Context context, String fileName) {
		// decodeFile returns null for a missing or unreadable file, so callers must check for it.
		return BitmapFactory.decodeFile(new File(context.getCacheDir(), fileName).getPath());
	}
}
