package de.brivetor.ix.client;

/**
 * <p>
 * <b> Member constants of DocVersion. </b>
 * </p>
 */
public class DocVersionC implements java.io.Serializable
{
  /**
   * <p>
   * Upload result value for an error.
   * </p>
   */
  public static final String UPLOAD_RESULT_ERROR = "ERROR";
  /**
   * <p>
   * Bit value for {@link DocVersion#flags flags} member
   * <p>
   */
  public static final int FLAG_MILESTONE = 1;

  private static final long serialVersionUID = 1L;

  /**
   * <p> Milestone flag constant, see {@link #FLAG_MILESTONE}. </p>
   */
  public int getFLAG_MILESTONE()
  {
    // Always returns 1, the value of FLAG_MILESTONE, without reading any field.
    return 1;
  }

  /**
   * Does nothing; the milestone flag is a constant, so a value passed here is dropped.
   */
  public void setFLAG_MILESTONE(int flagMilestone)
  {
  }

  /**
   * Starts at 0 and is changed only through its setter.
   */
  protected int lnComment = 0;

  public int getLnComment()
  {
    return this.lnComment;
  }

  public void setLnComment(int lnComment)
  {
    this.lnComment = lnComment;
  }

  protected int lnVersion = 0;

  public int getLnVersion()
  {
    return this.lnVersion;
  }

  public void setLnVersion(int lnVersion)
  {
    this.lnVersion = lnVersion;
  }

  protected int lnExt = 0;

  public int getLnExt()
  {
    return this.lnExt;
  }

  public void setLnExt(int lnExt)
  {
    this.lnExt = lnExt;
  }

}
