/*
 * Encodes a queryJobState request on IXServicePortIF. ClientInfo, a job GUID string and three
 * boolean flags go in, a JobState comes back, and any failure is kept as text. read and write move
 * the seven fields in a fixed order, with the flags between the GUID and the result, and execute
 * runs the query against a target.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFQueryJobState implements IxDataStream.Method
{
	public ClientInfo ci;
	public String jobGuid;
	public boolean activeJobs;
	public boolean finishedJobs;
	public boolean fullInfo;
	public JobState ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFQueryJobState();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFQueryJobState[len];
	}
	
	/**
	 * The three booleans follow jobGuid in the order active, finished, fullInfo. Swapping them in
	 * only read or only write would silently swap the flags' meanings.
	 */
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFQueryJobState o = (IxDataStreamMethodIXServicePortIFQueryJobState)obj;
		o.ci = (ClientInfo)is.readObject();
		o.jobGuid = is.readString();
		o.activeJobs = is.readBoolean();
		o.finishedJobs = is.readBoolean();
		o.fullInfo = is.readBoolean();
		o.ixdatastreamMethodReturn = (JobState)is.readObject();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFQueryJobState o = (IxDataStreamMethodIXServicePortIFQueryJobState)obj;
		os.writeObject(o.ci);
		os.writeString(o.jobGuid);
		os.writeBoolean(o.activeJobs);
		os.writeBoolean(o.finishedJobs);
		os.writeBoolean(o.fullInfo);
		os.writeObject(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    this.ixdatastreamMethodReturn = localTargetInterface.queryJobState(this.ci,this.jobGuid,this.activeJobs,this.finishedJobs,this.fullInfo);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.jobGuid = null;
		}
	}
}
