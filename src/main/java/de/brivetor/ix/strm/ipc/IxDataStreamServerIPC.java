/*
 * Serves data stream requests that arrive over a shared memory channel opened in server mode. Each
 * constructor starts a reader thread that loops on recv. It wraps each message in a MyRunnable and
 * passes it to the subclass's processInBackground. The runnable turns the received bytes into a
 * request, runs processRequest with a null client version, puts the response bytes into msg.in and
 * sends the message back. stopCount starts at 1 and keeps the loop going; done drops it to 0,
 * closes the channel and waits up to ten seconds for the reader.
 */
package de.brivetor.ix.strm.ipc;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamServer;
import de.brivetor.utils.ipc.SharedMemoryIPC;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract executor of data stream requests coming in over IPC. 
 *
 */
public abstract class IxDataStreamServerIPC extends IxDataStreamServer
{
  Log log = LogFactory.getLog(IxDataStreamServerIPC.class);
  
  SharedMemoryIPC shmipc;
  
  int stopCount = 1;
  
  /**
   * Created with the instance but started only by the constructors, after shmipc is assigned, so
   * the thread finds the channel set.
   */
  MyReaderThread readerThread = new MyReaderThread();

  public IxDataStreamServerIPC(
      String channelName, 
      Map targetInterfaces,
      String serverStreamVersion, 
      IxDataStream.Registry registry)
  {
    super(targetInterfaces, serverStreamVersion, registry);
    shmipc = new SharedMemoryIPC(channelName, false);
    readerThread.start();
  }

  public IxDataStreamServerIPC(
      String channelName, 
      Object targetInterface,
      String serverStreamVersion, 
      IxDataStream.Registry registry)
  {
    super(targetInterface, serverStreamVersion, registry);
    shmipc = new SharedMemoryIPC(channelName, false);
    readerThread.start();
  }
  
  private class MyRunnable implements Runnable
  {
    SharedMemoryIPC.Message msg;
    
    public MyRunnable(SharedMemoryIPC.Message msg)
    {
      this.msg = msg;
    }
    
    public void run()
    {
      try
      {
        // The cast holds because the reader thread always creates messages with a
        // ByteArrayOutputStream.
        ByteArrayOutputStream bos = (ByteArrayOutputStream) msg.out;
        byte buf[] = bos.toByteArray();
        ByteArrayInputStream bis = new ByteArrayInputStream(buf);
        // The buffer is emptied so the same stream collects the response.
        bos.reset();
        
        processRequest(null, bis, bos);
  
        buf = bos.toByteArray();

        msg.in = new ByteArrayInputStream(buf);
        // The response moves to msg.in and out is cleared before the message goes back over the
        // channel.
        msg.out = null;
        
        shmipc.send(msg);
      }
      catch (IOException e)
      {
        // On failure the error is only logged and no reply is sent for this message.
        log.error("process request failed. ", e);
      }
    }
    
  }
  
  private class MyReaderThread extends Thread
  {
    public void run()
    {
      try
      {
        // Adding 0 just reads the counter under the lock; done's decrement ends the loop on the
        // next pass.
        while (addAndGetStopCount(0) > 0)
        {
          SharedMemoryIPC.Message msg = new SharedMemoryIPC.Message(null, new ByteArrayOutputStream());
          // A failed receive ends the thread at once.
          if (!shmipc.recv(msg))
            return;
          MyRunnable run = new MyRunnable (msg);
          try
          {
            processInBackground(run);
          }
          catch (RemoteException ex)
          {
            // A scheduling refusal skips this one message; the loop keeps receiving.
            log.warn(ex);
          }
        }
      }
      catch (Exception ex)
      {
        log.error("Reader thread terminated."+ex.getMessage());
      }
    }
  }
  
  public void done()
  {
    addAndGetStopCount(-1);
    shmipc.done();
    try
    {
      readerThread.join(10000);
    }
    catch (InterruptedException e)
    {
      // ignored
    }
  }

  public abstract void processInBackground(Runnable run) throws RemoteException;

  /**
   * Synchronized because the reader thread and done change and read the counter from different
   * threads.
   */
  private synchronized int addAndGetStopCount(int add)
  {
    stopCount += add;
    return stopCount;
  }
  
}
