/*
 * The gift type and count are static, so every instance and YCCharge.setGift share them. addGift
 * and giveGift credit coins to CGame.typeJoyMoeny and then save and show a tip.
 */
package yc.xjlsh.yd;

import game.CGame;
import game.MessageQQ;

public class Gift
{
	//礼物类型：1金币，2水晶
	public static int gift_type = 1;
	//礼物数量
	public static int gift_count = 0;
	
	public void setGift(int type, int count){
		gift_type  = type;
		gift_count = count;
	}
	
	public void activeBySms(){
		
	}
	
	/**
	 * Only type 1 credits anything; the amount comes from the argument, not gift_count.
	 */
	public void addGift(int count){
		switch (gift_type) {
		case 1:
			CGame.typeJoyMoeny += count;
			MessageQQ.saveMessageData();//保存一下
			CGame.initTips((byte)1, "恭喜您获得了"+count+"硬币");
			CGame.cangift=true;
			CGame.gifttime=0;
			break;

		default:
			break;
		}
	}
	
	public boolean isActGame(){
		return false;
	}
	
	public String getGiftType(){
		String type = null;
		switch (gift_type) {
		case 1:
			type = "小金币";
			break;
		case 2:
			type = "水晶";
			break;

		default:
			type = "乐币";
			break;
		}
		
		return type;
	}
	
	public static boolean shifou()//是否送免费的晶石
	{
		return true;
	}
	/**
	 * Credits typeJoyMoeny whatever gift_type is set to.
	 */
	public static void giveGift(int num)
	{
		//免费赠送
		CGame.typeJoyMoeny += num;
		MessageQQ.saveMessageData();//保存一下
		CGame.initTips((byte)1, "恭喜您获得了"+num+"颗钻石");
	}
}
