package de.brivetor.ix.client;

/**
* Result of a server notification.
*/
public class NotifyServerResult extends ValueClass {
  /**
   * This class has no fields, only what it inherits from ValueClass.
   */
  private static final long serialVersionUID = 1L;

  /**
   * create a NotifyServerResult
   */
  public NotifyServerResult() {
  }

}
