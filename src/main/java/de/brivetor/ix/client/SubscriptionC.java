/*
 * Adds a ready-made SubscriptionZ to the inherited member bits. Its bit set starts at
 * mbAllMembers, which is 7 and selects all three members.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Predefined member sets of Subscription.
 */
public class SubscriptionC extends SubscriptionDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final SubscriptionZ mbAll = new SubscriptionZ(SubscriptionDataC.mbAllMembers);
}
