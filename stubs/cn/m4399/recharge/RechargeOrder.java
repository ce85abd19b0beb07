// Stand-in for the 4399 single-player SDK's order, which no registry serves: the order a recharge answers with.
package cn.m4399.recharge;

/**
 * Empty here, so an order carries no data to the listener.
 */
public class RechargeOrder {
}
