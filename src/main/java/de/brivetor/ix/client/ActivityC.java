/*
 * Exposes fixed ActivityZ bit masks that select Activity properties, using the same bit positions
 * as Activity's change flags. The setters ignore their argument, so each getter/setter pair always
 * yields the shared static constant.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ActivityC
  extends ActivityDataC
  implements Serializable
  {
  private static final long serialVersionUID = 1L;

  /** GUID, only */
  public static final ActivityZ mbOnlyGuid
    = new ActivityZ(1L <<  0);

  /** Object GUID and GUID */
  public static final ActivityZ mbActivityAndObjectGuid
    = new ActivityZ((1L << 0)
                  | (1L << 1));

  /** All data */
  public static final ActivityZ mbAll
    = new ActivityZ((1L << 30) - 1);

  public ActivityZ getMbOnlyGuid()
    {
    return mbOnlyGuid;
    }

  public void setMbOnlyGuid(ActivityZ mbOnlyGuid)
    {
    // no-op.
    }

  public ActivityZ getMbActivityAndObjectGuid()
    {
    return mbActivityAndObjectGuid;
    }

  public void setMbActivityAndObjectGuid(ActivityZ mbActivityAndObjectGuid)
    {
    // no-op.
    }

  /**
   * mbAll is (1L << 30) - 1, which sets bits 0 through 29 and so covers every bit Activity's
   * setters use, 0 to 27.
   */
  public ActivityZ getMbAll()
    {
    return mbAll;
    }

  public void setMbAll(ActivityZ mbAll)
    {
    // no-op.
    }
  }
