package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1280848136
	extends BSerializer_175726414
{
	public final static BSerializer instance = new BSerializer_1280848136();
	
	/**
	 * Creates the serializer for services package de.brivetor.ix.client.
	 */
	public BSerializer_1280848136() {
		super(1280848136); 
	}

	public BSerializer_1280848136(int id) {
		super(id); 
	}

	/**
	 * The parent's data comes before ReportInfo's own fields, and read depends on that order by
	 * calling super.read before its first getInt.
	 */
	public void write(Object objv, BOutput _out0, long version) throws BException {
		final ReportInfo obj = (ReportInfo) objv;
    	super.write(obj, _out0, version);  // serialize members of super type 
    	final BOutputBin _out = (BOutputBin) _out0; 
    	final BBufferBin _buf = _out.bbuf;

		_buf.putInt(obj.actTime);
		_buf.putString(obj.actTimeISO);
		_buf.putString(obj.action);
		_buf.putInt(obj.actionNo);
		_buf.putString(obj.comment);
		_buf.putInt(obj.extra1);
		_buf.putInt(obj.extra2);
		_buf.putString(obj.id);
		_buf.putInt(obj.objId);
		_buf.putInt(obj.sessionNo);
		_buf.putString(obj.text);
		_buf.putInt(obj.userId);
		_buf.putString(obj.userName);
		// Both version checks use the same bound and sit at the end, so older streams simply stop
		// after userName; read applies the identical test.
		if (version >= 900000016000001l ) {
			_buf.putString(obj.extra3);
		}
		if (version >= 900000016000001l ) {
			// extraInfo is kept untyped: read assigns the result of readObj to it without any
			// cast.
			_out.writeObj(obj.extraInfo, false, null);
		}
   	}

	public Object read(Object objv, BInput _in0, long version) throws BException {
		ReportInfo obj = null;  // the result object 
    	final BInputBin _in = (BInputBin) _in0; 
		
		// Create result object
		obj = objv != null 
			? (ReportInfo) objv 
			: (ReportInfo) _in.onObjectCreated(new ReportInfo());
		
    	super.read(obj, _in0, version);  // deserialize members of super type 
    	final BBufferBin _buf = _in.bbuf; 

		obj.actTime = _buf.getInt();
		obj.actTimeISO = _buf.getString();
		obj.action = _buf.getString();
		obj.actionNo = _buf.getInt();
		obj.comment = _buf.getString();
		obj.extra1 = _buf.getInt();
		obj.extra2 = _buf.getInt();
		obj.id = _buf.getString();
		obj.objId = _buf.getInt();
		obj.sessionNo = _buf.getInt();
		obj.text = _buf.getString();
		obj.userId = _buf.getInt();
		obj.userName = _buf.getString();
		if (version >= 900000016000001l ) {
			obj.extra3 = _buf.getString();
		}
		if (version >= 900000016000001l ) {
			obj.extraInfo = _in.readObj(false, null);
		}

		return obj;
	}
	
}
