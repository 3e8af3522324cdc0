/*
 * Drives in-game purchases and what they grant. sendSMS starts one billing request at a time,
 * using the shared sms_value as a busy flag and storing the chosen point in curBillingID. The
 * callback resets sms_value to INITIAL on every outcome, so another purchase can start. On
 * success, gainGoods reads curBillingID to grant the goods and then saves a record.
 */
package yc.xjlsh.yd;

import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import game.CGame;
import game.Record;
import game.object.XHero;
import game.ui.GameUI;

/*********************************************************************************************************************/
public class Billing
{
	/**
	 * sendSMS sets DEALWITH while a request is pending and accepts a new request only when
	 * sms_value equals INITIAL.
	 */
	public static final byte DEALWITH  = 50;
	public static final byte SUCCEED   = 100;
	public static final byte FAIL      = -1;
	public static final byte INITIAL   = 0;
	/**
	 * getResult returns this value so callers can poll whether a purchase is still pending.
	 */
	public static       byte sms_value = INITIAL;
	/****************************计费索引编号*********************************/
	public static final int billing_power = 0;
	public static final int billing_power1 = 1;
	public static final int billing_power2 = 2;
	public static final int billing_power3 = 3;
	public static final int billing_power4 = 4;
	public static final int billing_power5 = 5;
	public static final int billing_power6 = 6;
	public static final int billing_power7 = 7;
	public static final int billing_power8 = 8;
	public static final int billing_customs= 9;
	public static final int billing_die    = 10;
	/**********************************************************************/
public static byte getResult()
{
	return sms_value;
}
/*********************************************************************************************************************/
	public static final String[] billindex   = new String[]{"001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011"};
	
	/**
	 * sendSMS overwrites this for each accepted request; the callback and gainGoods read it
	 * afterward.
	 */
	public static int curBillingID  = 0;
	//每个计费点一项，与billindex对应
	public static boolean buyAgian[]={true,true,true,true,true,true,true,true,true,false,true};
	public static boolean hasBuy[]=new boolean[10];
	//计费过程：
	public static void sendSMS(int curbID)
	{
		// A request made while another is pending returns silently and is not queued.
		if(sms_value!=INITIAL)return;
		sms_value=DEALWITH;
		curBillingID=curbID;				
		//成功返回1，其余均按失败处理
		GameInterface.doBilling(DXPlane.hostActivity, true, buyAgian[curbID], billindex[curbID], null, new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				String result = "";
				switch (resultCode) {
					// sms_value is reset before gainGoods runs, so the callback leaves the busy
					// state even if granting the goods changes game state.
					case 1://购买道具/服务成功。
						result = "购买成功";
						sms_value=INITIAL;
						gainGoods();//获取商品信息
						CGame.initTips((byte)0, "购买成功!");
						break;
					case 2:
						// A failed billing_customs purchase clears isLevelPass and sets
						// isOnlyPlaneFly, just as a success does; only a success also sets
						// GameUI.isBuyCustoms.
						if(billing_customs==curBillingID)
						{
							CGame.isLevelPass=false;
							if(11!=CGame.gameState)CGame.isOnlyPlaneFly=true;
						}  
						result = "购买失败";
						sms_value=INITIAL;
						CGame.initTips((byte)0, "购买失败!");
						break;	
					default:
						result = "购买失败";
						if(billing_customs==curBillingID)
						{
							CGame.isLevelPass=false;
							if(11!=CGame.gameState)CGame.isOnlyPlaneFly=true;
						}
						sms_value=INITIAL;
						CGame.initTips((byte)0, "购买失败!");
						break;
				}
				// The toast appears for every result code, in addition to the in-game tip.
				Toast.makeText(DXPlane.hostActivity, result, Toast.LENGTH_SHORT).show();
			}
		});

		
	}
	public static void doMoreGame(){
		GameInterface.viewMoreGames(DXPlane.hostActivity);
	}
	/*******************************以下均为编写计费事宜上**********************************************/
	public static void gainGoods()
	{
		switch(curBillingID)
		{
			default:
			break;
			
			case billing_power:
			CGame.cumulative_collect_money+=2000;
			break;
			
			case billing_power1:
			case billing_power2:
			case billing_power3:
			case billing_power4:
			case billing_power5:
			case billing_power6:
			case billing_power7:
			case billing_power8:
			// The slot index is curpageindex*MaxpageCount+shopID; with page 1, MaxpageCount 4 and
			// shopID 2, slot 6 adds changeItmeID[6] addCount[6] times. The GameUI selection must
			// still point at that slot when the callback arrives.
			for(int ii=0;ii<GameUI.addCount[GameUI.curpageindex*GameUI.MaxpageCount+GameUI.shopID];ii++)
			{
				CGame.curHero.addItem(GameUI.changeItmeID[GameUI.curpageindex*GameUI.MaxpageCount+GameUI.shopID]);
			}
			break;
			
			case billing_customs:
				GameUI.isBuyCustoms=true;
				CGame.isLevelPass=false;
				if(11!=CGame.gameState)CGame.isOnlyPlaneFly=true;
			break;
			
			// Revives the hero by setting property[0] to property[1], sets HP2 to 3000 and turns
			// on invincibility with invinciblerTime 90.
			case billing_die:
				CGame.setState((byte)3);
				CGame.curHero.property[0]=CGame.curHero.property[1];
				GameUI.HP2=3000;
				CGame.curHero.setState((byte)3);
				CGame.curHero.clearFlag(64);
				XHero.useInvincible=true;
				XHero.invinciblerTime=90;
				break;
		}
	
		// The save runs for every curBillingID, including ones that reach the empty default case.
		Record.saveToRMS("YHZJ_SCORE",1);
	}
}
