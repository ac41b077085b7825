/*
 * A TextView styled by a DDTextConfig, then filled by setValue.
 */
package com.alsavo.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.alsavo.commons.config.DDTextConfig;

public class DDTextView extends TextView {

	public DDTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(DDTextConfig config) {
		// Taken as sp, so the size follows the user's font scale.
		setTextSize(TypedValue.COMPLEX_UNIT_SP, config.size);
		setTextColor(config.color);
	}

	/** Shows the value; with goneIfEmpty an empty or null value hides the view. */
	public void setValue(String value, boolean goneIfEmpty) {
		setText(value);
		// Without goneIfEmpty, visibility is left alone, so a view hidden for an earlier empty
		// value stays hidden.
		if (goneIfEmpty) {
			setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
		}
	}
}
