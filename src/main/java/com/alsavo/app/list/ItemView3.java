/*
 * A list row that picks its layout from listConfig.style, shows a title, and sizes an index
 * picture to a half-screen-wide column while keeping its aspect ratio. The constructor computes
 * the column width cWidth and a height cap once; setData then works out each item's picture
 * height, resizes indexpic_layout and loads the image at that size.
 */
package com.alsavo.app.list;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alsavo.commons.bean.DDImage;
import com.alsavo.commons.config.DDListConfig;
import com.alsavo.commons.config.DDModule;
import com.alsavo.image.DDFirstFadeInDisplay;
import com.alsavo.image.DDImageLoader;
import com.alsavo.ui.R;
import com.alsavo.ui.base.DDBaseItemView;
import com.alsavo.ui.context.DDUIApplication;
import com.alsavo.ui.utils.DDScreenUtils;
import com.alsavo.ui.utils.InjectByName;
import com.alsavo.ui.utils.Injection;
import com.alsavo.ui.widget.DDImageView;
import com.alsavo.ui.widget.DDTextView;

public class ItemView3 extends DDBaseItemView {
	@InjectByName
	private DDImageView iv_indexpic;
	@InjectByName
	private ImageView ic_play;
	@InjectByName
	private DDTextView tv_title;

	/**
	 * Indexed by listConfig.style; a style outside 0 to 2 falls back to the first layout.
	 */
	private int[] layoutIds = new int[] { R.layout.item_3_1, R.layout.item_3_2, R.layout.item_3_3 };
	private int cWidth;
	/**
	 * Set to 0.618 of the screen height left below the nav bar, and below the column bar when one
	 * exists.
	 */
	private int IMG_MAX_HEIGHT = 0;// 列表展示图片的最大高度

	public ItemView3(Context context, DDModule module, DDListConfig listConfig) {
		super(context, module, listConfig);
		int layoutID = layoutIds[0];
		if (mListConfig.style >= 0 && mListConfig.style < layoutIds.length) {
			layoutID = layoutIds[mListConfig.style];
		}
		holder = DDUIApplication.getView(layoutID);
		Injection.init2(this, holder);
		initView();
		item_root.init(mListConfig);

		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) item_root.getLayoutParams();
		int mLeft = DDScreenUtils.to320(listConfig.itemMarginLeft);
		int mRight = DDScreenUtils.to320(listConfig.itemMarginRight);
		// Only half of each configured side margin is applied; top and bottom stay zero.
		lp.setMargins(mLeft / 2, 0, mRight / 2, 0);
		item_root.setLayoutParams(lp);

		tv_title.init(listConfig.title);
		// For example, with a screen width of 1080 and converted values of 30 for the right margin
		// and 15 for each padding, this gives 540 - 30 - 15 - 15 = 480.
		cWidth = DDScreenUtils.WIDTH / 2 - DDScreenUtils.to320(mListConfig.itemMarginRight) - DDScreenUtils.to320(mListConfig.itemPaddingLeft) - DDScreenUtils.to320(mListConfig.itemPaddingRight);
		if (mListConfig.column != null) {
			// For example, a height of 1920, a nav bar of 150 and a column bar of 90 give (1920 -
			// 150 - 90) * 0.618 = 1038.24, stored as 1038.
			IMG_MAX_HEIGHT = (int) ((DDScreenUtils.HEIGHT - mModule.navBar.height - mListConfig.column.height) * 0.618);
		} else {
			IMG_MAX_HEIGHT = (int) ((DDScreenUtils.HEIGHT - mModule.navBar.height) * 0.618);
		}

		initCornerViews(cWidth, IMG_MAX_HEIGHT, cWidth, IMG_MAX_HEIGHT);
	}

	@Override
	public void setData(int position, Object data) {
		super.setData(position, data);

		tv_title.setValue(mListItemBean.title, true);

		// Stays empty when indexPic is null; the box is then a cWidth square with no cap applied.
		String url = "";
		LinearLayout.LayoutParams picParams = (LinearLayout.LayoutParams) indexpic_layout.getLayoutParams();
		int picWidth = cWidth;
		int picHeight = cWidth;
		DDImage indexPic = mListItemBean.indexPic;
		if (indexPic != null && indexPic.width != 0 && indexPic.height != 0) {
			picWidth = cWidth;
			// The 1.0 forces floating-point math; an 800x600 picture with cWidth 480 gives 600 *
			// 480 / 800 = 360, which is then capped.
			picHeight = (int) (indexPic.height * 1.0 * picWidth / indexPic.width);
			if (picHeight > IMG_MAX_HEIGHT) {
				picHeight = IMG_MAX_HEIGHT;
			}
			url = mListItemBean.indexPic.getImageUrl(picWidth, picHeight);
		} else if (indexPic != null) {
			// 不知道图片的宽高
			picWidth = cWidth;
			// With unknown dimensions the picture becomes a square, shrunk to an IMG_MAX_HEIGHT
			// square when it would be taller.
			picHeight = cWidth;
			if (picHeight > IMG_MAX_HEIGHT) {
				picWidth = IMG_MAX_HEIGHT;
				picHeight = IMG_MAX_HEIGHT;
			}
			url = mListItemBean.indexPic.getImageUrl(picWidth, picHeight);
		}
		picParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
		// The height is reset on every bind, so a recycled row does not keep the previous item's
		// size.
		picParams.height = picHeight;
		indexpic_layout.setLayoutParams(picParams);
		DDImageLoader.loadImage(url, picWidth, picHeight, iv_indexpic, null, DDFirstFadeInDisplay.getDefaultListener(), null);

	}
}
