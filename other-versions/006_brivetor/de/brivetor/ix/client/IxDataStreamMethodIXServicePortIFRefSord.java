/*
 * Carries a refSord call on IXServicePortIF with ClientInfo, old and new parent ids, an object id
 * and an int manSortIdx. The call produces no return value, so only an exception string comes
 * back. read and write follow the declared field order, and execute forwards the arguments in that
 * same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamMethodIXServicePortIFRefSord implements IxDataStream.Method
{
	public ClientInfo ci;
	public String oldParentId;
	public String newParentId;
	public String objId;
	public int manSortIdx;
	public String ixdatastreamMethodException;
	
	public Object createObject() throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFRefSord();
	}
	
	public Object createArray(int len) throws InstantiationException, IllegalAccessException {
		return new IxDataStreamMethodIXServicePortIFRefSord[len];
	}
	
	public void read(IxDataStream.Input is, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFRefSord o = (IxDataStreamMethodIXServicePortIFRefSord)obj;
		o.ci = (ClientInfo)is.readObject();
		o.oldParentId = is.readString();
		o.newParentId = is.readString();
		o.objId = is.readString();
		// manSortIdx travels as an int through readInt and writeInt, unlike the id strings around
		// it.
		o.manSortIdx = is.readInt();
		o.ixdatastreamMethodException = is.readString();
	}
				
	public void write(IxDataStream.Output os, Object obj) throws IOException {
		IxDataStreamMethodIXServicePortIFRefSord o = (IxDataStreamMethodIXServicePortIFRefSord)obj;
		os.writeObject(o.ci);
		os.writeString(o.oldParentId);
		os.writeString(o.newParentId);
		os.writeString(o.objId);
		os.writeInt(o.manSortIdx);
		os.writeString(o.ixdatastreamMethodException);
	}
	
	public String getInterfaceName() {
		return "IXServicePortIF";
	}
	
	public void execute(Object targetInterface) {
		try {
		    IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
		    localTargetInterface.refSord(this.ci,this.oldParentId,this.newParentId,this.objId,this.manSortIdx);
		} catch(Throwable e) {
		    this.ixdatastreamMethodException = e.toString();
		} finally {
			this.ci = null;
			this.oldParentId = null;
			this.newParentId = null;
			this.objId = null;
		}
	}
}
