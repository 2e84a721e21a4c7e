package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Predefined member sets of Notification.
 */
public class NotificationC extends NotificationDataC implements Serializable {
  /**
   * Adds no members. The bit constants come from NotificationDataC and can be reached through this
   * class.
   */
  private static final long serialVersionUID = 1L;
}
