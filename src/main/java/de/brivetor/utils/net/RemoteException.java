package de.brivetor.utils.net;

/**
 * Thrown when a call to a remote server fails, or the server reports an
 * exception for the call. It is a BYPS remote exception, so the calls of the
 * older stream wire can implement the BYPS service interfaces.
 */
public class RemoteException extends byps.RemoteException
{
  /**
   * Fixed, so serialized instances stay compatible as long as the fields do not change.
   */
  private static final long serialVersionUID = 1L;

  public RemoteException()
  {
    super();
  }

  public RemoteException(String msg)
  {
    super(msg);
  }

  public RemoteException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
