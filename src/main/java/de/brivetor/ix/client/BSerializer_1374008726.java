/*
 * Converts a byte array to and from a length prefix followed by the raw bytes. Read sizes the
 * array from the length, so an empty array is stored as length 0 and read back as a new
 * zero-length array.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1374008726 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1374008726();

    
    /** Constructor */
    public BSerializer_1374008726() {
    	super(1374008726);
    }

    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {

	BInputBin bin = (BInputBin) input;

	BBufferBin bbuf = bin.bbuf;

        int lx = bbuf.getLength();

        byte[] obj = new byte[lx];

        // The array is handed to bin.onObjectCreated once its size is known and before its bytes
        // are copied in. The object argument is ignored, so read always returns a fresh array.
        bin.onObjectCreated(obj);

	bin.bbuf.getArrayByte(obj);

	return obj;
    
    }
    
	/** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	
	BOutputBin bout = (BOutputBin) output;

	BBufferBin bbuf = bout.bbuf;

	byte[] obj = (byte[]) object;

        int lx = obj.length;

        // The length must precede the bytes because read allocates the array from it before
        // copying.
        bbuf.putLength(lx);

	bout.bbuf.putArrayByte(obj);

	}
    
}
