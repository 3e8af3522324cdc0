/*
 * Keeps CGame.typeJoyMoeny in the private preferences file "MessageQQ"; a missing value reads as
 * 0, and both methods need DXPlane.hostActivity already set.
 */
package game;

import android.content.Context;

import yc.xjlsh.yd.DXPlane;

/** Saves the player's coins (乐币) in the app's private storage. */
public class MessageQQ
{
	public static void saveMessageData()
	{
		DXPlane.hostActivity.getSharedPreferences("MessageQQ", Context.MODE_PRIVATE).edit().putInt("typeJoyMoeny", CGame.typeJoyMoeny).commit();
	}

	public static void readMessageData()
	{
		CGame.typeJoyMoeny = DXPlane.hostActivity.getSharedPreferences("MessageQQ", Context.MODE_PRIVATE).getInt("typeJoyMoeny", 0);
	}
}
