/*
 * Holds the activity for ad integration; the lifecycle and interstitial load and show methods are
 * empty, so calling them does nothing.
 */
package com.garrino.game.mypay.mob;

import android.app.Activity;

/**
 * 用于接入广告
 */
public class MyMob {
	
	private Activity context;
	
	public MyMob(Activity con){
		context = con;
	}
	
	public void onResume(){
		
	}
	
	public void onPause(){
		
	}
	
	public void onDestroy(){
		
	}
	
    
    public void loadInstl(){
    	
    }
    
    public void showInstl(){
    	
    }
    
	private void print(String info){
		System.out.println("MyMob:"+info);
	}

}
