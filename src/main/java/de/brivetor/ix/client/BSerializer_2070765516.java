/*
 * Serializes a runEsProcess request as the process name string, the startProcess boolean and the
 * client info nested object, in that order. read takes the three values back in the identical
 * sequence.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2070765516 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_2070765516();

	public BSerializer_2070765516 () {
		super(2070765516);
	}
	
	public BSerializer_2070765516 (int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		BRequest_IXServicePortIF_runEsProcess _obj = (BRequest_IXServicePortIF_runEsProcess)v;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;

		_bbuf.putString(_obj.processName);		
		// The boolean sits between the two other fields, so moving it on one side only would make
		// read take the wrong bytes for both the flag and the client info.
		_bbuf.putBoolean(_obj.startProcess);		
		_bout.writeObj(_obj.ci,false,null);
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		BRequest_IXServicePortIF_runEsProcess _obj = (BRequest_IXServicePortIF_runEsProcess)( v != null ? v : _bin.onObjectCreated(new BRequest_IXServicePortIF_runEsProcess()));
		BBufferBin _bbuf = _bin.bbuf;

		_obj.processName = _bbuf.getString();		
		_obj.startProcess = _bbuf.getBoolean();		
		_obj.ci = (ClientInfo)_bin.readObj(false, null);		
		return _obj;		
	}  

} // class
