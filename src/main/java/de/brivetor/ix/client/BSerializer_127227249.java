/*
 * Converts a BRequest_IXServerEvents_onFindSordsResult to and from the binary stream. write emits
 * its four object members ec, findInfo, findResult and sordZ in that order, and read restores them
 * in the same order into a new or supplied instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_127227249
	extends BSerializer
{
	/**
	 * Shared instance, built with the default id 127227249.
	 */
	public final static BSerializer instance = new BSerializer_127227249();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_127227249() {
		super(127227249); 
	}

	/**
	 * Passes a caller-chosen id to BSerializer instead of the fixed one.
	 */
	public BSerializer_127227249(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BRequest_IXServerEvents_onFindSordsResult obj = (BRequest_IXServerEvents_onFindSordsResult) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		// Values are positional, so read must take the members back in exactly this order.
		_out.writeObj(obj.ec, false, null);
		_out.writeObj(obj.findInfo, false, null);
		_out.writeObj(obj.findResult, false, null);
		_out.writeObj(obj.sordZ, false, null);
   	}

	/**
	 * Fills objv when it is given; otherwise it creates a fresh object and passes it through
	 * onObjectCreated before any member is read.
	 */
	public Object read(Object objv, BInput _in0, long version) throws BException {
		BRequest_IXServerEvents_onFindSordsResult obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BRequest_IXServerEvents_onFindSordsResult) objv 
			: (BRequest_IXServerEvents_onFindSordsResult) _in.onObjectCreated(new BRequest_IXServerEvents_onFindSordsResult());
		
    	final BBufferBin _buf = _in.bbuf; 

		obj.ec = (IXServerEventsContext) _in.readObj(false, null);
		obj.findInfo = (FindInfo) _in.readObj(false, null);
		obj.findResult = (FindResult) _in.readObj(false, null);
		obj.sordZ = (SordZ) _in.readObj(false, null);

		return obj;
	}
	
}
