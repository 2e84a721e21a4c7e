/*
 * Serializes a QueryJobProtocolInfo after its base-type fields. It writes a job id string, an int
 * level and a start date string, then, from version 900000000000030 on, a start event id. write
 * and read must follow this same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1362638222 extends BSerializer_175726414 {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1362638222();

    
    /** Constructor with typeId */
    public BSerializer_1362638222(int typeId) {
    	super(typeId);
    }
    
    /** Constructor */
    public BSerializer_1362638222() {
    	super(1362638222);
    }
    
    /** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	QueryJobProtocolInfo obj = (QueryJobProtocolInfo) object;

	// Inherited fields go first on both sides; read calls super.read at the matching point.
	super.write(obj, output, version);
	
	BBufferBin bbuf = ((BOutputBin) output).bbuf;

	bbuf.putString(obj.jobGuid);
	bbuf.putInt(obj.level);
	bbuf.putString(obj.startDateISO);

        // A stream below version 900000000000030, for example 800000026000000, ends after
        // startDateISO. On read, startEventId then keeps whatever value the object already had.
        if (version >= 900000000000030L) {
	    bbuf.putInt(obj.startEventId);
        }
	}
    
    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {
	BInputBin bin = (BInputBin) input;

	// A supplied object is reused; otherwise a new one is passed to bin.onObjectCreated before
	// super.read fills the inherited fields.
	QueryJobProtocolInfo obj = (QueryJobProtocolInfo) (object != null ? object : bin.onObjectCreated(new QueryJobProtocolInfo()));

	super.read(obj, bin, version);
            
	BBufferBin bbuf = bin.bbuf;
	
	obj.jobGuid = bbuf.getString();
	obj.level = bbuf.getInt();
	obj.startDateISO = bbuf.getString();

        if (version >= 900000000000030L) {
	    obj.startEventId = bbuf.getInt();
        }
    	
	return obj;
    
	}
    
    
}
