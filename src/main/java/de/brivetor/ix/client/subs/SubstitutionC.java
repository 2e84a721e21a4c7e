/*
 * Names the changedMembers bits for the name, period, status, lock and type fields of
 * Substitution, plus the mask of all bits. Each is exposed through a getter that returns the
 * static constant. The setters accept a value but have empty bodies, so every instance reports the
 * same masks.
 */
package de.brivetor.ix.client.subs;

import java.io.Serializable;

public class SubstitutionC extends SubstitutionDataC implements Serializable {

  private static final long serialVersionUID = 8377291640535471800L;

  /**
   * Each constant equals the bit the matching Substitution setter ORs in; for example, 1L << 12 is
   * 0x1000, the bit set by setUserName.
   */
  public final static long mbUserName = (1L << 12);
  public final static long mbSubstituteName = (1L << 13);
  public final static long mbCreatorName = (1L << 14);
  public final static long mbSubstituionPeriods = (1L << 15);
  public final static long mbStatus = (1L << 16);
  public final static long mbLockName = (1L << 17);
  public final static long mbSubstituteType = (1L << 18);

  // All member bits, including those of SubstitutionDataC
  public final static long mbAllMembers = 524287L;
  
  /**
   * Wraps mbAllMembers in a SubstitutionZ instance, built once when the class loads.
   */
  public final static SubstitutionZ mbAll = new SubstitutionZ(mbAllMembers);

  public void setMbusername(long mbusername) {
  }

  public void setMbsubstitutename(long mbsubstitutename) {
  }

  public void setMbcreatorname(long mbcreatorname) {
  }

  public void setMbsubstituionperiods(long mbsubstituionperiods) {
  }

  public void setMbstatus(long mbstatus) {
  }

  public void setMblockname(long mblockname) {
  }

  public void setMbsubstituteType(long mbsubstitutetype) {
  }

  public long getMblockname() {
	  return mbLockName;
  }

  /**
   * getMballmembers and getMbAllmembers both return mbAllMembers.
   */
  public long getMballmembers() {
	  return mbAllMembers;
  }

  public long getMbcreatorname() {
	  return mbCreatorName;
  }

  public long getMbAllmembers() {
	  return mbAllMembers;
  }

  public long getMbsubstituionperiods() {
	  return mbSubstituionPeriods;
  }

  public long getMbstatus() {
	  return mbStatus;
  }

  public long getMbsubstitutename() {
	  return mbSubstituteName;
  }

  public long getMbusername() {
	  return mbUserName;
  }

  public long getMbsubstituteType() {
	  return mbSubstituteType;
  }

}
