package com.alsavo.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alsavo.commons.bean.DDListItemBean;
import com.alsavo.commons.config.DDListConfig;
import com.alsavo.commons.config.DDModule;
import com.alsavo.ui.listview.ViewHolder;
import com.alsavo.ui.utils.InjectByName;
import com.alsavo.ui.widget.DDItemLayout;

/**
 * Base of the list item views: the subclass inflates holder, fills these fields with
 * Injection.init2 and then calls initView.
 */
public class DDBaseItemView extends ViewHolder {

	/**
	 * Injection.init2 finds these by the view ids item_root and indexpic_layout, so renaming a
	 * field breaks the lookup.
	 */
	@InjectByName
	protected DDItemLayout item_root;
	@InjectByName
	protected View indexpic_layout;

	protected DDModule mModule;
	protected DDListConfig mListConfig;
	protected DDListItemBean mListItemBean;

	/** The corner layer, laid over the item. */
	protected FrameLayout cornerLayout;

	public DDBaseItemView(Context context, DDModule module, DDListConfig listConfig) {
		super(context);
		mModule = module;
		mListConfig = listConfig;
	}

	protected void initView() {
		// Needs holder already inflated, and holder must be a ViewGroup or the cast below fails.
		cornerLayout = new FrameLayout(holder.getContext());
		((ViewGroup) holder).addView(cornerLayout);
	}

	/** Sizes the corner layer to the image where its size is above 0, else to the item; a height of 0 wraps the content. */
	protected void initCornerViews(int imageWidth, int imageHeight, int itemWidth, int itemHeight) {
		// Example: image 200x0 and item 300x150 give 200x150; with both heights 0 the height is
		// WRAP_CONTENT.
		int width = imageWidth > 0 ? imageWidth : itemWidth;
		int height = imageHeight > 0 ? imageHeight : itemHeight;
		cornerLayout.setLayoutParams(new FrameLayout.LayoutParams(width, height > 0 ? height : FrameLayout.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void setData(int position, Object data) {
		// Data of any other type throws ClassCastException; null passes through.
		mListItemBean = (DDListItemBean) data;
	}
}
