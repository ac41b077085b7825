/*
 * Checks the size each list item view gives its picture and the url it asks the image server for.
 * A test binds a bean through setData and waits for the served image. It then compares layout
 * params and the asked urls, whose query comes from DDImage.getImageUrl. The server starts with
 * each test instance, since JUnit builds one per test, and stops after each test, so asked holds
 * only that test's urls.
 */
package com.alsavo.app.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavo.ImageServer;
import com.alsavo.commons.bean.DDImage;
import com.alsavo.commons.bean.DDListItemBean;
import com.alsavo.commons.config.DDColumn;
import com.alsavo.commons.config.DDListConfig;
import com.alsavo.commons.config.DDModule;
import com.alsavo.commons.config.DDNavBar;
import com.alsavo.commons.config.DDTextConfig;
import com.alsavo.image.DDImageConfig;
import com.alsavo.image.DDImageLoader;
import com.alsavo.ui.R;
import com.alsavo.ui.base.DDBaseItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;

/** On Robolectric's default screen, 320x470 pixels at density 1, with margins of 10 and paddings of 5. */
@RunWith(RobolectricTestRunner.class)
public class ItemViewsTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ImageServer server;
	private final DDModule module = new DDModule();
	private final DDListConfig config = new DDListConfig();

	public ItemViewsTest() throws Exception {
		server = new ImageServer();
		module.navBar = new DDNavBar();
		// A nav bar of 50 is the height the image caps below take off the screen.
		module.navBar.height = 50;
		config.itemMarginLeft = config.itemMarginRight = 10;
		config.itemPaddingLeft = config.itemPaddingRight = 5;
		config.title = new DDTextConfig();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * The 0x0 images in later tests show that the asked size comes from the view, not from the
	 * image.
	 */
	private DDImage image(String path, int width, int height) {
		DDImage image = new DDImage();
		image.url = server.url(path);
		image.width = width;
		image.height = height;
		return image;
	}

	/**
	 * No children here; the three-picture test sets childsData itself.
	 */
	private static DDListItemBean bean(String title, DDImage indexPic) {
		DDListItemBean bean = new DDListItemBean();
		bean.title = title;
		bean.indexPic = indexPic;
		return bean;
	}

	/** Binds the bean, checks its title and waits for the served image in the view of that id. */
	private View bind(DDBaseItemView item, DDListItemBean bean, int imageViewId) throws Exception {
		item.setData(0, bean);
		View row = item.getHolder();
		assertEquals(bean.title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		// Waiting on the image matters: the asked set is only complete once the image has arrived.
		ImageServer.awaitServedImage(row.findViewById(imageViewId));
		return row;
	}

	private static ViewGroup.LayoutParams params(View row, int id) {
		return row.findViewById(id).getLayoutParams();
	}

	@Test
	public void itemView3KeepsAspectRatioAtHalfTheWidth() throws Exception {
		View row = bind(new ItemView3(app, module, config), bean("three", image("/3.png", 200, 100)), R.id.iv_indexpic);
		// 320 / 2 - 10 - 5 - 5 = 140 wide, so 70 high
		assertEquals(70, params(row, R.id.indexpic_layout).height);
		// getImageUrl turns 140 by 70 into the query ?w=140&h=70.
		assertEquals(Set.of(server.url("/3.png?w=140&h=70")), server.asked);
	}

	@Test
	public void itemView3FallsBackToFirstStyleAndCapsHeight() {
		// Style 7 makes ItemView3 fall back to its first style, which puts the picture first in
		// item_root; an image ten times taller than wide hits the cap: 420 * 0.618 = 259.56, kept
		// as 259.
		config.style = 7;
		ItemView3 item = new ItemView3(app, module, config);
		item.setData(0, bean("tall", image("/tall.png", 100, 1000)));
		ViewGroup root = item.getHolder().findViewById(R.id.item_root);
		assertEquals(R.id.indexpic_layout, root.getChildAt(0).getId());
		// (470 - 50) * 0.618
		assertEquals(259, params(root, R.id.indexpic_layout).height);

		// Style 1 puts the title first, and a column bar of 40 shortens the cap: 380 * 0.618 =
		// 234.84, kept as 234.
		config.style = 1;
		config.column = new DDColumn();
		config.column.height = 40;
		item = new ItemView3(app, module, config);
		item.setData(0, bean("tall", image("/tall.png", 100, 1000)));
		root = item.getHolder().findViewById(R.id.item_root);
		assertEquals(R.id.tv_title, root.getChildAt(0).getId());
		// (470 - 50 - 40) * 0.618
		assertEquals(234, params(root, R.id.indexpic_layout).height);
	}

	@Test
	public void itemViews7_3And7_4AskThumbnailAt160x120() throws Exception {
		// Though both images are 0x0, each view asks for a 160x120 thumbnail.
		bind(new ItemView7_3(app, module, config), bean("left", image("/left.png", 0, 0)), R.id.iv_indexpic);
		bind(new ItemView7_4(app, module, config), bean("right", image("/right.png", 0, 0)), R.id.iv_indexpic);
		assertEquals(Set.of(server.url("/left.png?w=160&h=120"), server.url("/right.png?w=160&h=120")), server.asked);
	}

	@Test
	public void itemView7_5ShowsFirstThreeChildrenInThirds() throws Exception {
		// Four children and no index picture; only the first three get views and urls.
		DDListItemBean bean = bean("row", null);
		bean.childsData = List.of(image("/1.png", 0, 0), image("/2.png", 0, 0), image("/3.png", 0, 0), image("/4.png", 0, 0));
		View row = bind(new ItemView7_5(app, module, config), bean, R.id.iv_indexpic1);
		for (int id : new int[] { R.id.iv_indexpic1, R.id.iv_indexpic2, R.id.iv_indexpic3 }) {
			// Each view is awaited, so all three urls are in the asked set.
			ImageServer.awaitServedImage(row.findViewById(id));
			// (320 - 10 - 10 - 5 - 5 - 2 * 10) / 3 = 90 wide, 90 * 0.63 = 56 high
			assertEquals(90, params(row, id).width);
			// 90 * 0.63 = 56.7, truncated to 56.
			assertEquals(56, params(row, id).height);
		}
		assertEquals(Set.of(server.url("/1.png?w=90&h=56"), server.url("/2.png?w=90&h=56"), server.url("/3.png?w=90&h=56")), server.asked);
	}

	@Test
	public void itemViews7_6And7_7ShowFullWidthAtTwoToOne() throws Exception {
		View row6 = bind(new ItemView7_6(app, module, config), bean("six", image("/6.png", 0, 0)), R.id.iv_indexpic);
		for (View row : new View[] { row6, bind(new ItemView7_7(app, module, config), bean("seven", image("/7.png", 0, 0)), R.id.iv_indexpic) }) {
			// Both stretch the picture to the parent, yet ask the server for the 320-pixel screen
			// width at half that height, 160.
			assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params(row, R.id.indexpic_layout).width);
			assertEquals(160, params(row, R.id.indexpic_layout).height);
			// The picture layout is shown even though the image has no size.
			assertEquals(View.VISIBLE, row.findViewById(R.id.indexpic_layout).getVisibility());
		}
		assertEquals(Set.of(server.url("/6.png?w=320&h=160"), server.url("/7.png?w=320&h=160")), server.asked);
	}

	@Test
	public void emptyUrlShowsTheConfiguredImage() {
		// A bare ImageView with an empty url gets the fail drawable, 44 wide, within the call, so
		// no waiting is needed.
		ImageView view = new ImageView(app);
		DDImageLoader.loadImage("", view, new DDImageConfig(R.drawable.dd_chat_avatar_2x, R.drawable.dd_chat_menu_remove_2x), null);
		assertEquals(44, view.getDrawable().getIntrinsicWidth());
	}
}
