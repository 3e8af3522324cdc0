/* Stand-in for the operator's billing SDK, a billing service that is not rebuilt here: it answers every purchase unpaid
 * (failure code 2), and only tells that the operator's more-games page would open. */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class GameInterface
{
	public interface IPayCallback
	{
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void doBilling(Activity activity, boolean useSms, boolean isRepeated, String billingIndex, String cpParam, IPayCallback callback)
	{
		callback.onResult(2, billingIndex, null);
	}

	public static void viewMoreGames(Context context)
	{
		Toast.makeText(context, "The more-games page would open here", Toast.LENGTH_SHORT).show();
	}
}
