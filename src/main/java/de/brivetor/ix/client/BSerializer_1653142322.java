/*
 * Converts a find-next-workflows request to and from its binary form. write puts index, maxResults
 * and searchId straight into the buffer, then passes ci to the output as a nested object. read
 * takes the same four values back in the same order. The version argument is not consulted, so the
 * layout is the same for every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1653142322 extends BSerializer {

	/**
	 * One shared instance; the class keeps no instance fields, so the same object can be reused
	 * for every call.
	 */
	public static final BSerializer instance = new BSerializer_1653142322();

	public BSerializer_1653142322() {
	  super(1653142322);
	}

	public BSerializer_1653142322(int typeId) {
	  super(typeId);
	}

	@Override 
	public void write(Object value, BOutput out, long version) throws BException {
		// Write members of BRequest_IXServicePortIF_findNextWorkflows
		BRequest_IXServicePortIF_findNextWorkflows obj = (BRequest_IXServicePortIF_findNextWorkflows) value;
		BOutputBin bout=(BOutputBin)out;
		BBufferBin bbuf=bout.bbuf;
		bbuf.putInt(obj.index);                // write index   
		bbuf.putInt(obj.maxResults);           // write maxResults   
		bbuf.putString(obj.searchId);          // write searchId   
		bout.writeObj(obj.ci, false, null);    // write ci   
	}

	@Override 
	public Object read(Object value, BInput input, long version) throws BException {
		// Read members of BRequest_IXServicePortIF_findNextWorkflows
		BInputBin bin=(BInputBin)input;
		// An object passed in by the caller is filled in place; otherwise a new request is created
		// and handed to onObjectCreated before any member is read.
		BRequest_IXServicePortIF_findNextWorkflows obj = (BRequest_IXServicePortIF_findNextWorkflows) (value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_findNextWorkflows()));
		BBufferBin bbuf=bin.bbuf;
		obj.index=bbuf.getInt();               // read index   
		obj.maxResults=bbuf.getInt();          // read maxResults   
		obj.searchId=bbuf.getString();         // read searchId   
		obj.ci=(de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);// read ci   
		return obj;
	}
}
