/*
 * Per-hero life, item counts, state and bit flags, plus static invincibility fields shared by all
 * heroes.
 */
package game.object;

public class XHero
{
	public static boolean useInvincible = false;
	public static int invinciblerTime = 0;
	//0生命，1最大生命
	public int[] property = new int[]{1000, 1000};
	//道具数量，按道具编号
	public int[] items = new int[8];
	public byte state = 0;
	public int flag = 0;

	public void addItem(int id)
	{
		items[id]++;
	}

	public void setState(byte state)
	{
		this.state = state;
	}

	public void clearFlag(int f)
	{
		// Clears only the bits in f: flag 65 cleared with 64 leaves 1.
		flag &= ~f;
	}
}
