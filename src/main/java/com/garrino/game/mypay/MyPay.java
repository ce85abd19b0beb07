/*
 * Wraps a single-player recharge center for an Android activity. The constructor configures it and
 * registers a listener, setPayInfos loads product prices and names, and startPay launches a
 * recharge on the UI thread. The listener turns each delivery notice into onProductPurchased or
 * onBillingError on the caller's handler, using the product and order ids saved by the most recent
 * startPay. After onDestroy the center is released and cannot be used again.
 */
package com.garrino.game.mypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import java.util.HashMap;
import java.util.Map;

public class MyPay{
	/**
	 * Callback the caller supplies to receive the outcome of each purchase.
	 */
	public interface IBillingHandler {
		public void onProductPurchased(TransactionDetails details);
		public void onBillingError(int errorCode, String errorMessage);
	}
	
	private Activity context;
	
	private IBillingHandler billingHandler;
	
	private String contextPackageName;
	
	private String LOG_TAG =  MyPay.class.getSimpleName();
	
	private Handler mHandler = new Handler(Looper.getMainLooper());
	
	private SingleOperateCenter mOpeCenter;
	private OperateCenterConfig mOpeConfig;
	
	private Map<String,String> prices;
	private Map<String,String> names;
	
	private String productId;
	private String orderId;
	
	public MyPay(Activity con , IBillingHandler handler, String gameKey, String appName) {
		context = con;
		billingHandler = handler;
		contextPackageName = context.getApplication().getPackageName();
		init(gameKey, appName);
		
	}
	
	/**
	 * Runs once, from the constructor; the config must be built before init receives the listener.
	 */
	private void init(String gameKey, String appName){
        //1开启单机版
        mOpeCenter = SingleOperateCenter.getInstance();
        //2配置单机版资源
        new OperateCenterConfig.Builder(context)
                .setDebugEnabled(false)
                .setOrientation(0)
                .setSupportExcess(true)
                .setGameKey(gameKey)
                .setGameName(appName)
                .build();
        //3初始化单机充值
		SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener(){
			 
				// Returns success unchanged, and on success it reports the ids saved by the latest
				// startPay rather than anything read from the order.
				@Override
				public boolean notifyDeliverGoods(boolean success, RechargeOrder order) {

					// 支付成功发放商品
					boolean bPaid = false;
					if (success == true) {
						bPaid = true;
						billingSuccess(productId , orderId);
					} else {
						bPaid = false;
						billingFail();
					}
					return bPaid;
				}
				
				public void onRechargeFinished(boolean success, String msg) {
					print("充值成功 " + success + "  ;" + msg);

				}
		};
        mOpeCenter.init(context,singleRechargeListener);
        
        
	}
	
	/**
	 * Builds maps keyed by product id, reading pris and pnames at the same index, so both must be
	 * at least as long as ids. A repeated id keeps its last entry: ids {a,a} with prices {1,2}
	 * maps a to 2. Must run before startPay, or the map lookups throw.
	 */
	public void setPayInfos(String[] ids, String[] pris, String[] pnames){
		
		prices = new HashMap<String,String>();
		names = new HashMap<String,String>();
		
		for(int i=0;i<ids.length;i++){
			prices.put(ids[i], pris[i]);
			names.put(ids[i], pnames[i]);
			
		}
		
		
	}

	public void startPay(String productId) {
		this.productId = productId;

		// The order id is the current time in milliseconds, so two starts in the same millisecond
		// share one id.
		orderId = System.currentTimeMillis() +"";
		// An id not given to setPayInfos yields a null price and name, which are passed on
		// unchanged.
		final String price = prices.get(productId);
		final String name = names.get(productId);
		// The recharge is posted to the activity's UI thread because it shows UI.
		context.runOnUiThread(new Runnable() {
		    public void run() {
		    	mOpeCenter.recharge(context,price,name);
		    }
		});
		
		
		
	}
	
	public void onResume(){
		
	}
	
	public void onPause(){
		
	}
	
	public void onDestroy(){
		// mOpeCenter is null after this, so a later startPay would throw.
		mOpeCenter.destroy();
		mOpeCenter = null;
	}
	
	
	public void exitApp(){
	}
	
	private void billingSuccess(String pID , String oID){
		TransactionDetails td = new TransactionDetails();
		td.productId = pID;
		td.orderId = oID;
		// Records when the success notice arrived, not when startPay ran.
		td.purchaseTime = String.valueOf(System.currentTimeMillis());
		billingHandler.onProductPurchased(td);
	}
	
	private void billingFail(){
		// Every failure gets the same code and message, so callers cannot tell causes apart.
		billingHandler.onBillingError(-1, "error");
	}
	
	private void print(String text){
		System.out.println(LOG_TAG + ":" + text);
	}

}
