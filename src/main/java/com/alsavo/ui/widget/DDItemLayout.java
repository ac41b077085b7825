/*
 * A LinearLayout that takes its side padding from the list config.
 */
package com.alsavo.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alsavo.commons.config.DDListConfig;
import com.alsavo.ui.utils.DDScreenUtils;

public class DDItemLayout extends LinearLayout {

	public DDItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(DDListConfig config) {
		// to320 scales to the screen width, so 5 stays 5 at 320 pixels; top and bottom padding
		// stay as they are.
		setPadding(DDScreenUtils.to320(config.itemPaddingLeft), getPaddingTop(), DDScreenUtils.to320(config.itemPaddingRight), getPaddingBottom());
	}
}
