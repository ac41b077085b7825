/*
 * A list row with a title of up to two lines and one index picture requested at a fixed 160x120.
 * The constructor inflates item_7_3, injects views, makes the picture container visible and sets
 * up corner views; setData binds the title and picture.
 */
package com.alsavo.app.list;

import android.content.Context;
import android.view.View;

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

public class ItemView7_3 extends DDBaseItemView {
	@InjectByName
	private DDImageView iv_indexpic;
	@InjectByName
	private DDTextView tv_title;

	private int picWidth, picHeight;

	public ItemView7_3(Context context, DDModule module, DDListConfig listConfig) {
		super(context, module, listConfig);
		holder = DDUIApplication.getView(R.layout.item_7_3);
		Injection.init2(this, holder);
		initView();

		tv_title.init(listConfig.title);
		tv_title.setMaxLines(2);

		// A fixed request size for getImageUrl and initCornerViews, independent of the screen.
		picWidth = 160;
		picHeight = 120;
		indexpic_layout.setVisibility(View.VISIBLE);
		// The full screen width minus the item's left and right margins.
		int imageWidth = DDScreenUtils.WIDTH - DDScreenUtils.to320(listConfig.itemMarginLeft) - DDScreenUtils.to320(listConfig.itemMarginRight);
		initCornerViews(picWidth, picHeight, imageWidth, 0);
	}

	@Override
	public void setData(int position, Object data) {
		super.setData(position, data);

		tv_title.setValue(mListItemBean.title, true);
		// An item with no indexPic passes an empty url.
		DDImageLoader.loadImage(mListItemBean.indexPic == null ? "" : mListItemBean.indexPic.getImageUrl(picWidth, picHeight), iv_indexpic, DDFirstFadeInDisplay.getDefaultListener());

	}
}
