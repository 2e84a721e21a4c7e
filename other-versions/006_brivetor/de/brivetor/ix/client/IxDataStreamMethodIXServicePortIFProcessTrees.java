/*
 * Bundles a processTrees invocation on IXServicePortIF so it can be sent over an IxDataStream and
 * executed on the receiving side. ClientInfo, NavigationInfo and ProcessInfo go in and a JobState
 * comes out. Every field goes through readObject and writeObject except the trailing exception
 * string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFProcessTrees implements IxDataStream.Method
{
	public ClientInfo ci;
	public NavigationInfo navigationInfo;
	public ProcessInfo procInfo;
	public JobState ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFProcessTrees();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFProcessTrees[len];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFProcessTrees o = (IxDataStreamMethodIXServicePortIFProcessTrees)obj;
		o.ci = (ClientInfo)is.readObject();
		o.navigationInfo = (NavigationInfo)is.readObject();
		o.procInfo = (ProcessInfo)is.readObject();
		o.ixdatastreamMethodReturn = (JobState)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	/**
	 * The write order must stay ci, navigationInfo, procInfo, return value, exception text to
	 * match read, because nothing here writes field names that could realign them.
	 */
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFProcessTrees o = (IxDataStreamMethodIXServicePortIFProcessTrees)obj;
		os.writeObject(o.ci);
		os.writeObject(o.navigationInfo);
		os.writeObject(o.procInfo);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	/**
	 * A ClassCastException from a wrong target, or any exception from processTrees, is turned into
	 * its toString() form. The argument fields are nulled afterward in every case.
	 */
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    this.ixdatastreamMethodReturn = localTargetInterface.processTrees(this.ci,this.navigationInfo,this.procInfo);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.navigationInfo = null;
			this.procInfo = null;
		}
	}
}
