/*
 * Checks how GroupUserItem binds a DDChatUserInfo: the name fallback, the avatar, the click
 * listeners, the action tiles and delete mode. JUnit builds the class anew for each test, so each
 * test gets a fresh item and fresh views.
 */
package com.alsavo.app.chat.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavo.ImageServer;
import com.alsavo.app.chat.R;
import com.alsavo.app.chat.bean.DDChatUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GroupUserItemTest {

	private final GroupUserItem item = new GroupUserItem(RuntimeEnvironment.getApplication());
	private final View tile = item.getHolder();
	private final ImageView avatar = tile.findViewById(R.id.chat_user_avatar);
	private final TextView name = tile.findViewById(R.id.chat_user_name);
	private final View delete = tile.findViewById(R.id.chat_btn_delete);

	/**
	 * extra stays as given, so null builds a member tile.
	 */
	private static DDChatUserInfo user(String userId, String userName, String nickName, String extra) {
		DDChatUserInfo info = new DDChatUserInfo();
		info.setUserId(userId);
		info.setUserName(userName);
		info.setNickName(nickName);
		info.extra = extra;
		return info;
	}

	@Test
	public void memberShowsNickAndAvatarAndHandsOnClicks() throws Exception {
		// Its asked set lets the test check that only the avatar url was fetched.
		ImageServer server = new ImageServer();
		DDChatUserInfo member = user("u1", "user", "nick", null);
		member.setAvatarUrl(server.url("/avatar.png"));
		List<DDChatUserInfo> clicked = new ArrayList<>(), deleted = new ArrayList<>();
		item.setUserItemClicker(clicked::add);
		item.setDelIconClicker(deleted::add);

		item.setData(0, member);
		assertEquals("nick", name.getText().toString());
		// Waits for the served 7x5 image, so the asked set is complete before it is compared.
		ImageServer.awaitServedImage(avatar);
		assertEquals(Set.of(server.url("/avatar.png")), server.asked);
		server.stop();
		// Outside delete mode the button is gone and its click reports nothing, while a tile click
		// reports the member.
		assertEquals(View.GONE, delete.getVisibility());
		delete.performClick();
		tile.performClick();
		assertEquals(List.of(member), clicked);
		assertEquals(List.of(), deleted);

		// The third argument turns delete mode on, showing the button and routing its click to the
		// delete listener.
		item.setData(0, member, true);
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		assertEquals(List.of(member), deleted);
	}

	@Test
	public void nameFallsBackFromNickToUserNameToUserIdAndAvatarToDefault() {
		item.setData(0, user("u1", "user", "", null));
		assertEquals("user", name.getText().toString());
		item.setData(0, user("u1", "", null, null));
		assertEquals("u1", name.getText().toString());
		// With no avatar url, the default avatar, 48 wide, is set at once with no server involved.
		assertEquals(48, avatar.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void actionTilesShowTheirIconsAndAreGoneInDeleteMode() {
		// The add tile keeps its name slot invisible, still holding its space; the remove tile
		// shows until delete mode hides the whole tile.
		item.setData(0, user(null, null, null, "ADD_USER"));
		assertEquals(46, avatar.getDrawable().getIntrinsicWidth());
		assertEquals(View.INVISIBLE, name.getVisibility());
		item.setData(0, user(null, null, null, "remove_user"));
		assertEquals(44, avatar.getDrawable().getIntrinsicWidth());
		assertEquals(View.VISIBLE, tile.getVisibility());
		item.setData(0, user(null, null, null, "remove_user"), true);
		assertEquals(View.GONE, tile.getVisibility());

		// a grid hands a recycled action tile on to a member
		item.setData(0, user("u2", null, null, null));
		// setData must undo both hidden states, or the member would inherit them.
		assertEquals(View.VISIBLE, tile.getVisibility());
		assertEquals(View.VISIBLE, name.getVisibility());
	}
}
