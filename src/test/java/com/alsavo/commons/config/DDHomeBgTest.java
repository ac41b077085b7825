/*
 * Checks where the home background comes from: the named drawable, a default for unknown names, or
 * a cached file in preview mode.
 */
package com.alsavo.commons.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import com.alsavo.context.DDApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class DDHomeBgTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Sets the static menu afresh on each call, so each case sees only its own name.
	 */
	private Bitmap background(String drawableName) {
		DDConfig.menu = new DDMenu();
		DDConfig.menu.homeBg = new DDHomeBg();
		DDConfig.menu.homeBg.drawable_2 = drawableName;
		return DDConfig.menu.homeBg.getBackgroud(app).getBitmap();
	}

	@Test
	public void configuredDrawableNameGivesThatDrawable() {
		assertEquals(46, background("dd_chat_menu_add_2x").getWidth());
	}

	@Test
	public void unknownNameGivesDefaultAndPreviewGivesCachedFile() throws Exception {
		Bitmap fallback = background("no_such_drawable");
		assertEquals(32, fallback.getWidth());
		assertEquals(56, fallback.getHeight());

		// A 9x3 PNG named after the default drawable; with preview on, it wins over the configured
		// name.
		ImageIO.write(new BufferedImage(9, 3, BufferedImage.TYPE_INT_RGB), "png", new File(app.getCacheDir(), "metro_default_bg.png"));
		DDApplication.setPreview(true);
		try {
			assertEquals(9, background("dd_chat_menu_add_2x").getWidth());
		} finally {
			// The flag is static, so it is reset even when the assertion fails.
			DDApplication.setPreview(false);
		}
	}
}
