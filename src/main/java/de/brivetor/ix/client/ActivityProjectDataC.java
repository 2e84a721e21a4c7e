package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Changed-flag bits for ActivityProject, one per member.
 */
public class ActivityProjectDataC implements Serializable {
  private static final long serialVersionUID = 1L;

  /** 
   * Changed-flag
   */
  public static final long mbProject = 0x00000001L;

  public long getMbProject() { return mbProject; }

  public void setMbProject(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnProject;

  public int getLnProject() { return lnProject; }

  public void setLnProject(int value) { lnProject = value; }

  /** 
   * Changed-flag
   */
  public static final long mbMajor = 0x00000002L;

  /**
   * Major and minor have no length field, since they are ints.
   */
  public long getMbMajor() { return mbMajor; }

  public void setMbMajor(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbMinor = 0x00000004L;

  public long getMbMinor() { return mbMinor; }

  public void setMbMinor(long value) { }

  /** 
   * Changed-flag
   */
  public static final long mbOptValue = 0x00000008L;

  public long getMbOptValue() { return mbOptValue; }

  public void setMbOptValue(long value) { }

  /** 
   * Length in UNICODE characters (only needed for members of type STRING)
   */

  protected int lnOptValue;

  public int getLnOptValue() { return lnOptValue; }

  public void setLnOptValue(int value) { lnOptValue = value; }

  /** 
   * Changed-flag: all members
   */
  public static final long mbAllMembers = 0x0000000FL;

  /**
   * Four members, bits 0 to 3, so the mask is 0x0F.
   */
  public long getMbAllMembers() { return mbAllMembers; }

  /**
   * Ignores its argument, like the other flag setters.
   */
  public void setMbAllMembers(long value) { }

}
