/*
 * Plain holder of one purchase's product id, order id and purchase time; AppActivity reads only
 * productId.
 */
package com.garrino.game.mypay;

public class TransactionDetails {
	public String productId;
	public String orderId;
	public String purchaseTime;
}
