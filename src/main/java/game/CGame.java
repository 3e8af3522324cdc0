/*
 * Shared static game state plus the one screen View, which paints tipText on black on every draw.
 * Other code sets the tip through initTips, which stores type and text and then asks the current
 * screen to redraw; onDraw only reads those two statics.
 */
package game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import game.object.XHero;

/** The game screen: draws the current tip. */
public class CGame extends View
{
	public static CGame instance = null;
	public static byte gameState = 0;
	public static boolean isLevelPass = false;
	public static boolean isOnlyPlaneFly = false;
	public static int cumulative_collect_money = 0;
	public static XHero curHero = null;
	//乐币
	public static int typeJoyMoeny = 0;
	public static boolean cangift = false;
	public static int gifttime = 0;
	//当前提示：0计费，1礼物
	public static byte tipType = 0;
	public static String tipText = "";
	private final Paint paint = new Paint();

	public CGame(Context context)
	{
		super(context);
		// initTips can only trigger a redraw once a screen has been constructed; before that it
		// only stores the tip.
		instance = this;
		paint.setTextSize(32);
	}

	public static void setState(byte state)
	{
		gameState = state;
	}

	public static void initTips(byte type, String text)
	{
		tipType = type;
		tipText = text;
		// postInvalidate may be called from any thread; the redraw happens later on the UI thread.
		if(instance != null)instance.postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawColor(Color.BLACK);
		// Type 1 (gift) draws yellow; any other type draws white.
		paint.setColor(tipType == 1 ? Color.YELLOW : Color.WHITE);
		canvas.drawText(tipText, 20, 60, paint);
	}
}
