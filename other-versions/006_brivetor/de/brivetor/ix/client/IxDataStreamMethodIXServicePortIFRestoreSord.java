/*
 * Describes a restoreSord call on IXServicePortIF as an object the IxDataStream can serialize and
 * run. ClientInfo, an object id and RestoreOptions go in, and a boolean comes out. write and read
 * use the same five-step order, with the boolean result handled by readBoolean and writeBoolean
 * rather than as an object.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFRestoreSord implements IxDataStream.Method
{
	public ClientInfo ci;
	public String objId;
	public RestoreOptions restoreOptions;
	/**
	 * This is false on a fresh instance and stays false if the call throws, so false alone does
	 * not show that the call ran. Check ixdatastreamMethodException as well.
	 */
	public boolean ixdatastreamMethodReturn;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFRestoreSord();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFRestoreSord[len];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFRestoreSord o = (IxDataStreamMethodIXServicePortIFRestoreSord)obj;
		o.ci = (ClientInfo)is.readObject();
		o.objId = is.readString();
		o.restoreOptions = (RestoreOptions)is.readObject();
		o.ixdatastreamMethodReturn = is.readBoolean();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFRestoreSord o = (IxDataStreamMethodIXServicePortIFRestoreSord)obj;
		os.writeObject(o.ci);
		os.writeString(o.objId);
		os.writeObject(o.restoreOptions);
		os.writeBoolean(o.ixdatastreamMethodReturn);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	/**
	 * If the cast or restoreSord throws, the result is left unchanged and the throwable's text is
	 * recorded. The three arguments are cleared afterward either way.
	 */
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    this.ixdatastreamMethodReturn = localTargetInterface.restoreSord(this.ci,this.objId,this.restoreOptions);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.objId = null;
			this.restoreOptions = null;
		}
	}
}
