/*
 * Extends the AlertDataC flags with deprecated alert mask bits and alert type numbers. Each value
 * has a static getter and a setter that ignores its argument, so the values stay fixed while still
 * appearing as bean properties.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class AlertC extends AlertDataC implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Alert masks
   */

  @Deprecated
  public static final int MASKALARM = 0x00000001;

  @Deprecated
  public static final int MASKPOST = 0x00000020;

  @Deprecated
  public static final int MASKSONST = 0x00000080;

  @Deprecated
  public static final int MASKVERT = 0x00000100;

  @Deprecated
  public static final int MASKWF = 0x00000040;

  @Deprecated
  public static final int MASKWV = 0x00000010;

  @Deprecated
  public static final int MASKWVDELMSG = 0x00002000;

  @Deprecated
  public static final int MASKWVEDMSG = 0x00001000;

  /**
   * Alert types
   */

  @Deprecated
  public static final int DELVERT = 9;

  @Deprecated
  public static final int MESSAGE = 7;

  @Deprecated
  public static final int NEWVERT = 8;

  @Deprecated
  public static final int POSTMOVE = 4;

  @Deprecated
  public static final int REPLERR = 10;

  @Deprecated
  public static final int WFARRIVED = 6;

  @Deprecated
  public static final int WFSTART = 5;

  @Deprecated
  public static final int WVDELETED = 2;

  @Deprecated
  public static final int WVEDITED = 3;

  @Deprecated
  public static final int WVSEEN = 1;

  /**
   * Getters are static final and return the constant. The paired setters are instance methods with
   * empty bodies, so calling one changes nothing.
   */
  public static final int getDELVERT() { return DELVERT; }

  /**
   * Accepts and discards the value, so DELVERT stays 9.
   */
  public void setDELVERT(int DELVERT) { }

  public static final int getMASKALARM() { return MASKALARM; }

  public void setMASKALARM(int MASKALARM) { }

  public static final int getMASKPOST() { return MASKPOST; }

  public void setMASKPOST(int MASKPOST) { }

  public static final int getMASKSONST() { return MASKSONST; }

  public void setMASKSONST(int MASKSONST) { }

  public static final int getMASKVERT() { return MASKVERT; }

  public void setMASKVERT(int MASKVERT) { }

  public static final int getMASKWF() { return MASKWF; }

  public void setMASKWF(int MASKWF) { }

  public static final int getMASKWV() { return MASKWV; }

  public void setMASKWV(int MASKWV) { }

  public static final int getMASKWVDELMSG() { return MASKWVDELMSG; }

  public void setMASKWVDELMSG(int MASKWVDELMSG) { }

  public static final int getMASKWVEDMSG() { return MASKWVEDMSG; }

  public void setMASKWVEDMSG(int MASKWVEDMSG) { }

  public static final int getMESSAGE() { return MESSAGE; }

  public void setMESSAGE(int MESSAGE) { }

  public static final int getNEWVERT() { return NEWVERT; }

  public void setNEWVERT(int NEWVERT) { }

  public static final int getPOSTMOVE() { return POSTMOVE; }

  public void setPOSTMOVE(int POSTMOVE) { }

  public static final int getREPLERR() { return REPLERR; }

  public void setREPLERR(int REPLERR) { }

  public static final int getWFARRIVED() { return WFARRIVED; }

  public void setWFARRIVED(int WFARRIVED) { }

  public static final int getWFSTART() { return WFSTART; }

  public void setWFSTART(int WFSTART) { }

  public static final int getWVDELETED() { return WVDELETED; }

  public void setWVDELETED(int WVDELETED) { }

  public static final int getWVEDITED() { return WVEDITED; }

  public void setWVEDITED(int WVEDITED) { }

  public static final int getWVSEEN() { return WVSEEN; }

  public void setWVSEEN(int WVSEEN) { }

}
