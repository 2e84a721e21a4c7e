package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p>
 * A stop word.
 * </p>
 */
public class EloFtStop extends ValueClass implements Serializable
{
  private static final long serialVersionUID = 1L;

  // member variables
  protected String stopword;

  // constructors
  public EloFtStop()
  {
  }

  public EloFtStop(EloFtStop rhs)
  {
    // Copies the change bits as well, so the copy reports the same changed members.
    changedMembers = rhs.changedMembers;
    stopword = rhs.stopword;
  }

  /**
   * <p> The stop word.
   * </p>
   */

  public String getStopword()
  {
    // Replaces a null stopword with an empty string, so this getter never returns null.
    if(stopword == null)
      stopword = "";

    return stopword;
  }

  public void setStopword(String stopword)
  {
    this.stopword = stopword;
    // Marks the stopword as changed, even when the new value is null.
    this.changedMembers |= EloFtStopC.mbStopword;
  }
}
