/*
 * Carries the arguments and the outcome of one findFirstConfigFiles call so that the whole call
 * can pass through an IxDataStream in either direction. read and write move the six public fields
 * in one fixed order. execute runs the call on the IXServicePortIF handed to it, fills either the
 * return field or the exception text, and then clears the object inputs. The same instance
 * therefore holds inputs before execute and results after it, and toString labels it with the
 * method name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFFindFirstConfigFiles implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo   ci;
	public FindConfigFileInfo findInfo;
	public int          max;
	public ConfigFileZ  configFileZ;
	/**
	 * Set by execute only when the call returns normally; it stays null when the call throws.
	 */
	public FindResult   ixdatastreamMethodReturn;
	/**
	 * Holds e.toString() of whatever execute caught, for example a ClassCastException when the
	 * target is not an IXServicePortIF.
	 */
	public String       ixdatastreamMethodException;

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException
	{
		return new IxDataStreamMethodIXServicePortIFFindFirstConfigFiles();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException
	{
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstConfigFiles o = (IxDataStreamMethodIXServicePortIFFindFirstConfigFiles) obj;

		// Fields must be read in exactly the order write emits them: ci, findInfo, max,
		// configFileZ, return value, exception text. Reordering either side desynchronises the
		// stream.
		o.ci = (ClientInfo)is.readObject();
		o.findInfo = (FindConfigFileInfo)is.readObject();
		o.max = is.readInt();
		o.configFileZ = (ConfigFileZ)is.readObject();
		o.ixdatastreamMethodReturn = (FindResult)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFFindFirstConfigFiles o = (IxDataStreamMethodIXServicePortIFFindFirstConfigFiles) obj;

		os.writeObject(o.ci);
		os.writeObject(o.findInfo);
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
		// The cast sits inside the try, so a wrong target type ends up in the exception field
		// instead of escaping execute.
		try
		{
			IXServicePortIF localTargetInterface = (IXServicePortIF) targetInterface;
			ixdatastreamMethodReturn = localTargetInterface.findFirstConfigFiles(ci, findInfo, max, configFileZ);
		}
		catch (Throwable e)
		{
			ixdatastreamMethodException = e.toString();
		}
		finally
		{
			// Clearing the object inputs makes a later write send nulls for them, so only the
			// result goes out. max is a primitive and keeps its value.
			ci = null;
			findInfo = null;
			configFileZ = null;
		}
	}

	@Override
	public String toString()
	{

		StringBuilder buf = new StringBuilder();
		buf.append("[");

		buf.append("findFirstConfigFiles,");

		// The return value and the exception text are left out, and after execute the cleared
		// inputs print as null.
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("findInfo=").append(findInfo);
		buf.append(",");
		buf.append("max=").append(max);
		buf.append(",");
		buf.append("configFileZ=").append(configFileZ);
		buf.append("]");
		return buf.toString();
	}
}
