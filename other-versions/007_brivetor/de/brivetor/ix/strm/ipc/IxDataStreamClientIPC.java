/*
 * Sends serialized IxDataStream.Method requests over a shared-memory channel and returns the
 * decoded reply. Each call encodes the method into a byte buffer using the current stream version.
 * It exchanges those bytes through SharedMemoryIPC.sendReceive, then decodes the answer. negotiate
 * sets the starting version and makes an empty round trip, and every reply's version replaces the
 * stored one.
 */
package de.brivetor.ix.strm.ipc;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.ipc.SharedMemoryIPC;
import de.brivetor.utils.net.RemoteException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;

public class IxDataStreamClientIPC implements IxDataStreamClient
{
	public IxDataStreamClientIPC(String channelName, IxDataStream.Registry registry)
	{
		shmipc = new SharedMemoryIPC(channelName, true);
		this.registry = registry;
	}

	public void done()
	{
		shmipc.done();
	}

	public String getJSESSIONID()
	{
		return null;
	}

	public String getStreamVersion()
	{
		return streamVersion;
	}

	public boolean negotiate(String maxStreamVersion, boolean throwEx) throws IOException
	{
		// The requested maximum is used to encode the empty request. A successful reply then
		// overwrites it with the version the server answered with.
		this.streamVersion = maxStreamVersion;
		boolean ret = false;
		try
		{
			// An empty round trip lets the server answer with the stream version it accepts.
			sendReceive(null);
			ret = true;
		}
		catch (IOException e)
		{
			// With throwEx false, a failed round trip returns false and leaves streamVersion at
			// the requested maximum.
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
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			IxDataStream.Output os = new IxDataStream.Output(bos, registry, streamVersion);
			os.writeObject(m);

			ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
			// bis already holds its own copy of the request bytes, so the same stream can be
			// emptied and reused to collect the response.
			bos.reset();
			if (shmipc.sendReceive(bis, bos))
			{
				bis = new ByteArrayInputStream(bos.toByteArray());
				final IxDataStream.Input is = new IxDataStream.Input(bis, registry, streamVersion);
				// Later requests are encoded with the version carried by this reply.
				streamVersion = is.version;
				ret = (IxDataStream.Method)is.readObject();
			}
			else
			{
				throw new RemoteException("Missing response");
			}
		}
		catch (RemoteException e)
		{
			// Rethrown unchanged so the Throwable handler below does not wrap it a second time.
			throw e;
		}
		catch (Throwable e)
		{
			throw new RemoteException("Send method failed. ", e);
		}
		return ret;
	}

	public Properties getStatusProperties() throws IOException
	{
		return null;
	}

	private IxDataStream.Registry registry;
	private SharedMemoryIPC shmipc;
	private String streamVersion;
}
