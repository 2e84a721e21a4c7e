/*
 * Reads and writes the export zip URL request as a string exportId followed by a ClientInfo
 * object. Read either fills a caller-supplied instance or creates a fresh one and passes it
 * through onObjectCreated. Write emits the two fields in the same order that read consumes them.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for messages of type de.brivetor.ix.client.BRequest_IXServicePortIF_getExportZipUrl.
 */
public class BSerializer_1446672866 extends BSerializer
{
	public static final BSerializer instance = new BSerializer_1446672866();

	public BSerializer_1446672866()
	{
		super(1446672866);
	}

	/**
	 * Lets a subclass reuse this field layout under its own type id.
	 */
	public BSerializer_1446672866(int typeId)
	{
		super(typeId);
	}

	@Override
	public Object read(Object obj, BInput in, long clientVersion) throws BException
	{
		BInputBin _in = (BInputBin) in;

		BRequest_IXServicePortIF_getExportZipUrl _obj = (BRequest_IXServicePortIF_getExportZipUrl)((obj != null) ? obj : _in.onObjectCreated(new BRequest_IXServicePortIF_getExportZipUrl()));

		final BBufferBin _bbuf = _in.bbuf;
		// The string must come before the client info, exactly as write puts them.
		_obj.exportId = _bbuf.getString();
		_obj.ci = (de.brivetor.ix.client.ClientInfo)_in.readObj(false, null);

		return _obj;
	}

	@Override
	public void write(Object obj, BOutput out, long clientVersion) throws BException
	{
		BRequest_IXServicePortIF_getExportZipUrl _obj = (BRequest_IXServicePortIF_getExportZipUrl)obj;
		BOutputBin _out = (BOutputBin) out;

		final BBufferBin _bbuf = _out.bbuf;
		_bbuf.putString(_obj.exportId);
		_out.writeObj(_obj.ci, false, null);

	}
}
