/*
 * Serves IxDataStream requests arriving on a shared-memory channel. A reader thread, started by
 * the constructor, receives each message and wraps it in a Runnable. The subclass's
 * processInBackground decides where that Runnable runs. The Runnable passes the request bytes to
 * processRequest and sends the reply back in the same message. done lowers stopCount to end the
 * reader loop, closes the channel and waits briefly for the thread.
 */
package de.brivetor.ix.strm.ipc;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamServer;
import de.brivetor.utils.ipc.SharedMemoryIPC;
import de.brivetor.utils.net.RemoteException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class IxDataStreamServerIPC extends IxDataStreamServer
{
	public IxDataStreamServerIPC(String channelName, Map targetInterfaces, String serverStreamVersion, IxDataStream.Registry registry)
	{
		super(targetInterfaces, serverStreamVersion, registry, null);
		shmipc = new SharedMemoryIPC(channelName, false);
		// The reader starts inside the constructor, so processInBackground can be called before a
		// subclass constructor has finished.
		readerThread.start();
	}

	public IxDataStreamServerIPC(String channelName, Object targetInterface, String serverStreamVersion, IxDataStream.Registry registry)
	{
		super(targetInterface, serverStreamVersion, registry, null);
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
				// recv filled this stream with the request bytes. They are copied out, and the
				// stream is reset so it collects the response instead.
				ByteArrayOutputStream bos = (ByteArrayOutputStream)msg.out;
				byte [] buf = bos.toByteArray();
				ByteArrayInputStream bis = new ByteArrayInputStream(buf);
				bos.reset();
				processRequest(null, null, bis, bos, null);
				buf = bos.toByteArray();
				// The reply goes into msg.in and msg.out is cleared, so send transmits the
				// response on the message it came from.
				msg.in = new ByteArrayInputStream(buf);
				msg.out = null;
				shmipc.send(msg);
			}
			catch (IOException e)
			{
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
				// stopCount starts at 1, so the loop runs until done brings the count to 0 or
				// below.
				while (addAndGetStopCount(0) > 0)
				{
					SharedMemoryIPC.Message msg = new SharedMemoryIPC.Message(null, new ByteArrayOutputStream());
	 				if (shmipc.recv(msg))
					{
	 					MyRunnable run = new MyRunnable(msg);
	 					try
						{
							processInBackground(run);
						}
						catch (RemoteException ex)
						{
							// A task that processInBackground rejects is only logged, and that
							// request never gets a reply.
							log.warn(ex);
						}
					}
					else
					{
						// A failed receive ends the reader thread, whatever the stop count is.
						break;
					}
				}
			}
			catch (Exception ex)
			{
				log.error("Reader thread terminated." + ex.getMessage());
			}
		}
	}
	
	public void done()
	{
		addAndGetStopCount(-1);
		shmipc.done();
		try
		{
			// Waits at most 10000 ms for the reader to exit. An interrupt ends the wait silently.
			readerThread.join(10000);
		}
		catch (InterruptedException e)
		{
		}
	}

	public abstract void processInBackground(Runnable run) throws RemoteException;

	Log log = LogFactory.getLog(IxDataStreamServerIPC.class);
	SharedMemoryIPC shmipc;
	int stopCount = 1;
	MyReaderThread readerThread = new MyReaderThread();	
	
	/**
	 * Synchronized so that the reader thread and done see the same count. Passing 0 just reads it.
	 */
	private synchronized int addAndGetStopCount(int add)
	{
		stopCount += add;
		return stopCount;
	}
}
