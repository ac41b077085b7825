/*
 * A grid cell that shows one group member's avatar and name, or an add or remove tile when the
 * entry's extra field equals "add_user" or "remove_user", ignoring case. The constructor inflates
 * the layout, injects the views and wires two click listeners that report whichever entry the cell
 * holds at click time. setData rebinds the cell and records whether delete mode is on. Listeners
 * can be set at any time; while one is null its clicks are ignored.
 */
package com.alsavo.app.chat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavo.app.chat.R;
import com.alsavo.app.chat.bean.DDChatUserInfo;
import com.alsavo.image.DDImageConfig;
import com.alsavo.image.DDImageLoader;
import com.alsavo.ui.context.DDUIApplication;
import com.alsavo.ui.listview.ViewHolder;
import com.alsavo.ui.utils.InjectByName;
import com.alsavo.ui.utils.Injection;
import com.alsavo.ui.view.RoundImageView;

public class GroupUserItem extends ViewHolder {

	/**
	 * Compared case-insensitively against userInfo.extra in setData; a match turns the cell into
	 * an action tile instead of a member.
	 */
	public static final String BUTTON_ADD = "add_user";
	public static final String BUTTON_REMOVE = "remove_user";

	@InjectByName
	private ImageView chat_btn_delete;
	@InjectByName
	private RoundImageView chat_user_avatar;
	@InjectByName
	private TextView chat_user_name;

	/**
	 * Set by the latest setData; stays null before the first bind, so an early click passes null
	 * to the listener.
	 */
	private DDChatUserInfo userInfo;

	private OnUserItemClick userItemClicker;
	private OnDelIconClick delIconClicker;

	/**
	 * Delete mode from the latest bind; the delete icon forwards clicks only while this is true.
	 */
	private boolean isDelete = false;

	public interface OnUserItemClick {
		void onItemClick(DDChatUserInfo info);
	}

	public interface OnDelIconClick {
		void onDeleteClick(DDChatUserInfo info);
	}

	public GroupUserItem(Context context) {
		super(context);
		holder = DDUIApplication.getView(R.layout.chat_group_user_item);
		// Must run after holder is assigned, and before the listeners below, because
		// chat_btn_delete is null until injection fills it.
		Injection.init(this, holder);

		holder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userItemClicker != null) {
					userItemClicker.onItemClick(userInfo);
				}
			}
		});

		chat_btn_delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isDelete && delIconClicker != null) {
					delIconClicker.onDeleteClick(userInfo);
				}
			}
		});
	}

	@Override
	public void setData(int position, Object data) {
		setData(position, data, false);
	}

	public void setData(int position, Object data, boolean deleteEnable) {
		// Throws ClassCastException for any other type; null data fails at the extra lookup on the
		// next line.
		userInfo = (DDChatUserInfo) data;
		isDelete = deleteEnable;
		String extra = userInfo.extra;
		if (extra != null && (extra.equalsIgnoreCase(BUTTON_ADD) || extra.equalsIgnoreCase(BUTTON_REMOVE))) {
			if (isDelete) {
				// In delete mode the action tiles disappear entirely, so only removable members
				// remain.
				holder.setVisibility(View.GONE);
			} else {
				holder.setVisibility(View.VISIBLE);
				chat_btn_delete.setVisibility(View.GONE);
				if (extra.equalsIgnoreCase(BUTTON_ADD)) {
					chat_user_avatar.setImageResource(R.drawable.dd_chat_menu_add_2x);
					// INVISIBLE rather than GONE keeps the name's space, so the tile lines up with
					// member cells.
					chat_user_name.setVisibility(View.INVISIBLE);
				} else if (extra.equalsIgnoreCase(BUTTON_REMOVE)) {
					chat_user_avatar.setImageResource(R.drawable.dd_chat_menu_remove_2x);
					chat_user_name.setVisibility(View.INVISIBLE);
				}
			}
		} else {
			// Visibility is reset here because a recycled cell may last have been a hidden or
			// nameless tile.
			holder.setVisibility(View.VISIBLE);
			chat_user_name.setVisibility(View.VISIBLE);
			if (isDelete) {
				chat_btn_delete.setVisibility(View.VISIBLE);
			} else {
				chat_btn_delete.setVisibility(View.GONE);
			}
			String avatar = userInfo.getAvatarUrl();

			if (TextUtils.isEmpty(avatar)) {
				chat_user_avatar.setImageResource(R.drawable.dd_chat_avatar_2x);
			} else {
				// The default avatar drawable fills both config slots, so a member without a
				// loaded image still shows it.
				DDImageLoader.loadImage(avatar, chat_user_avatar, new DDImageConfig(R.drawable.dd_chat_avatar_2x, R.drawable.dd_chat_avatar_2x), null);
			}
			// Name fallback order is nickname, then user name, then user id; for example, an empty
			// nickname with user name "amy" shows "amy".
			if (TextUtils.isEmpty(userInfo.getNickName())) {
				if (TextUtils.isEmpty(userInfo.getUserName())) {
					chat_user_name.setText(userInfo.getUserId());
				} else {
					chat_user_name.setText(userInfo.getUserName());
				}
			} else {
				chat_user_name.setText(userInfo.getNickName());
			}
		}
	}

	public void setUserItemClicker(OnUserItemClick userItemClicker) {
		this.userItemClicker = userItemClicker;
	}

	public void setDelIconClicker(OnDelIconClick delIconClicker) {
		this.delIconClicker = delIconClicker;
	}

}
