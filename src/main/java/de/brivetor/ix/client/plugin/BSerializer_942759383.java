/*
 * Converts a plugin start request to and from the byps binary stream: the id as a long, followed
 * by the ClientInfo object. read must consume the fields in the order write produces them.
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

public class BSerializer_942759383 extends BSerializer
{
	public BSerializer_942759383() {
		super(942759383);
	}
	
	public BSerializer_942759383(int typeId) {
		super(typeId);
	}

	public static final BSerializer instance = new BSerializer_942759383();

	@Override
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BRequest_PluginService_start obj = (BRequest_PluginService_start)_obj;
		BOutputBin bout = (BOutputBin)_out;
		BBufferBin bbuf = bout.bbuf;
		bbuf.putLong(obj.id);
		bout.writeObj(obj.ci, false, null);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _version) throws BException {
		BInputBin bin = (BInputBin)_in;
		// With no object passed in, a new request is created and registered with the input before
		// its fields are filled.
		BRequest_PluginService_start obj = (BRequest_PluginService_start)(_obj!=null ? _obj : bin.onObjectCreated(new BRequest_PluginService_start()));
		BBufferBin bbuf = bin.bbuf;
		obj.id = bbuf.getLong();
		obj.ci = (ClientInfo)bin.readObj(false, null);
		return obj;
	}
}
