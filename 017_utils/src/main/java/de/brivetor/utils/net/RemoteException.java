package de.brivetor.utils.net;

/**
 * Thrown when a call to a remote server fails, or the server reports an
 * exception for the call.
 */
public class RemoteException extends Exception
{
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
