/*
 * On creation it publishes itself as hostActivity, then loads saved state and shows the game
 * screen.
 */
package yc.xjlsh.yd;

import android.app.Activity;
import android.os.Bundle;

import game.CGame;
import game.MessageQQ;
import game.Record;
import game.object.XHero;

public class DXPlane extends Activity
{
	public static Activity hostActivity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		hostActivity = this;
		// The hero must exist before readRMS, which writes saved counts into its items array.
		CGame.curHero = new XHero();
		Record.readRMS("YHZJ_SCORE", 1);
		MessageQQ.readMessageData();
		setContentView(new CGame(this));
	}
}
