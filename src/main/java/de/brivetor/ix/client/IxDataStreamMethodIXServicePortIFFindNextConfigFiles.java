/*
 * Encodes one findNextConfigFiles call for IxDataStream: five inputs (ci, searchId, idx, max,
 * configFileZ), a FindResult slot and an error-text slot. write and read process these fields in
 * an identical order. execute forwards the inputs to an IXServicePortIF, stores the return value
 * or the error text, and finally nulls the object inputs. After that, mainly the outcome and the
 * two ints remain.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindNextConfigFiles implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo   ci;
	public String       searchId;
	public int          idx;
	public int          max;
	public ConfigFileZ  configFileZ;
	/**
	 * Populated by a successful execute, or by read when the stream carried a value.
	 */
	public FindResult   ixdatastreamMethodReturn;
	/**
	 * Receives e.toString() from the catch in execute; it stays null when the call succeeds.
	 */
	public String       ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindNextConfigFiles();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindNextConfigFiles o = (IxDataStreamMethodIXServicePortIFFindNextConfigFiles) obj;

		// These reads must mirror write step for step, since the stream has no field tags.
		// searchId uses readString, and idx and max use readInt.
		o.ci = (ClientInfo)is.readObject();
		o.searchId = is.readString();
		o.idx = is.readInt();
		o.max = is.readInt();
		o.configFileZ = (ConfigFileZ)is.readObject();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindNextConfigFiles o = (IxDataStreamMethodIXServicePortIFFindNextConfigFiles) obj;

		os.writeObject(o.ci);
		os.writeString(o.searchId);
		os.writeInt(o.idx);
		// max follows idx directly; both are plain ints, so only their position tells them apart.
		os.writeInt(o.max);
		os.writeObject(o.configFileZ);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	@Override
	public String getInterfaceName()
	{
		return "IXServicePortIF";
	}

	@Override
	public void execute(Object targetInterface)
	{
		// Catching Throwable means execute always returns normally, with failures recorded as
		// text.
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findNextConfigFiles(ci, searchId, idx, max, configFileZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// Dropping ci, searchId and configFileZ in finally makes a subsequent write send nulls
			// for them. idx and max keep their values.
			ci = null;
			searchId = null;
			configFileZ = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findNextConfigFiles,");

		// Prints the method name and the five inputs in declaration order, but not the result or
		// the error.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("searchId=").append(searchId);
		buf.append(",");
		buf.append("idx=").append(idx);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append(",");
		buf.append("configFileZ=").append(configFileZ);
		buf.append("]");
		return buf.toString();
	}
}
