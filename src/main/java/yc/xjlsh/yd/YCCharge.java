/*
 * Holds charge state in one lazily created shared instance. startCharge marks a charge as running,
 * and setResultCode records the outcome and ends it. chargeSuccess reports true only when that
 * outcome is 5001.
 */
package yc.xjlsh.yd;

import android.app.Activity;

public class YCCharge {
	
	public static final int REVIEW_REQUEST_CODE = 505;
	
	private static YCCharge ltChargeInst = null;
	
	public static Activity hostActivity  = null;
	
	/**
	 * The starting value of 5000 keeps chargeSuccess false until setResultCode stores 5001.
	 */
	private int resultCode = 5000;
	private boolean isRunning = false;
	private boolean started   = false;
	
	public static YCCharge getInstance() {
		if (ltChargeInst == null) {
			ltChargeInst = new YCCharge();
		}
		
		return ltChargeInst;
	}
	
	public void initLTChargeLibrary(){
	}

	public void setPrice(float price, String desc) {

	}

	public void setGift(int type, int count){
		Gift.gift_type  = type;
		Gift.gift_count = count;
	}
	
	/**
	 * isRunning stays true until setResultCode is called.
	 */
	public boolean startCharge() {
		isRunning = true;
		return true;
	}
	
	public void startGift(){
	}
	
	public boolean isRunning() {
		return isRunning;
	}
	
	public boolean chargeSuccess() {

		return (resultCode==5001);
	}
	
	public static void earnCurrency() {
	}

	public static void destoryCurrency(){
	}
	
	public void setStarted(boolean start) {
		started = start;
	}
	
	public boolean isStarted() {
		return started;
	}
	
	public static void showOffersWall() {
	}
	
	public static void submitScore(int score) {
	}
	
	public static void showRankWall() {
	}
	
	public void setResultCode(int code) {
		resultCode = code;
		isRunning = false;
	}
	
	public void showNextTip(){
	}

}
