/*
 * A driver rather than a test with assertions. It replays a launch, starting the splash and then
 * whatever activity the splash started, and prints what ends up on screen. It then buys each
 * product id listed in the comma-separated system property "buy" and prints the latest toast after
 * each purchase.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start command: what the launcher and then the game do, run under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("On screen: " + screen.getClass().getSimpleName() + "; splash finished: " + splash.isFinishing());

		AppActivity.myPay.setPayInfos(new String[] {"gold", "life"}, new String[] {"2", "6"},
				new String[] {"100 gold", "5 lives"});
		// If "buy" is unset, the empty default splits into one empty id, which the isEmpty check
		// skips; "gold,,life" likewise skips its empty middle entry.
		for (String id : System.getProperty("buy", "").split(",")) {
			if (id.isEmpty()) continue;
			AppActivity.myPay.startPay(id);
			System.out.println("Buy " + id + " -> toast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
