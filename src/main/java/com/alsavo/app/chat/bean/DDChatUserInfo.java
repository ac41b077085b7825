/*
 * Holds one chat user for a group tile: id, user name, nick name and avatar url, plus the public
 * extra marking action tiles.
 */
package com.alsavo.app.chat.bean;

public class DDChatUserInfo {

	private String userId;
	private String userName;
	private String nickName;
	private String avatarUrl;

	/** GroupUserItem.BUTTON_ADD or BUTTON_REMOVE for the action tiles, else null. */
	public String extra;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * An empty nick name makes the tile show the user name instead.
	 */
	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
}
