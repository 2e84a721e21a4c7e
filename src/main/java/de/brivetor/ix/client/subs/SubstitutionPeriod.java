/*
 * Holds one substitution period as three strings: a substitution guid plus start and end dates,
 * kept as text and never parsed or checked here. Equality and the string form use all three
 * fields.
 */
package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

public class SubstitutionPeriod extends ValueClass
{
  private static final long serialVersionUID = 5361622844219648882L;
  protected String substitutionGuid;
  protected String startIsodate;
  protected String endIsodate;

  public SubstitutionPeriod()
  {
    // empty by design
  }

  /**
   * Copies the three String references; a null argument leaves every field null, matching the
   * no-argument constructor.
   */
  public SubstitutionPeriod(SubstitutionPeriod rhs)
  {
    if (rhs != null) {
      this.substitutionGuid = rhs.substitutionGuid;
      this.startIsodate = rhs.startIsodate;
      this.endIsodate = rhs.endIsodate;
    }
  }

  @Override
  public boolean equals(Object obj)
  {
    // Equality needs the exact same runtime class, so an instance of a subclass never equals a
    // plain SubstitutionPeriod.
    if (obj == null) {
      return false;
    } else if (getClass() != obj.getClass()) {
      return false;
    }
    SubstitutionPeriod rhs = (SubstitutionPeriod) obj;
    // Each field matches when both are null or equal by String.equals; for example, start null
    // against null matches, but null against "x" does not.
    return (((this.substitutionGuid != null && this.substitutionGuid.equals(rhs.substitutionGuid)) || (this.substitutionGuid == null && rhs.substitutionGuid == null))
        && ((this.startIsodate != null && this.startIsodate.equals(rhs.startIsodate)) || (this.startIsodate == null && rhs.startIsodate == null))
        && ((this.endIsodate != null && this.endIsodate.equals(rhs.endIsodate)) || (this.endIsodate == null && rhs.endIsodate == null)));
  }

  public String getStartIsodate()
  {
    return startIsodate;
  }

  public void setStartIsodate(String startIsodate)
  {
    this.startIsodate = startIsodate;
  }

  public String getEndIsodate()
  {
    return endIsodate;
  }

  public void setEndIsodate(String endIsodate)
  {
    this.endIsodate = endIsodate;
  }

  public String getSubstitutionGuid()
  {
    return substitutionGuid;
  }

  public void setSubstitutionGuid(String substitutionGuid)
  {
    this.substitutionGuid = substitutionGuid;
  }

  @Override
  public String toString()
  {
    // Null fields appear as the text "null".
    return "[substitutionGuid=" + substitutionGuid + ", startIsodate=" + startIsodate + ", endIsodate=" + endIsodate + "]";
  }

}
