/*
 * Reports whether the current clock time is later than one fixed date, gating ad display.
 */
package com.garrino.game.mypay.mob;

import java.util.Date;

public class ShowTime {
	
	private static Date showTime = new Date(118,0,28);
	
	public static boolean canShowMob(){
		
		//比较
		
		Date nowTime = new Date();
		
		return nowTime.after(showTime);
	}

}
