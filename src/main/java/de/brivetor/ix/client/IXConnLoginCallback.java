package de.brivetor.ix.client;

/**
 * Callback interface for login and relogin events.
 */
public interface IXConnLoginCallback
{ 
  /**
   * Called after a successful login or relogin.
   */
  public void onLogin();
}
