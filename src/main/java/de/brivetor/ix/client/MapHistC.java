/*
 * Bit masks choosing which history-map data to include, plus sealed MapHistZ instances built from
 * them.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

public class MapHistC extends MapHistHeadC implements Serializable {
  /**
   * 1048576 is 2^20, so 1048575 (bits 0 to 19) OR this bit gives 2097151, the all-members mask.
   */
  public static final long mbHistItems = 1048576L;

  /**
   * Alle Daten, die zur Verfügung stehen
   */
  public static final long mbAllMembers = 2097151L;

  /**
   * Alle Daten ohne History-Einträge
   */
  public static final long mbAllMembersNoItems = 1048575L;

  public static final MapHistZ mbAll = BValueClass.seal(new MapHistZ(mbAllMembers));

  public static final MapHistZ mbAllNoItems = BValueClass.seal(new MapHistZ(mbAllMembersNoItems));

  private static final long serialVersionUID = 379654790L;
}
