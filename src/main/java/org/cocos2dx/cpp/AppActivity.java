/*
 * Hosts the game screen: onCreate builds the MyMob and MyPay helpers into static fields, which
 * stay null until then, and every lifecycle callback after that is forwarded to both. Purchase
 * results come back through the MyPay.IBillingHandler methods, which only show a short toast.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.garrino.game.mypay.MyPay;
import com.garrino.game.mypay.TransactionDetails;
import com.garrino.game.mypay.mob.MyMob;

/**
 * 游戏主activity（C++游戏引擎不在此处）
 */
public class AppActivity extends Activity implements MyPay.IBillingHandler {

	public static String market = "4399";

	private static final String GAME_KEY = "YOUR_GAME_KEY";
	private static final String GAME_NAME = "YOUR_GAME_NAME";

	//供C++通过JNI调用
	public static MyPay myPay;
	public static MyMob myMob;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myMob = new MyMob(this);
		// The activity is passed twice, once as the context and once as the handler that receives
		// purchase results.
		myPay = new MyPay(this, this, GAME_KEY, GAME_NAME);
	}

	@Override
	protected void onResume() {
		super.onResume();
		myMob.onResume();
		myPay.onResume();
	}

	@Override
	protected void onPause() {
		// Here the helpers are paused before super runs, the reverse of onResume, where super runs
		// first; onDestroy keeps the same order.
		myMob.onPause();
		myPay.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		myMob.onDestroy();
		myPay.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onProductPurchased(TransactionDetails details) {
		Toast.makeText(this, "Purchased: " + details.productId, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBillingError(int errorCode, String errorMessage) {
		// errorCode is not shown; the user sees only "Purchase failed: " followed by the message.
		Toast.makeText(this, "Purchase failed: " + errorMessage, Toast.LENGTH_SHORT).show();
	}
}
