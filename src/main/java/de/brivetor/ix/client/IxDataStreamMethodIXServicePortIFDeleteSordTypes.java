/*
 * Carries one deleteSordTypes call on IXServicePortIF over an IxDataStream. write and read move
 * the client info, the int id array, the unlock value and an error text in one fixed order. The
 * receiving side fills a fresh instance from createObject via read, then execute runs the call on
 * the target object. read and write must keep the same field order, or every later field is
 * decoded as the wrong type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFDeleteSordTypes implements IxDataStream.Serialize, IxDataStream.Method
{
	public ClientInfo ci;
	public int [] sordTypeIds;
	public LockZ unlockZ;
	/**
	 * Gets toString() of any Throwable thrown by the call in execute; it is null after a normal
	 * return.
	 */
	public String ixdatastreamMethodException;

	public IxDataStreamMethodIXServicePortIFDeleteSordTypes()
	{
	}

	@Override
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFDeleteSordTypes();
	}

	@Override
	public Object createArray(int size) throws InstantiationException, IllegalAccessException {
		return null;
	}

	@Override
	public void read(IxDataStream.Input is, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteSordTypes o = (IxDataStreamMethodIXServicePortIFDeleteSordTypes)obj;
		o.ci = (ClientInfo)is.readObject();
		o.sordTypeIds = (int[])is.readArrayInt();
		o.unlockZ = (LockZ)is.readObject();
		o.ixdatastreamMethodException = (String)is.readString();
	}

	@Override
	public void write(IxDataStream.Output os, Object obj) throws IOException
	{
		IxDataStreamMethodIXServicePortIFDeleteSordTypes o = (IxDataStreamMethodIXServicePortIFDeleteSordTypes)obj;
		os.writeObject(o.ci);
		os.writeArrayInt((int[])o.sordTypeIds);
		os.writeObject(o.unlockZ);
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
			localTargetInterface.deleteSordTypes(ci, sordTypeIds, unlockZ);
		} catch (Throwable e)
		{
			this.ixdatastreamMethodException = e.toString();
		} finally {
			ci = null;
			unlockZ = null;
		}
	}

	public String toString()
	{
		StringBuilder buf = new StringBuilder();
		buf.append("[");
		buf.append("deleteSordTypes,");
		buf.append("ci=").append(ci);
		buf.append(",");
		buf.append("sordTypeIds=");
		if (sordTypeIds != null) {
			buf.append("#").append(sordTypeIds.length).append("[");
			for (int i=0;i < ((int[])sordTypeIds).length; i++) {
				if (i!=0) {
					buf.append(",");
				}
				if (i == 5 && i < ((int[])sordTypeIds).length) {
					buf.append("...");
					break;
				}
				buf.append(((int[])sordTypeIds)[i]);
			}
			buf.append("]");
		} else {
			buf.append("null");
		}
		buf.append(",");
		buf.append("unlockZ=").append(unlockZ);
		buf.append("]");
		return buf.toString();
	}
}
