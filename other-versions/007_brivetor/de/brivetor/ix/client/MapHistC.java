/*
 * Extends the MapHistHeadC bit masks with bit 20 for history items, plus masks covering all
 * members with and without that bit.
 */
package de.brivetor.ix.client;

public class MapHistC extends MapHistHeadC {
  private static final long serialVersionUID = 1L;
  public final static long  mbHistItems        = 0x0000000000100000L;
  public final static long  mbAllMembers        = 0x00000000001FFFFFL;
  /**
   * Equals mbAllMembers with mbHistItems cleared: 0x1FFFFF & ~0x100000 = 0x0FFFFF.
   */
  public final static long  mbAllMembersNoItems = 0x00000000000FFFFFL;
  public final static MapHistZ mbAll                      = new MapHistZ(mbAllMembers);
  public final static MapHistZ mbAllNoItems               = new MapHistZ(mbAllMembersNoItems);
}
