package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1281727937
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1281727937();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1281727937() {
		super(1281727937); 
	}

	public BSerializer_1281727937(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final BResult_910482075 obj = (BResult_910482075) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		// Unlike the plain object members elsewhere in this package, the array is given an
		// explicit serializer; read names the same one so both ends use one layout.
		_out.writeObj(obj.result, false, BSerializer_910482075.instance);
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		BResult_910482075 obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (BResult_910482075) objv 
			: (BResult_910482075) _in.onObjectCreated(new BResult_910482075());
		
    	final BBufferBin _buf = _in.bbuf; 

		// The value read back is cast to Event[], so the stream must hold that array type at this
		// position.
		obj.result = (Event[]) _in.readObj(false, BSerializer_910482075.instance);

		return obj;
	}
	
}
