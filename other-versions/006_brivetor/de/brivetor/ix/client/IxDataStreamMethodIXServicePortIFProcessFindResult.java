/*
 * A streamable request object for processFindResult on IXServicePortIF. It holds the client info,
 * a search id string and a ProcessInfo, plus the JobState answer and any failure text.
 * createObject and createArray let the stream build instances and arrays of this type. read and
 * write transfer the five fields in one shared order, and execute makes the call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFProcessFindResult implements IxDataStream.Method
{
	public ClientInfo ci;
	public String searchId;
	public ProcessInfo procInfo;
	public JobState ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFProcessFindResult();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFProcessFindResult[len];
	}
	
	/**
	 * readObject results are cast to the expected types, so a stream whose objects are out of
	 * order fails here with a ClassCastException.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFProcessFindResult o = (IxDataStreamMethodIXServicePortIFProcessFindResult)obj;
		o.ci = (ClientInfo)is.readObject();
		o.searchId = is.readString();
		o.procInfo = (ProcessInfo)is.readObject();
		o.ixdatastreamMethodReturn = (JobState)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFProcessFindResult o = (IxDataStreamMethodIXServicePortIFProcessFindResult)obj;
		os.writeObject(o.ci);
		os.writeString(o.searchId);
		os.writeObject(o.procInfo);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    this.ixdatastreamMethodReturn = localTargetInterface.processFindResult(this.ci,this.searchId,this.procInfo);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.searchId = null;
			this.procInfo = null;
		}
	}
}
