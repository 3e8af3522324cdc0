/*
 * Saves and loads money, the bought-customs flag and every hero item count in the named
 * preferences file, each key prefixed by id. Both methods need DXPlane.hostActivity and
 * CGame.curHero set first; keys never saved read back as 0 or false.
 */
package game;

import android.content.Context;
import android.content.SharedPreferences;

import game.ui.GameUI;
import yc.xjlsh.yd.DXPlane;

/** The player's record, in the app's private storage. */
public class Record
{
	public static void saveToRMS(String name, int id)
	{
		SharedPreferences.Editor editor = DXPlane.hostActivity.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
		editor.putInt(id + "money", CGame.cumulative_collect_money);
		editor.putBoolean(id + "customs", GameUI.isBuyCustoms);
		// With id 1 and eight items the keys run "1item0" to "1item7"; the bound is the current
		// hero's array length.
		for(int i = 0; i < CGame.curHero.items.length; i++)editor.putInt(id + "item" + i, CGame.curHero.items[i]);
		// commit writes to storage before returning, so a restart straight after sees the values.
		editor.commit();
	}

	public static void readRMS(String name, int id)
	{
		SharedPreferences rms = DXPlane.hostActivity.getSharedPreferences(name, Context.MODE_PRIVATE);
		CGame.cumulative_collect_money = rms.getInt(id + "money", 0);
		GameUI.isBuyCustoms = rms.getBoolean(id + "customs", false);
		for(int i = 0; i < CGame.curHero.items.length; i++)CGame.curHero.items[i] = rms.getInt(id + "item" + i, 0);
	}
}
