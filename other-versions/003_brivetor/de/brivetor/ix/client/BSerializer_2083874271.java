/*
 * Converts a lockArchive request to and from the binary stream. write puts the group id as a
 * string and then the client info as a nested object, and read takes them back in exactly that
 * order, so the two methods must always change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2083874271 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_2083874271();

	public BSerializer_2083874271 () {
		super(2083874271);
	}
	
	public BSerializer_2083874271 (int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		BRequest_IXServicePortIF_lockArchive _obj = (BRequest_IXServicePortIF_lockArchive)v;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;

		_bbuf.putString(_obj.groupId);		
		_bout.writeObj(_obj.ci,false,null);
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		// When no target object is passed in, a fresh request is created and registered with the
		// input before any of its fields are read.
		BRequest_IXServicePortIF_lockArchive _obj = (BRequest_IXServicePortIF_lockArchive)( v != null ? v : _bin.onObjectCreated(new BRequest_IXServicePortIF_lockArchive()));
		BBufferBin _bbuf = _bin.bbuf;

		_obj.groupId = _bbuf.getString();		
		_obj.ci = (ClientInfo)_bin.readObj(false, null);		
		return _obj;		
	}  

} // class
