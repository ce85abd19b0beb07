// Stand-in for the 4399 single-player billing center, which no registry serves: no payment can be made here,
// so every recharge is answered unpaid to the listener that init registered.
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {

	public interface SingleRechargeListener {
		boolean notifyDeliverGoods(boolean success, RechargeOrder order);

		void onRechargeFinished(boolean success, String msg);
	}

	private static final SingleOperateCenter instance = new SingleOperateCenter();

	private SingleRechargeListener listener;

	public static SingleOperateCenter getInstance() {
		return instance;
	}

	public void init(Context context, SingleRechargeListener listener) {
		this.listener = listener;
	}

	/**
	 * The activity argument is ignored and no payment screen opens; both callbacks run before
	 * recharge returns, and the result of notifyDeliverGoods is discarded.
	 */
	public void recharge(Activity activity, String price, String commodity) {
		listener.notifyDeliverGoods(false, new RechargeOrder());
		listener.onRechargeFinished(false, "not paid: " + commodity + " for " + price);
	}

	public void destroy() {
		listener = null;
	}
}
