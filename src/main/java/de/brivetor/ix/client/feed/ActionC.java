/*
 * Extends the scalar member bits of ActionDataC with single bits for the linked members and offers
 * two ready-made ActionZ selections.
 */
package de.brivetor.ix.client.feed;

import java.io.Serializable;

/**
 * Predefined member sets of Action.
 */
public class ActionC extends ActionDataC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Hides ActionDataC.mbAllMembers; -1L sets all 64 bits, so it selects the linked members as well
   * as the scalar ones.
   */
  public static final long mbAllMembers = -1L;
  /**
   * These are single bits 2^40, 2^41 and 2^42, well above bits 0 to 13 used by the scalar members,
   * so they never collide with them.
   */
  public static final long mbDocVersion = 1099511627776L;
  public static final long mbHistory = 4398046511104L;
  public static final long mbWorkflow = 2199023255552L;
  public static final ActionZ mbAll = new ActionZ(mbAllMembers);
  /**
   * Built from ActionDataC.mbAllMembers (16383), so it holds only the scalar bits and leaves out
   * docVersion, workflow and history.
   */
  public static final ActionZ mbMin = new ActionZ(ActionDataC.mbAllMembers);
}
