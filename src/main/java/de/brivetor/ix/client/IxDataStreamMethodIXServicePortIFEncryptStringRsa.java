/*
 * Carries one encryptStringRsa call on IXServicePortIF through an IxDataStream, including its
 * String result. read and write move the client info, key, data, the encryptNotDecrypt flag, the
 * result and an error text in one fixed order. execute runs the call on the target and keeps
 * either the returned string in ixdatastreamMethodReturn or the Throwable's text in
 * ixdatastreamMethodException.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFEncryptStringRsa implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public String key;
	public String data;
	public boolean encryptNotDecrypt;
	/**
	 * Set only when encryptStringRsa returns normally; it stays null if the call throws.
	 */
	public String ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;

	public IxDataStreamMethodIXServicePortIFEncryptStringRsa()
	{
	}

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFEncryptStringRsa();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFEncryptStringRsa o = (IxDataStreamMethodIXServicePortIFEncryptStringRsa)obj;
		o.ci = (ClientInfo)is.readObject();
		o.key = (String)is.readString();
		o.data = (String)is.readString();
		// The flag sits between data and the result and is read with readBoolean to match
		// writeBoolean in write.
		o.encryptNotDecrypt = (boolean)is.readBoolean();
		o.ixdatastreamMethodReturn = (String)is.readString();
		o.ixdatastreamMethodException = (String)is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFEncryptStringRsa o = (IxDataStreamMethodIXServicePortIFEncryptStringRsa)obj;
		os.writeObject(o.ci);
		os.writeString(o.key);
		os.writeString(o.data);
		os.writeBoolean(o.encryptNotDecrypt);
		os.writeString(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}

	@Override
	public String getInterfaceName() {
		return "IXServicePortIF";
	}

	@Override
	public void execute(Object targetInterface) {
		try {
			IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
			this.ixdatastreamMethodReturn = localTargetInterface.encryptStringRsa(ci, key, data, encryptNotDecrypt);
		} catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			key = null;
			data = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("encryptStringRsa,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("key=").append(key);
		buf.append(",");
		buf.append("data=").append(data);
		buf.append(",");
		buf.append("encryptNotDecrypt=").append(encryptNotDecrypt);
		buf.append("]");
		return buf.toString();
	}
}
