/*
 * Carries a deleteNoteTemplates request across the binary buffer: the userId string, the
 * ClientInfo, the ids string array and the unlock LockZ. Read takes them back in the same order
 * they are written.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2114072954 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2114072954();

	public BSerializer_2114072954() {
		super(2114072954);
	}

	public BSerializer_2114072954(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BRequest_IXServicePortIF_deleteNoteTemplates obj = (BRequest_IXServicePortIF_deleteNoteTemplates) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString(obj.userId);
		bout.writeObj(obj.ci /* ClientInfo */, false, null);
		// Unlike the other object fields, the ids array is passed with true and an explicit array
		// serializer instead of false and null. Read passes the same pair, so a change on one side
		// must be made on the other.
		bout.writeObj(obj.ids /* Array[String */, true, BSerializer_1888107655.instance);
		bout.writeObj(obj.unlockZ /* LockZ */, false, null);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		BRequest_IXServicePortIF_deleteNoteTemplates obj = (BRequest_IXServicePortIF_deleteNoteTemplates) (object != null ? object
				: bin.onObjectCreated(new BRequest_IXServicePortIF_deleteNoteTemplates()));
		BBufferBin bbuf = bin.bbuf;

		obj.userId = bbuf.getString();
		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.ids = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
		obj.unlockZ = (LockZ) bin.readObj(false, null);

		return obj;
	}
}
