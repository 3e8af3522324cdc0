/*
 * Static shop state read by the purchase code; for example, page 1 and shop 1 give slot 5, which
 * adds 3 of item 5.
 */
package game.ui;

public class GameUI
{
	public static final int MaxpageCount = 4;
	public static int curpageindex = 0;
	public static int shopID = 0;
	public static boolean isBuyCustoms = false;
	public static int HP2 = 0;
	//商店每格（curpageindex*MaxpageCount+shopID）的道具编号与每次购买的数量，对应计费点billing_power1..8
	public static final int[] changeItmeID = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
	public static final int[] addCount = new int[]{5, 5, 5, 5, 3, 3, 1, 1};
}
