/*
 * Defines three fixed int modes, 1, 0 and -1, each with a getter and a setter that does nothing.
 */
package de.brivetor.ix.client;

public class AdminModeC {
  public static final int ON = 1;

  public int getON() { return ON; }

  public void setON(int ON) { }

  public static final int OFF = 0;

  public int getOFF() { return OFF; }

  public void setOFF(int OFF) { }

  public static final int QUERY = -1;

  public int getQUERY() { return QUERY; }

  public void setQUERY(int QUERY) { }

}
