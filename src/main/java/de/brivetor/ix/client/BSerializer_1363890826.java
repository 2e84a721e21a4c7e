/*
 * Encodes an executeRegisteredFunction request: first the function name as a plain string, then
 * the any and ec fields as object references with no serializer named. The string precedes the
 * references in both write and read, and nothing depends on the version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1363890826 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1363890826();

    
    /** Constructor with typeId */
    public BSerializer_1363890826(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1363890826() {
    	super(1363890826);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	BRequest_IXServerEvents_executeRegisteredFunction obj = (BRequest_IXServerEvents_executeRegisteredFunction) object;
	BOutputBin bout = (BOutputBin) output;
	BBufferBin bbuf = bout.bbuf;
      	
	// functionName goes straight into the buffer before the object references. read takes it first
	// for the same reason, so the two orders must stay identical.
	bbuf.putString(obj.functionName);

	bout.writeObj(obj.any, false, null);
	bout.writeObj(obj.ec, false, null);
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	
	BInputBin bin = (BInputBin) input;
        
	// If no object is passed in, a new request object is handed to bin.onObjectCreated and the
	// returned reference receives the fields.
	BRequest_IXServerEvents_executeRegisteredFunction obj = (BRequest_IXServerEvents_executeRegisteredFunction) (object != null ? object : bin.onObjectCreated(new BRequest_IXServerEvents_executeRegisteredFunction()));
            
	BBufferBin bbuf = bin.bbuf;
        obj.functionName = bbuf.getString();
        
	obj.any = (Any)bin.readObj(false, null);
	obj.ec = (IXServerEventsContext)bin.readObj(false, null);
    	
	return obj;
    
	}
    
    
}
