package com.alsavo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import javax.imageio.ImageIO;

/** The image server of the tests, on 127.0.0.1: answers every url with one 7x5 PNG and records the urls asked, in order of name. */
public class ImageServer {

	/**
	 * A sorted set: a url asked twice counts once, and equality checks ignore request order.
	 */
	public final Set<String> asked = new ConcurrentSkipListSet<>();
	private final HttpServer server;

	public ImageServer() throws IOException {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
		// Port 0 takes a free port; url() reads back the one given.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The whole url with its query is kept, so tests see the w and h the loader asked for.
			asked.add(url(exchange.getRequestURI().toString()));
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public void stop() {
		server.stop(0);
	}

	/** Runs the main looper until the view shows the served image, for at most five seconds. */
	public static void awaitServedImage(ImageView view) throws InterruptedException {
		// 250 rounds of 20 ms make the five seconds; idling the looper lets the loader's display
		// step run.
		for (int i = 0; i < 250; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (view.getDrawable() instanceof BitmapDrawable) {
				Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
				// 7x5 tells the served PNG apart from any placeholder drawable.
				if (bitmap.getWidth() == 7 && bitmap.getHeight() == 5) {
					return;
				}
			}
			Thread.sleep(20);
		}
		throw new AssertionError("the served image did not arrive");
	}
}
