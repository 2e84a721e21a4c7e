package de.brivetor.ix.strm.ipc;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.ipc.SharedMemoryIPC;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Client that exchanges data stream requests with a server process over a named shared memory
 * channel.
 */
public class IxDataStreamClientIPC implements IxDataStreamClient
{
  private IxDataStream.Registry registry;
  
  private SharedMemoryIPC shmipc;
  
  private String streamVersion;
  
  /**
   * @param channelName Name of the shared memory channel
   */
  public IxDataStreamClientIPC(String channelName, IxDataStream.Registry registry)
  {
    shmipc = new SharedMemoryIPC(channelName, true);
    this.registry = registry;
  }
  
  public void done()
  {
    shmipc.done();
  }
  
  public String getStreamVersion()
  {
    return streamVersion;
  }

  /**
   * Uses the given version as stream version and sends a ping request.
   * The version returned by the server replaces it.
   */
  public boolean negotiate(String maxStreamVersion, boolean throwEx)
      throws IOException
  {
    // The requested maximum is used to write the ping request, and sendReceive then replaces it
    // with the version in the reply.
    streamVersion = maxStreamVersion;
    
    boolean ret = false;
    
    try
    {
      // A null method serves as the ping request, and the server answers it without executing
      // anything.
      sendReceive(null);  // send ping request
      ret = true;
    }
    catch (IOException e)
    {
      if (throwEx)
        throw e;
    }
    
    return ret;
  }

  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException
  {
    IxDataStream.Method ret = null;
    
    try 
    {
      // write method into byte array
      
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      IxDataStream.Output os = new IxDataStream.Output(bos, registry, streamVersion);
      os.writeObject(m);
      
      // send byte array

      ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
      // The same buffer is reused to collect the response once the request bytes have been copied
      // out.
      bos.reset();
      if (!shmipc.sendReceive(bis, bos))
        throw new RemoteException ("Missing response");

      // receive byte array and convert to method
    
      bis = new ByteArrayInputStream(bos.toByteArray());
      IxDataStream.Input is = new IxDataStream.Input(bis, registry, streamVersion);
      // Each reply updates the stream version, not just the reply to the ping.
      streamVersion = is.version;
      ret = (IxDataStream.Method)is.readObject();
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw new RemoteException ("Send method failed. ", e);
    }
    return ret;
  }

  /**
   * Always returns null.
   */
  public Properties getStatusProperties() throws IOException
  {
    return null;
  }

  /**
   * Always returns null.
   */
  public String getJSESSIONID()
  {
    return null;
  }

}
