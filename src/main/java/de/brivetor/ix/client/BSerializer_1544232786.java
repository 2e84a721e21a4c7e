/*
 * Encodes the request of the loginEloProf call. Three fields go straight into the buffer
 * (certificate, clientComputer, userId) and the ci object follows through writeObj. read mirrors
 * that sequence exactly: two strings, then the int, then the nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1544232786 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1544232786();
		
	public BSerializer_1544232786() {
		super(1544232786);
	}
	
	public BSerializer_1544232786(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BRequest_IXServicePortIF_loginEloProf obj = (BRequest_IXServicePortIF_loginEloProf) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// Raw buffer writes come before the nested object. Keep the same order in read, because
		// each getter takes the next value in the buffer.
		bbuf.putString(obj.certificate);
		bbuf.putString(obj.clientComputer);
		bbuf.putInt(obj.userId);
		out.writeObj(obj.ci, false, null);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BRequest_IXServicePortIF_loginEloProf obj = (BRequest_IXServicePortIF_loginEloProf) ((_old != null) ? _old : in.onObjectCreated(new BRequest_IXServicePortIF_loginEloProf()));		
		BBufferBin bbuf = in.bbuf;
		obj.certificate = bbuf.getString();
		obj.clientComputer = bbuf.getString();
		obj.userId = bbuf.getInt();
		// Reading ci last matches its position after userId in write.
		obj.ci = (ClientInfo) in.readObj(false, null);
		return obj;
	}
}
