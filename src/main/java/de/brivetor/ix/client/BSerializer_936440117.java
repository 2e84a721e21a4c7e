/*
 * Converts ExecuteScriptParams objects as four strings followed by two nested values.
 * functionName, scriptEngine, scriptObjId and scriptString go first; the functionParams array then
 * goes through the shared string-array serializer and scriptCode goes through the generic object
 * path. read takes the fields back in exactly this order, so the two methods must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_936440117 extends BSerializer {
	public BSerializer_936440117() {
		super(936440117);
	}
	public BSerializer_936440117(int uid) {
		super(uid);
	}
	
	public static final BSerializer instance = new BSerializer_936440117();

	
	@Override
	public void write(Object objParent, BOutput out, long version) throws BException {
		ExecuteScriptParams obj = (ExecuteScriptParams) objParent;
		BOutputBin bout = (BOutputBin) out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.functionName);
		bbuf.putString(obj.scriptEngine);
		bbuf.putString(obj.scriptObjId);
		bbuf.putString(obj.scriptString);
		// Uses the same serializer and flag as the String[] fields in other classes, and read
		// below passes the same pair.
		bout.writeObj(obj.functionParams, true, BSerializer_1888107655.instance);
		// scriptCode is written without a named serializer; read casts the result to FileData.
		bout.writeObj(obj.scriptCode, false, null);
		
	}
    
	@Override
	public Object read(Object parent, BInput in, long version) throws BException {
		BInputBin bin = (BInputBin)in;
	    ExecuteScriptParams obj = (ExecuteScriptParams) (parent!=null ? parent : bin.onObjectCreated(new ExecuteScriptParams()));
	    BBufferBin bbuf = bin.bbuf;
	    obj.functionName = bbuf.getString();
	    obj.scriptEngine = bbuf.getString();
	    obj.scriptObjId = bbuf.getString();
	    obj.scriptString = bbuf.getString();
	    // Both nested values are read only after the four strings, matching the write order.
	    obj.functionParams = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
	    obj.scriptCode = (FileData) bin.readObj(false, null);
		return obj;
	}	

}
