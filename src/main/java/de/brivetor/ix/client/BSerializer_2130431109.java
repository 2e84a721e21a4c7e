/*
 * Encodes the onAfterCheckinReminder event request, which holds only object fields: the events
 * context, the Reminder array, the Sord, its SordZ and the unlock LockZ. No scalar value goes into
 * the buffer directly; every field goes through writeObj or readObj in a fixed order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2130431109 extends BSerializer {

	public static final BSerializer	instance	= new BSerializer_2130431109();

	public BSerializer_2130431109() {
		super(2130431109);
	}

	public BSerializer_2130431109(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		BRequest_IXServerEvents_onAfterCheckinReminder obj = (BRequest_IXServerEvents_onAfterCheckinReminder) object;
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.ec /* IXServerEventsContext */, false, null);
		// Read casts each readObj result to the type expected at its position. Moving one write
		// without its matching read would make those casts fail or fill the wrong field.
		bout.writeObj(obj.remiArray /* Array[Reminder */, false, BSerializer_1701141707.instance);
		bout.writeObj(obj.sord /* Sord */, false, null);
		bout.writeObj(obj.sordZ /* SordZ */, false, null);
		bout.writeObj(obj.unlockZ /* LockZ */, false, null);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		BRequest_IXServerEvents_onAfterCheckinReminder obj = (BRequest_IXServerEvents_onAfterCheckinReminder) (object != null ? object
				: bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinReminder()));
		BBufferBin bbuf = bin.bbuf;

		obj.ec = (IXServerEventsContext) bin.readObj(false, null);
		obj.remiArray = (Reminder[]) bin.readObj(false, BSerializer_1701141707.instance);
		obj.sord = (Sord) bin.readObj(false, null);
		obj.sordZ = (SordZ) bin.readObj(false, null);
		obj.unlockZ = (LockZ) bin.readObj(false, null);

		return obj;
	}
}
