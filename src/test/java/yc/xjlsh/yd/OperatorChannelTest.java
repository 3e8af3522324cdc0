/*
 * Robolectric tests that start DXPlane and drive Billing, Gift and YCCharge through their static
 * state, checking tips, toasts, game flags and stored values. Purchases either reach the stub SDK,
 * which answers unpaid, or a Mockito static mock of GameInterface that answers with a chosen code.
 * Calling start again mimics a restart, which reloads saved values into the statics.
 */
package yc.xjlsh.yd;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;
import game.CGame;
import game.object.XHero;
import game.ui.GameUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The operator-channel code: billing, gifts and the charge shim, run from the started app. */
@RunWith(RobolectricTestRunner.class)
public class OperatorChannelTest
{
	private DXPlane plane;

	private static DXPlane start()
	{
		// setup runs create, start and resume, so onCreate has loaded storage and set the content
		// view.
		return Robolectric.buildActivity(DXPlane.class).setup().get();
	}

	/** The billing SDK answering with code, set by test code alone. */
	private static MockedStatic<GameInterface> sdkAnswering(int code)
	{
		MockedStatic<GameInterface> sdk = mockStatic(GameInterface.class);
		sdk.when(() -> GameInterface.doBilling(any(), anyBoolean(), anyBoolean(), any(), any(), any())).thenAnswer(call -> {
			// Argument 5 is the callback and argument 3 the billing index, so the callback
			// receives the index that was requested; the caller must close the mock, as the tests
			// do with try-with-resources.
			call.<GameInterface.IPayCallback>getArgument(5).onResult(code, call.getArgument(3), null);
			return null;
		});
		return sdk;
	}

	@Before
	public void startApp()
	{
		// Statics outlive each test, so these are reset before every start; isLevelPass starts
		// true so that a failed customs buy visibly clears it.
		Billing.sms_value = Billing.INITIAL;
		CGame.gameState = 0;
		CGame.isLevelPass = true;
		CGame.isOnlyPlaneFly = false;
		XHero.useInvincible = false;
		plane = start();
	}

