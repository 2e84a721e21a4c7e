/*
 * Adds no members to ActivityDataC and only declares the type Serializable with a fixed serial
 * version.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ActivityC extends ActivityDataC implements Serializable {
  private static final long serialVersionUID = 1L;
}
