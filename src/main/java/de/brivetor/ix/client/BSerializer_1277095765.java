package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1277095765
	extends BSerializer
{
	public final static BSerializer instance = new BSerializer_1277095765();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1277095765() {
		super(1277095765); 
	}

	public BSerializer_1277095765(int id) {
		super(id); 
	}

	public void write(Object objv, BOutput _out0, long version) throws BException {
		final MapDataC obj = (MapDataC) objv;
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		_buf.putInt(obj.lnId);
		_buf.putInt(obj.lnKey);
		_buf.putInt(obj.lnValue);
		// write and read test the same bound, so an older peer neither sends nor expects lnBlob;
		// at a lower version only the three ints lnId, lnKey and lnValue are exchanged.
		if (version >= 1000000020000007l ) {
			_buf.putInt(obj.lnBlob);
		}
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		MapDataC obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (MapDataC) objv 
			: (MapDataC) _in.onObjectCreated(new MapDataC());
		
    	final BBufferBin _buf = _in.bbuf; 

		obj.lnId = _buf.getInt();
		obj.lnKey = _buf.getInt();
		obj.lnValue = _buf.getInt();
		// When this read is skipped, lnBlob keeps its prior value: the initial value on a new
		// object, or the existing one on a supplied objv.
		if (version >= 1000000020000007l ) {
			obj.lnBlob = _buf.getInt();
		}

		return obj;
	}
	
}
