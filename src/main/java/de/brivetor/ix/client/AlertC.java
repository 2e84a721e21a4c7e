/*
 * Declares alert-related integer constants in two groups: single-bit masks and small sequential
 * event codes. Each constant has a static getter that returns it and an instance setter that
 * discards its argument, so the values stay fixed. The class adds these constants to whatever
 * AlertDataC supplies and is serializable with a fixed version id of 1.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class AlertC extends AlertDataC implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  /**
   * Each mask is a distinct single bit (0x1, 0x10, 0x20, 0x40, 0x80, 0x100, 0x1000, 0x2000), so
   * masks can be OR-combined and tested with AND; for example, MASKWV | MASKPOST gives 0x30.
   */
  @Deprecated public static final int MASKALARM = 0x00000001;
  @Deprecated public static final int MASKWV = 0x00000010;
  @Deprecated public static final int MASKPOST = 0x00000020;
  @Deprecated public static final int MASKWF = 0x00000040;
  @Deprecated public static final int MASKSONST = 0x00000080;
  @Deprecated public static final int MASKVERT = 0x00000100;
  @Deprecated public static final int MASKWVEDMSG = 0x00001000;
  @Deprecated public static final int MASKWVDELMSG = 0x00002000;
  /**
   * These codes run 1 to 10 and are not bit flags, so compare them with equality rather than
   * masking. For example, WVEDITED (3) has the same bits as WVSEEN | WVDELETED (1 | 2).
   */
  @Deprecated public static final int WVSEEN = 1;
  @Deprecated public static final int WVDELETED = 2;
  @Deprecated public static final int WVEDITED = 3;
  @Deprecated public static final int POSTMOVE = 4;
  @Deprecated public static final int WFSTART = 5;
  @Deprecated public static final int WFARRIVED = 6;
  @Deprecated public static final int MESSAGE = 7;
  @Deprecated public static final int NEWVERT = 8;
  @Deprecated public static final int DELVERT = 9;
  @Deprecated public static final int REPLERR = 10;
  
  /**
   * Static and final, so the returned value cannot be changed by a subclass; it is always the
   * constant above.
   */
  @Deprecated
  public final static int getDELVERT() {
    return DELVERT;
  }
  
  /**
   * The argument is ignored; calling this never changes DELVERT or any other state. Every setter
   * in this class behaves the same way.
   */
  public void setDELVERT(int DELVERT) {
    // do nothing
  }

  @Deprecated
  public final static int getMASKALARM() {
    return MASKALARM;
  }
  
  public void setMASKALARM(int MASKALARM) {
    // do nothing
  }

  @Deprecated
  public final static int getMASKPOST() {
    return MASKPOST;
  }
  
  @Deprecated
  public void setMASKPOST(int MASKPOST) {
    // do nothing
  }

  @Deprecated
  public final static int getMASKSONST() {
    return MASKSONST;
  }
  
  @Deprecated
  public void setMASKSONST(int MASKSONST) {
    // do nothing
  }

  @Deprecated
  public final static int getMASKVERT() {
    return MASKVERT;
  }
  
  @Deprecated
  public void setMASKVERT(int MASKVERT) {
    // do nothing
  }

  @Deprecated
  public final static int getMASKWF() {
    return MASKWF;
  }
  
  @Deprecated
  public void setMASKWF(int MASKWF) {
    // do nothing
  }

  @Deprecated
  public final static int getMASKWV() {
    return MASKWV;
  }
  
  @Deprecated
  public void setMASKWV(int MASKWV) {
    // do nothing
  }

  @Deprecated
  public final static int getMASKWVDELMSG() {
    return MASKWVDELMSG;
  }
  
  @Deprecated
  public void setMASKWVDELMSG(int MASKWVDELMSG) {
    // do nothing
  }

  @Deprecated
  public final static int getMASKWVEDMSG() {
    return MASKWVEDMSG;
  }
  
  @Deprecated
  public void setMASKWVEDMSG(int MASKWVEDMSG) {
    // do nothing
  }

  @Deprecated
  public final static int getMESSAGE() {
    return MESSAGE;
  }
  
  @Deprecated
  public void setMESSAGE(int MESSAGE) {
    // do nothing
  }

  @Deprecated
  public final static int getNEWVERT() {
    return NEWVERT;
  }
  
  @Deprecated
  public void setNEWVERT(int NEWVERT) {
    // do nothing
  }

  @Deprecated
  public final static int getPOSTMOVE() {
    return POSTMOVE;
  }
  
  @Deprecated
  public void setPOSTMOVE(int POSTMOVE) {
    // do nothing
  }

  @Deprecated
  public final static int getREPLERR() {
    return REPLERR;
  }
  
  @Deprecated
  public void setREPLERR(int REPLERR) {
    // do nothing
  }

  @Deprecated
  public final static int getWFARRIVED() {
    return WFARRIVED;
  }
  
  @Deprecated
  public void setWFARRIVED(int WFARRIVED) {
    // do nothing
  }

  @Deprecated
  public final static int getWFSTART() {
    return WFSTART;
  }
  
  @Deprecated
  public void setWFSTART(int WFSTART) {
    // do nothing
  }

  @Deprecated
  public final static int getWVDELETED() {
    return WVDELETED;
  }
  
  @Deprecated
  public void setWVDELETED(int WVDELETED) {
    // do nothing
  }

  @Deprecated
  public final static int getWVEDITED() {
    return WVEDITED;
  }
  
  @Deprecated
  public void setWVEDITED(int WVEDITED) {
    // do nothing
  }

  @Deprecated
  public final static int getWVSEEN() {
    return WVSEEN;
  }
  
  @Deprecated
  public void setWVSEEN(int WVSEEN) {
    // do nothing
  }
}
