/*
 * Bit constants that each SubsInfo setter passes to setChangedMember, one per field.
 */
package de.brivetor.ix.client;

/**
 * Konstanten für die Klasse SubsInfo
 */
public class SubsInfoC
{
  private static final long serialVersionUID = 1917228316L;
  
  /**
   * Each value is a distinct single bit (1 to 32), so ORing mbSubsId and mbSubsName gives 3.
   */
  public static final long mbSubsId = (1L << 0);
  public static final long mbSubsName = (1L << 1);
  public static final long mbUserId = (1L << 2);
  public static final long mbUserName = (1L << 3);
  public static final long mbActiveId = (1L << 4);
  public static final long mbInheritRights = (1L << 5);
}
