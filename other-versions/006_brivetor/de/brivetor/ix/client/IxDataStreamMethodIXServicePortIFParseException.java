/*
 * Packs a parseException request on IXServicePortIF, which takes an exception string and returns
 * IXExceptionData, into an object the IxDataStream can serialize and later run. On the stream the
 * field order is ci, exceptionString, the result, then the failure text, and it is identical in
 * read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFParseException implements IxDataStream.Method
{
	public ClientInfo ci;
	public String exceptionString;
	public IXExceptionData ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFParseException();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFParseException[len];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFParseException o = (IxDataStreamMethodIXServicePortIFParseException)obj;
		o.ci = (ClientInfo)is.readObject();
		o.exceptionString = is.readString();
		o.ixdatastreamMethodReturn = (IXExceptionData)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFParseException o = (IxDataStreamMethodIXServicePortIFParseException)obj;
		os.writeObject(o.ci);
		os.writeString(o.exceptionString);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	/**
	 * Stores the returned IXExceptionData. When the cast or call throws, only the throwable's text
	 * is recorded and the result field is left untouched.
	 */
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    this.ixdatastreamMethodReturn = localTargetInterface.parseException(this.ci,this.exceptionString);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.exceptionString = null;
		}
	}
}
