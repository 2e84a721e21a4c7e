/*
 * Converts a plugin configure request to and from the byps binary stream: the config string, then
 * the id as a long, then the ClientInfo object. write and read must handle the fields in the same
 * order, since the buffer carries no field names.
 */
package de.brivetor.ix.client.plugin;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.ClientInfo;

public class BSerializer_825244123 extends BSerializer
{
	public BSerializer_825244123() {
		super(825244123);
	}
	
	public BSerializer_825244123(int typeId) {
		super(typeId);
	}

	/**
	 * Shared instance, created once when the class loads.
	 */
	public static final BSerializer instance = new BSerializer_825244123();

	@Override
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BRequest_PluginService_configure obj = (BRequest_PluginService_configure)_obj;
		BOutputBin bout = (BOutputBin)_out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putString(obj.config);
		bbuf.putLong(obj.id);
		bout.writeObj(obj.ci, false, null);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _version) throws BException {
		BInputBin bin = (BInputBin)_in;
		// Reuses the caller's object when one is given; otherwise creates one and registers it
		// with the input before any field is read.
		BRequest_PluginService_configure obj = (BRequest_PluginService_configure)(_obj!=null ? _obj : bin.onObjectCreated(new BRequest_PluginService_configure()));
		BBufferBin bbuf = bin.bbuf;
		obj.config = bbuf.getString();
		obj.id = bbuf.getLong();
		obj.ci = (ClientInfo)bin.readObj(false, null);
		return obj;
	}
}
