package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p>
 * Request bits for the EditInfo members together with the requested sord
 * members.
 * </p>
 */
public class EditInfoZ extends ValueClass implements Serializable
{
  private static final long serialVersionUID = 1L;

  // member variables
  protected long   bset;

  protected SordZ  sordZ;

  // constructors
  public EditInfoZ()
  {
  }

  /**
   * The SordZ is copied, so changing this object never touches shared constants such as
   * SordC.mbAll.
   */
  public EditInfoZ(long mbReq, SordZ sordZ)
  {
    this.bset    = mbReq;

    // Copy the SordZ so that shared instances are not modified.
    this.sordZ  = new SordZ(sordZ);
  }

  /**
   * Copies rhs, including its SordZ, so the two objects do not share sord bits.
   */
  public EditInfoZ(EditInfoZ rhs)
  {
    bset    = rhs.bset;

    // Copy the SordZ so that shared instances are not modified.
    sordZ  = new SordZ(rhs.sordZ);
  }

  /**
   * <p> Request bits of the EditInfo members.
   */
  public long getBset()
  {
    return bset;
  }

  public void setBset(long bset)
  {
    this.bset = bset;
  }

  /**
   * Sets the given bits; bits that are already set stay set.
   */
  public void add(long m)
  {
    bset |= m;
  }

  /**
   * Clears the given bits; all other bits are kept.
   */
  public void sub(long m)
  {
    bset &= ~m;
  }

  /**
   * True only if every bit of m is set; with m = 0 it is always true.
   */
  public boolean isAllTrue(long m)
  {
    return (bset & m) == m;
  }

  /**
   * True if any bit of m is set; with m = 0 it is always false.
   */
  public boolean isTrue(long m)
  {
    return (bset & m) != 0;
  }

  /**
   * <p>
   * The properties of the used sord.
   * </p>
   */
  public SordZ getSordZ()
  {
    return sordZ;
  }

  /**
   * Stores the SordZ without copying it, unlike the constructors.
   */
  public void setSordZ(SordZ sordZ)
  {
    this.sordZ = sordZ;
  }

  /**
   * <p> Compares the request bits and the sord bits; a missing SordZ equals
   * one without bits.
   */
  @Override
  public boolean equals(Object rhs)
  {
    if(rhs instanceof EditInfoZ)
    {
      if(bset != ((EditInfoZ)rhs).bset)
        return false;

      SordZ rhsSordZ = ((EditInfoZ)rhs).sordZ;
      if(rhsSordZ == null)
      {
        // A null SordZ counts as equal to a SordZ whose bset is 0.
        return (sordZ == null) || (sordZ.bset == 0);
      }
      // At this point rhsSordZ is not null, so only its bset decides the result.
      if(sordZ == null)
      {
        if(rhsSordZ == null || rhsSordZ.bset == 0)
          return true;
        else
          return false;
      }
      if(sordZ.bset != rhsSordZ.bset)
        return false;
      return true;
    }
    else
      return false;
  }

  @Override
  public int hashCode()
  {
    int hash = 7;
    hash = 59 * hash + (int) (this.bset ^ (this.bset >>> 32));
    // This uses SordZ.hashCode, while equals compares only the sord bset and treats null like 0.
    // Keep the two in step when changing either.
    hash = 59 * hash + (this.sordZ != null ? this.sordZ.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString()
  {
    StringBuffer sbuf = new StringBuffer();

    sbuf.append("[");
    // The named presets are checked in this order, and the first match wins. A value that matches
    // none is printed as hex bits plus the SordZ.
    if(equals(EditInfoC.mbAll))
      sbuf.append("mbAll");
    else if(equals(EditInfoC.mbAttachment))
      sbuf.append("mbAttachment");
    else if(equals(EditInfoC.mbBasicData))
      sbuf.append("mbBasicData");
    else if(equals(EditInfoC.mbDocument))
      sbuf.append("mbDocument");
    else if(equals(EditInfoC.mbNotes))
      sbuf.append("mbNotes");
    else if(equals(EditInfoC.mbOnlyId))
      sbuf.append("mbOnlyId");
    else if(equals(EditInfoC.mbOnlyLock))
      sbuf.append("mbOnlyLock");
    else if(equals(EditInfoC.mbSord))
      sbuf.append("mbSord");
    else if(equals(EditInfoC.mbSordDoc))
      sbuf.append("mbSordDoc");
    else if(equals(EditInfoC.mbSordDocAtt))
      sbuf.append("mbSordDocAtt");
    else if(equals(EditInfoC.mbSordDocSmallContent))
      sbuf.append("mbSordDocSmallContent");
    else if(equals(EditInfoC.mbSordLean))
      sbuf.append("mbSordLean");
    else if(equals(EditInfoC.mbSordNotes))
      sbuf.append("mbSordNotes");
    else if(equals(EditInfoC.mbSordPreviewSmallContent))
      sbuf.append("mbSordPreviewSmallContent");
    else
      sbuf.append("0x").append(Long.toHexString(bset)).append(",").append(sordZ);
    sbuf.append("]");

    return sbuf.toString();
  }

}