	@Test
	public void startShowsTheGameScreenWithTheTip()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertSame(plane, DXPlane.hostActivity);
		assertNotNull(CGame.curHero);
		// setContentView makes the CGame screen the only child of the content frame.
		CGame screen = (CGame)((ViewGroup)plane.findViewById(android.R.id.content)).getChildAt(0);
		CGame.initTips((byte)0, "tip");
		Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
		screen.draw(canvas);
		// The shadow canvas records drawText calls; event 0 is the first text drawn.
		assertEquals("tip", shadowOf(canvas).getDrawnTextEvent(0).text);
	}

	@Test
	public void unpaidBuyGrantsNothing()
	{
		// With no mock the stub SDK answers code 2, so nothing is granted and Billing returns to
		// INITIAL.
		Billing.sendSMS(Billing.billing_power);
		assertEquals(0, CGame.cumulative_collect_money);
		assertEquals("购买失败!", CGame.tipText);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertEquals(Billing.INITIAL, Billing.getResult());
		assertTrue(CGame.isLevelPass);
	}

	@Test
	public void failedCustomsLeavesOnlyThePlaneFlyingOutsideState11()
	{
		Billing.sendSMS(Billing.billing_customs);
		assertFalse(CGame.isLevelPass);
		assertTrue(CGame.isOnlyPlaneFly);
		CGame.isLevelPass = true;
		CGame.isOnlyPlaneFly = false;
		CGame.gameState = 11;
		try(MockedStatic<GameInterface> sdk = sdkAnswering(3))
		{
			// In state 11 a code-3 failure clears the level pass but leaves isOnlyPlaneFly false,
			// unlike the first failure outside state 11.
			Billing.sendSMS(Billing.billing_customs);
		}
		assertFalse(CGame.isLevelPass);
		assertFalse(CGame.isOnlyPlaneFly);
		assertFalse(GameUI.isBuyCustoms);
		assertEquals("购买失败!", CGame.tipText);
		assertEquals(Billing.INITIAL, Billing.getResult());
	}

	@Test
	public void secondBuyWhileOneIsUnderWayIsIgnored()
	{
		try(MockedStatic<GameInterface> sdk = mockStatic(GameInterface.class))
		{
			// A mock with no answer never calls back, so Billing stays DEALWITH and ignores the
			// second buy.
			Billing.sendSMS(Billing.billing_customs);
			assertEquals(Billing.DEALWITH, Billing.getResult());
			Billing.sendSMS(Billing.billing_power);
			// The one call used SMS, no repeat, index "010" and a null cpParam.
			sdk.verify(() -> GameInterface.doBilling(same(DXPlane.hostActivity), eq(true), eq(false), eq("010"), isNull(), any()));
			sdk.verifyNoMoreInteractions();
		}
	}

	@Test
	public void paidBuyGrantsEachKindOfGoodsThatOutlastARestart()
	{
		XHero hero = CGame.curHero;
		hero.property[0] = 0;
		// 64 | 1 is 65; the die purchase must clear bit 64 and keep bit 1.
		hero.flag = 64 | 1;
		GameUI.curpageindex = 1;
		GameUI.shopID = 1;
		// 1 * 4 + 1 is slot 5, so addCount[5], which is 3, of item changeItmeID[5], which is 5.
		int slot = GameUI.curpageindex * GameUI.MaxpageCount + GameUI.shopID;
		try(MockedStatic<GameInterface> sdk = sdkAnswering(1))
		{
			// Each send is paid with code 1; together they yield 2000 money, the item stack, the
			// customs flag, game state 3, full life, HP2 3000, hero state 3 and 90 invincible
			// ticks.
			for(int id : new int[]{Billing.billing_power, Billing.billing_power3, Billing.billing_customs, Billing.billing_die})Billing.sendSMS(id);
		}
		assertEquals("购买成功!", CGame.tipText);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(2000, CGame.cumulative_collect_money);
		assertEquals(GameUI.addCount[slot], hero.items[GameUI.changeItmeID[slot]]);
		assertTrue(GameUI.isBuyCustoms);
		assertEquals(3, CGame.gameState);
		assertEquals(hero.property[1], hero.property[0]);
		assertEquals(3000, GameUI.HP2);
		assertEquals(3, hero.state);
		assertEquals(1, hero.flag);
		assertTrue(XHero.useInvincible);
		assertEquals(90, XHero.invinciblerTime);

		// Clearing these before start proves the values come back from storage and not from
		// memory.
		CGame.cumulative_collect_money = 0;
		GameUI.isBuyCustoms = false;
		start();
		assertNotSame(hero, CGame.curHero);
		assertEquals(2000, CGame.cumulative_collect_money);
		assertEquals(GameUI.addCount[slot], CGame.curHero.items[GameUI.changeItmeID[slot]]);
		assertTrue(GameUI.isBuyCustoms);
	}

	@Test
	public void moreGamesOpenOnTheHostActivity()
	{
		try(MockedStatic<GameInterface> sdk = mockStatic(GameInterface.class))
		{
			Billing.doMoreGame();
			sdk.verify(() -> GameInterface.viewMoreGames(DXPlane.hostActivity));
		}
	}

	@Test
	public void giftsAddCoinsThatOutlastARestart()
	{
		Gift gift = new Gift();
		YCCharge.getInstance().setGift(2, 30);
		// A type-2 gift adds no coins.
		gift.addGift(30);
		assertEquals(0, CGame.typeJoyMoeny);
		assertEquals("水晶", gift.getGiftType());
		gift.setGift(3, 30);
		assertEquals("乐币", gift.getGiftType());
		gift.setGift(1, 50);
		assertEquals("小金币", gift.getGiftType());
		CGame.gifttime = 7;
		// With gifttime 7, a coin gift shows its tip, sets cangift and resets gifttime to 0.
		gift.addGift(50);
		assertEquals("恭喜您获得了50硬币", CGame.tipText);
		assertTrue(CGame.cangift);
		assertEquals(0, CGame.gifttime);
		Gift.giveGift(20);
		assertEquals("恭喜您获得了20颗钻石", CGame.tipText);

		CGame.typeJoyMoeny = 0;
		start();
		// The restart reads back 70, the 50 and 20 granted above.
		assertEquals(70, CGame.typeJoyMoeny);
	}

	@Test
	public void chargeSucceedsOnlyWithCode5001()
	{
		YCCharge charge = YCCharge.getInstance();
		assertSame(charge, YCCharge.getInstance());
		// startCharge marks the charge running, any result code stops it, and only 5001 counts as
		// success.
		assertTrue(charge.startCharge());
		assertTrue(charge.isRunning());
		charge.setResultCode(5000);
		assertFalse(charge.isRunning());
		assertFalse(charge.chargeSuccess());
		charge.setResultCode(5001);
		assertTrue(charge.chargeSuccess());
		charge.setStarted(true);
		assertTrue(charge.isStarted());
	}
}
