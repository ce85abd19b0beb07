/*
 * Robolectric tests that start the app the way a launcher would. The splash activity runs first,
 * and the intent it starts is used to build AppActivity, which fills the static myPay that the
 * tests then drive. Purchases go through the stubbed 4399 billing center, which never reports a
 * payment. The paid case therefore reaches into that center's private listener and calls it
 * directly.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private Activity splash;

	@Before
	public void launch() {
		splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
		// peekNextStartedActivity leaves the intent in place, so the first test can still read it
		// after setup.
		Robolectric.buildActivity(AppActivity.class, shadowOf(splash).peekNextStartedActivity()).setup();
		AppActivity.myPay.setPayInfos(new String[] {"gold", "life"}, new String[] {"2", "6"},
				new String[] {"100 gold", "5 lives"});
	}

	@Test
	public void launchOpensTheGameAndFinishesTheSplash() {
		assertEquals(AppActivity.class.getName(), shadowOf(splash).peekNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void unpaidPurchaseAsksForTheProductAndShowsTheError() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is swapped for a buffer so the test can check that the 'life' id printed
		// its description and price together ("5 lives for 6"). The finally block restores it even
		// if startPay throws.
		System.setOut(new PrintStream(out, true));
		try {
			AppActivity.myPay.startPay("life");
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString(), out.toString().contains("5 lives for 6"));
		assertEquals("Purchase failed: error", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void paidPurchaseShowsTheProductBought() throws Exception {
		AppActivity.myPay.startPay("gold");
		// The listener is private, so reflection fetches the one that init registered and calls it
		// with success true, as a completed payment would.
		Field listener = SingleOperateCenter.class.getDeclaredField("listener");
		listener.setAccessible(true);
		((SingleOperateCenter.SingleRechargeListener) listener.get(SingleOperateCenter.getInstance()))
				.notifyDeliverGoods(true, new RechargeOrder());
		assertEquals("Purchased: gold", ShadowToast.getTextOfLatestToast());
	}
}
