/*
 * Writes and reads ContextTermOptions: the parent serializer's part, then the contextTermQueries
 * list, which is handed to the object stream together with BSerializer_773314735.instance.
 */
package de.brivetor.ix.client.esearch;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.BSerializer_773314735;

import java.util.List;

public class BSerializer_450746100 extends BSerializer_1238921817 {

	public final static BSerializer instance = new BSerializer_450746100();

	public BSerializer_450746100() {
		super(450746100);
	}

	public BSerializer_450746100(int classId) {
		super(classId);
	}

	@Override
	public void write(Object obj0, BOutput bout0, long lVersion) throws BException {
		ContextTermOptions obj = (ContextTermOptions) obj0;
		super.write(obj, bout0, lVersion);
		BOutputBin bout = (BOutputBin) bout0;
		BBufferBin bbuf = bout.bbuf;

		// The list goes through writeObj with the BSerializer_773314735 instance given explicitly
		// instead of null, and read must pass the same instance.
		bout.writeObj(obj.contextTermQueries, false, BSerializer_773314735.instance);
	}

	@Override
	public Object read(Object obj0, BInput bin0, long lVersion) throws BException {
		BInputBin bin = (BInputBin) bin0;
		ContextTermOptions obj;
		obj = (ContextTermOptions) ((obj0 != null) ? obj0 : bin.onObjectCreated(new ContextTermOptions()));

		super.read(obj, bin, lVersion);

		BBufferBin bbuf = bin.bbuf;

		// The result is cast to a raw List, so element types are not checked here.
		obj.contextTermQueries = (List) bin.readObj(false, BSerializer_773314735.instance);

		return obj;
	}

}
