/*
 * Serializes a findNextActivities request. The paging ints idx and max and the searchId string go
 * directly into the buffer, then ActivityZ and ClientInfo go through writeObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2116795663 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2116795663();

	public BSerializer_2116795663() {
		super(2116795663);
	}

	public BSerializer_2116795663(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_findNextActivities obj = (BRequest_IXServicePortIF_findNextActivities) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		// Ints go first, then the string, then the objects. Read consumes the stream in this
		// sequence, so a new field belongs at the same position in both methods.
		bbuf.putInt(obj.idx);
		bbuf.putInt(obj.max);
		bbuf.putString(obj.searchId);
		bout.writeObj(obj.activityZ /* ActivityZ */, false, null);
		bout.writeObj(obj.ci /* ClientInfo */, false, null);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// If an instance is passed in, it is populated and returned. Otherwise a fresh one is
		// registered via onObjectCreated.
		BRequest_IXServicePortIF_findNextActivities obj = (BRequest_IXServicePortIF_findNextActivities) (object != null ? object
				: bin.onObjectCreated(new BRequest_IXServicePortIF_findNextActivities()));
		BBufferBin bbuf = bin.bbuf;

		obj.idx = bbuf.getInt();
		obj.max = bbuf.getInt();
		obj.searchId = bbuf.getString();
		obj.activityZ = (ActivityZ) bin.readObj(false, null);
		obj.ci = (ClientInfo) bin.readObj(false, null);

		return obj;
	}
}
