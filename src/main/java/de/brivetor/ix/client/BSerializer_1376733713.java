/*
 * Encodes an array of SessionInfo as a length followed by one object reference per element, each
 * written and read with no serializer named. Read allocates the array from the stored length, so a
 * length of zero gives an empty array and the loop does nothing.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1376733713 extends BSerializer {
    
	/** Unique serializer instance */
	public final static BSerializer instance = new BSerializer_1376733713();

    
    /** Constructor */
    public BSerializer_1376733713() {
    	super(1376733713);
    }

    /** Deserialize an object tree */
    @Override
	public Object read(Object object, BInput input, long version)
			throws BException {

	BInputBin bin = (BInputBin) input;

	BBufferBin bbuf = bin.bbuf;

        int lx = bbuf.getLength();

        SessionInfo[] sx = new SessionInfo[lx];

        // The new array is passed to bin.onObjectCreated before any element is read. The object
        // argument is not used, so read always builds a new array.
        bin.onObjectCreated(sx);

        for (int ix=0; ix<lx; ++ix) {
	    sx[ix] = (SessionInfo)bin.readObj(false, null);
        }

	return sx;
    
    }
    
	/** Serialize an object tree */
    @Override
	public void write(Object object, BOutput output, long version)
			throws BException {
	
	BOutputBin bout = (BOutputBin) output;

	BBufferBin bbuf = bout.bbuf;

	SessionInfo[] sx = (SessionInfo[]) object;

        int lx = sx.length;

        bbuf.putLength(lx);

        for (int ix=0; ix<lx; ++ix) {
            // Elements are written in index order, matching read, which fills sx[0] through
            // sx[lx-1] in the same sequence.
            bout.writeObj(sx[ix], false, null);
        }

	}
    
}
