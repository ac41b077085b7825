/*
 * A list row with a two-line title and three equal thumbnails in a line, filled from the first
 * three entries of childsData. The constructor computes one thumbnail size from the screen width
 * and applies it to all three views; setData loads the images in index order and blanks any view
 * left without a child.
 */
package com.alsavo.app.list;

import android.content.Context;
import android.widget.LinearLayout;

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

public class ItemView7_5 extends DDBaseItemView {
	@InjectByName
	private DDImageView iv_indexpic1;
	@InjectByName
	private DDImageView iv_indexpic2;
	@InjectByName
	private DDImageView iv_indexpic3;
	@InjectByName
	private DDTextView tv_title;

	/**
	 * Order matches childsData indexes: child i goes to imgViews[i].
	 */
	private DDImageView[] imgViews = null;
	private int picWidth, picHeight;

	public ItemView7_5(Context context, DDModule module, DDListConfig listConfig) {
		super(context, module, listConfig);
		holder = DDUIApplication.getView(R.layout.item_7_5);
		Injection.init2(this, holder);
		initView();

		tv_title.init(listConfig.title);
		tv_title.setMaxLines(2);

		imgViews = new DDImageView[] { iv_indexpic1, iv_indexpic2, iv_indexpic3 };
		// The screen width minus margins, paddings and two 10-dip gaps, split three ways; with
		// 1080, margins 30 + 30, paddings 15 + 15 and gaps 30 each, this gives (1080 - 120 - 60) /
		// 3 = 300.
		picWidth = (DDScreenUtils.WIDTH - DDScreenUtils.to320(listConfig.itemMarginLeft) - DDScreenUtils.to320(listConfig.itemMarginRight) - DDScreenUtils.to320(listConfig.itemPaddingLeft) - DDScreenUtils.to320(listConfig.itemPaddingRight) - DDScreenUtils.toDip(10) * 2) / 3;
		// Continuing the example, 300 * 0.63 = 189.
		picHeight = (int) (picWidth * 0.63);

		LinearLayout.LayoutParams picParams1 = (LinearLayout.LayoutParams) iv_indexpic1.getLayoutParams();
		LinearLayout.LayoutParams picParams2 = (LinearLayout.LayoutParams) iv_indexpic2.getLayoutParams();
		LinearLayout.LayoutParams picParams3 = (LinearLayout.LayoutParams) iv_indexpic3.getLayoutParams();

		picParams1.width = picWidth;
		picParams2.width = picWidth;
		picParams3.width = picWidth;
		picParams1.height = picHeight;
		picParams2.height = picHeight;
		picParams3.height = picHeight;
		iv_indexpic1.setLayoutParams(picParams1);
		iv_indexpic2.setLayoutParams(picParams2);
		iv_indexpic3.setLayoutParams(picParams3);

		int imageWidth = DDScreenUtils.WIDTH - DDScreenUtils.to320(listConfig.itemMarginLeft) - DDScreenUtils.to320(listConfig.itemMarginRight);
		// Zeros go in the first two slots, unlike the single-picture rows, which pass their
		// picture size.
		initCornerViews(0, 0, imageWidth, 0);

	}

	@Override
	public void setData(int position, Object data) {
		super.setData(position, data);

		tv_title.setValue(mListItemBean.title, true);

		// Only the first three children get images; views with no child get an empty url, which
		// clears the image a recycled row showed before.
		if (mListItemBean.childsData != null && mListItemBean.childsData.size() > 0) {
			// Bounded by both sizes, so more than three children never index past the array.
			for (int i = 0; i < mListItemBean.childsData.size() && i < imgViews.length; i++) {
				DDImageLoader.loadImage(mListItemBean.childsData.get(i).getImageUrl(picWidth, picHeight), imgViews[i], DDFirstFadeInDisplay.getDefaultListener());
			}
		}
		// Starts at the child count: one child blanks indexes 1 and 2, and three or more skip the
		// loop.
		for (int i = mListItemBean.childsData == null ? 0 : mListItemBean.childsData.size(); i < imgViews.length; i++) {
			DDImageLoader.loadImage("", imgViews[i], DDFirstFadeInDisplay.getDefaultListener());
		}

	}
}
