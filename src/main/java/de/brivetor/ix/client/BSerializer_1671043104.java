/*
 * Converts a create-event-bus-subscriber request to and from its binary form. Its only member, ci,
 * is passed to the output as a nested object and read back the same way, with the version argument
 * ignored.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1671043104 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1671043104();

	public BSerializer_1671043104() {
	  super(1671043104);
	}

	public BSerializer_1671043104(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of BRequest_IXServicePortIF_createEventBusSubscriber
		BRequest_IXServicePortIF_createEventBusSubscriber obj = (BRequest_IXServicePortIF_createEventBusSubscriber) value;
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		bout.writeObj(obj.ci, false, null);    // write ci   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of BRequest_IXServicePortIF_createEventBusSubscriber
		BInputBin bin=(BInputBin)input;
		// If the caller supplies no object, a new request is built and registered with
		// onObjectCreated, then ci is read into it; a supplied object is reused as it is.
		BRequest_IXServicePortIF_createEventBusSubscriber obj = (BRequest_IXServicePortIF_createEventBusSubscriber) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_createEventBusSubscriber()));
		BBufferBin bbuf=bin.bbuf;
		obj.ci=(de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);// read ci   
		return obj;
	}
}
