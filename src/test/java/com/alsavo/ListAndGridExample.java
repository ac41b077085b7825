/*
 * Prints the view tree of each item view over two served beans, then the chat tiles in a
 * four-column grid, then the home background size, and finally every url asked. Each show call
 * wraps the items in a BaseAdapter that reuses ViewHolders through view tags. It then lays the
 * list out at 320x2000 over many looper rounds, so the images can arrive before the tree is
 * printed.
 */
package com.alsavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alsavo.app.chat.bean.DDChatUserInfo;
import com.alsavo.app.chat.widget.GroupUserItem;
import com.alsavo.app.list.*;
import com.alsavo.commons.bean.DDImage;
import com.alsavo.commons.bean.DDListItemBean;
import com.alsavo.commons.config.*;
import com.alsavo.ui.listview.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The example: each item view in a list, the member tiles in a grid and the home background, as the
 * app makes and binds them; prints what each row shows. Run it with: mvn test -Dtest=ListAndGridExample
 */
@RunWith(RobolectricTestRunner.class)
public class ListAndGridExample {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void run() throws Exception {
		ImageServer server = new ImageServer();
		DDModule module = new DDModule();
		module.navBar = new DDNavBar();
		// The same nav bar, margins and paddings as ItemViewsTest, so the printed sizes can be
		// read against its numbers.
		module.navBar.height = 50;
		DDListConfig config = new DDListConfig();
		config.itemMarginLeft = config.itemMarginRight = 10;
		config.itemPaddingLeft = config.itemPaddingRight = 5;
		config.title = new DDTextConfig();
		config.title.size = 14;
		List<DDListItemBean> items = new ArrayList<>();
		// Item 1's picture is 400x300 and item 2's is 400x600; childsData repeats that picture
		// three times for the three-picture row.
		for (int i = 1; i <= 2; i++) {
			DDListItemBean item = new DDListItemBean();
			item.title = "item " + i;
			item.indexPic = new DDImage();
			item.indexPic.url = server.url("/pic" + i + ".png");
			item.indexPic.width = 400;
			item.indexPic.height = 300 * i;
			item.childsData = List.of(item.indexPic, item.indexPic, item.indexPic);
			items.add(item);
		}
		show(items, () -> new ItemView3(app, module, config));
		show(items, () -> new ItemView7_3(app, module, config));
		show(items, () -> new ItemView7_4(app, module, config));
		show(items, () -> new ItemView7_5(app, module, config));
		show(items, () -> new ItemView7_6(app, module, config));
		show(items, () -> new ItemView7_7(app, module, config));

		List<DDChatUserInfo> users = new ArrayList<>();
		// Two members, then the add and remove tiles; only Ann has an avatar url, and user 1 has
		// only an id.
		for (String extra : new String[] { null, null, GroupUserItem.BUTTON_ADD, GroupUserItem.BUTTON_REMOVE }) {
			users.add(new DDChatUserInfo());
			users.get(users.size() - 1).extra = extra;
		}
		users.get(0).setNickName("Ann");
		users.get(0).setAvatarUrl(server.url("/avatar.png"));
		users.get(1).setUserId("u2");
		GridView grid = new GridView(app);
		grid.setNumColumns(4);
		show(grid, users, () -> new GroupUserItem(app));

		// DDConfig.menu is static, so this replaces any menu set before.
		DDConfig.menu = new DDMenu();
		DDConfig.menu.homeBg = new DDHomeBg();
		DDConfig.menu.homeBg.drawable_2 = "metro_default_bg";
		// Preview is off here, so the named drawable is read, not a cached file.
		Bitmap background = DDConfig.menu.homeBg.getBackgroud(app).getBitmap();
		System.out.println("home background " + background.getWidth() + "x" + background.getHeight() + "\nurls asked:");
		// The asked set is sorted, so the urls print in name order, each with the size query its
		// view asked for.
		server.asked.forEach(System.out::println);
		server.stop();
	}

	private void show(List<?> items, Supplier<ViewHolder> rows) throws InterruptedException {
		// A fresh ListView per view class keeps one class's rows from being recycled into another
		// class's holder.
		show(new ListView(app), items, rows);
	}

	/** Shows the items as a list or grid of the app does: one ViewHolder a row, kept in its tag. */
	private void show(AbsListView list, List<?> items, Supplier<ViewHolder> rows) throws InterruptedException {
		list.setAdapter(new BaseAdapter() {
			public int getCount() {
				return items.size();
			}

			public Object getItem(int position) {
				return items.get(position);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A recycled view brings its holder back through its tag, so only new rows build
				// one; the tag is set on every bind so print can name the holder class.
				ViewHolder row = convertView == null ? rows.get() : (ViewHolder) convertView.getTag();
				row.setData(position, items.get(position));
				row.getHolder().setTag(row);
				return row.getHolder();
			}
		});
		// Twenty-five rounds of measure, layout, looper idle and a 20 ms sleep give the loads
		// about half a second to land.
		for (int i = 0; i < 25; i++) {
			list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
			list.layout(0, 0, 320, 2000);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("== " + list.getChildAt(i).getTag().getClass().getSimpleName() + " row " + i);
			print(list.getChildAt(i), "");
		}
	}

	private void print(View view, String indent) {
		// Views with an id print its resource entry name; others print their class name.
		String line = indent + (view.getId() > 0 ? app.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName());
		// VISIBLE, INVISIBLE and GONE are 0, 4 and 8, so dividing by 4 picks the suffix: GONE
		// gives 8 / 4 = 2.
		line += " " + view.getWidth() + "x" + view.getHeight() + new String[] { "", " INVISIBLE", " GONE" }[view.getVisibility() / 4];
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			Drawable image = ((ImageView) view).getDrawable();
			line += " shows " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight();
		}
		System.out.println(line);
		// Recurses into each child with two more spaces of indent.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
