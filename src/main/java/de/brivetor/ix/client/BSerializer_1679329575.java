/*
 * Converts an IXServerEvents executeRegisteredFunctionString request to and from its binary form.
 * The strings args and functionName go into the buffer, then ec is passed on as a nested object.
 * read restores them in that order without consulting the version argument.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1679329575 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1679329575();

	public BSerializer_1679329575() {
	  super(1679329575);
	}

	public BSerializer_1679329575(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of BRequest_IXServerEvents_executeRegisteredFunctionString
		BRequest_IXServerEvents_executeRegisteredFunctionString obj = (BRequest_IXServerEvents_executeRegisteredFunctionString) value;
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		// args is written before functionName, and read follows the same order. Because both are
		// strings, a swap on only one side would raise no error but would silently exchange their
		// values.
		bbuf.putString(obj.args);              // write args   
		bbuf.putString(obj.functionName);      // write functionName   
		bout.writeObj(obj.ec, false, null);    // write ec   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of BRequest_IXServerEvents_executeRegisteredFunctionString
		BInputBin bin=(BInputBin)input;
		BRequest_IXServerEvents_executeRegisteredFunctionString obj = (BRequest_IXServerEvents_executeRegisteredFunctionString) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_executeRegisteredFunctionString()));
		BBufferBin bbuf=bin.bbuf;
		obj.args=bbuf.getString();             // read args   
		obj.functionName=bbuf.getString();     // read functionName   
		obj.ec=(de.brivetor.ix.client.IXServerEventsContext)bin.readObj(false, null);// read ec   
		return obj;
	}
}
