/*
 * Defines one bit flag for each of the eight scalar MapHist fields, from 0x01 to 0x80, and
 * mbAllMembers as their union. MapHist setters OR these bits into changedMembers. For each string
 * member it also keeps an int ln field with a plain getter and setter. The setters for the mb
 * constants have empty bodies, so the flags cannot be changed at run time.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class MapHistHeadC implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Bit order: HistGuid 0x01, TimeStampUTC 0x02, MapGuid 0x04, UserId 0x08, UserName 0x10,
   * HistSource 0x20, TimeStampLocal 0x40, WorkStation 0x80. Adding a member needs the next free
   * bit and an update of mbAllMembers.
   */
  public final static long mbHistGuid = 0x0000000000000001L;
  protected int lnHistGuid;

  public final static long mbTimeStampUTC = 0x0000000000000002L;
  protected int lnTimeStampUTC;

  public final static long mbMapGuid = 0x0000000000000004L;
  protected int lnMapGuid;

  public final static long mbUserId = 0x0000000000000008L;

  public final static long mbUserName = 0x0000000000000010L;
  protected int lnUserName;

  public final static long mbHistSource = 0x0000000000000020L;

  public final static long mbTimeStampLocal = 0x0000000000000040L;
  protected int lnTimeStampLocal;

  public final static long mbWorkStation = 0x0000000000000080L;
  protected int lnWorkStation;

  /**
   * 0x01 + 0x02 + ... + 0x80 = 0xFF. MapHistC declares its own mbAllMembers of 0x1FFFFF, which
   * hides this one when accessed through MapHistC.
   */
  public final static long mbAllMembers = 0x00000000000000FFL;

  public long getMbHistGuid() {
    return mbHistGuid;
  }

  /**
   * Empty body, as with every mb setter here; the constant keeps its declared value.
   */
  public void setMbHistGuid(long MbHistGuid) {
  }

  public int getLnHistGuid() {
    return lnHistGuid;
  }

  public void setLnHistGuid(int lnHistGuid) {
    this.lnHistGuid = lnHistGuid;
  }

  public long getMbTimeStampUTC() {
    return mbTimeStampUTC;
  }

  public void setMbTimeStampUTC(long MbTimeStampUTC) {
  }

  public int getLnTimeStampUTC() {
    return lnTimeStampUTC;
  }

  public void setLnTimeStampUTC(int lnTimeStampUTC) {
    this.lnTimeStampUTC = lnTimeStampUTC;
  }

  public long getMbMapGuid() {
    return mbMapGuid;
  }

  public void setMbMapGuid(long MbMapGuid) {
  }

  public int getLnMapGuid() {
    return lnMapGuid;
  }

  public void setLnMapGuid(int lnMapGuid) {
    this.lnMapGuid = lnMapGuid;
  }

  public long getMbUserId() {
    return mbUserId;
  }

  public void setMbUserId(long MbUserId) {
  }

  public long getMbUserName() {
    return mbUserName;
  }

  public void setMbUserName(long MbUserName) {
  }

  public int getLnUserName() {
    return lnUserName;
  }

  public void setLnUserName(int lnUserName) {
    this.lnUserName = lnUserName;
  }

  public long getMbHistSource() {
    return mbHistSource;
  }

  public void setMbHistSource(long MbHistSource) {
  }

  public long getMbTimeStampLocal() {
    return mbTimeStampLocal;
  }

  public void setMbTimeStampLocal(long MbTimeStampLocal) {
  }

  public int getLnTimeStampLocal() {
    return lnTimeStampLocal;
  }

  public void setLnTimeStampLocal(int lnTimeStampLocal) {
    this.lnTimeStampLocal = lnTimeStampLocal;
  }

  public long getMbWorkStation() {
    return mbWorkStation;
  }

  public void setMbWorkStation(long MbWorkStation) {
  }

  public int getLnWorkStation() {
    return lnWorkStation;
  }

  public void setLnWorkStation(int lnWorkStation) {
    this.lnWorkStation = lnWorkStation;
  }

  public long getMbAllMembers() {
    return mbAllMembers;
  }

  public void setMbAllMembers(long MbAllMembers) {
  }
}
