/*
 * Chooses between showing an ad splash and going straight to AppActivity. The splash runs only
 * when ShowTime allows ads and the market is none of the three excluded channels; every other case
 * calls switchToMain at once.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garrino.game.mypay.mob.ShowTime;

public class SplashAdActivity extends Activity{
	
	private static final String TAG = "VerticalSplash";
    private static final String POSITION_ID = "YOUR_POSITION_ID";

    private ViewGroup mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        
        if(ShowTime.canShowMob() && 
        		AppActivity.market != "huawei" && AppActivity.market != "oppo" && AppActivity.market != "4399"){
        	
             splashXiaomi();
        	
        }else{
        	
        	//渠道包或未到展示时间，直接进入主activity
        	 
        	 switchToMain();
        	
        }


    }
    
    private void splashXiaomi(){
    	
    	
    }
	
	private void switchToMain(){
    	Intent intent = new Intent();
        intent.setClass(this, AppActivity.class);
        startActivity(intent);
        // Finishing this activity keeps Back in AppActivity from returning to the splash.
        finish();
	}
	
	

	@Override
    public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is consumed only while mContainer exists and is visible, so it cannot dismiss the
		// ad; in every other case default handling applies.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mContainer != null && mContainer.getVisibility() == View.VISIBLE) {
            return true;
        }
		return super.dispatchKeyEvent(event);
	}
}
