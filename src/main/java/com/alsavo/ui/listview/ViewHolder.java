package com.alsavo.ui.listview;

import android.content.Context;
import android.view.View;

/**
 * One row of a list or grid: the subclass inflates holder and binds each item to it in setData.
 */
public abstract class ViewHolder {

	protected View holder;

	/**
	 * The context is not kept; the subclass must set holder before getHolder is used.
	 */
	public ViewHolder(Context context) {
	}

	public abstract void setData(int position, Object data);

	public View getHolder() {
		return holder;
	}
}
