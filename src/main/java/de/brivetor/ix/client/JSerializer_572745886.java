/*
 * Writes the EventBusC constants as fixed literal values rather than anything taken from the
 * passed object, and on reading creates or fills an EventBusC without consulting the JSON.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_572745886 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_572745886();
	
	public JSerializer_572745886() {
		super(572745886);
	}
	
	public JSerializer_572745886(int clazzId) {
		super(clazzId);
	}

	@Override
	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		EventBusC target = (EventBusC)o;
		// Each key is paired with a literal, so changing a constant in EventBusC does not change
		// what is written here; both places have to be edited together.
		bbuf.putLong("BUSID_BROADCAST", -1L);
		bbuf.putLong("BUSID_MAX_SYSTEM", 1000000L);
		bbuf.putLong("BUSID_USER", 0L);
		bbuf.putLong("EVENT_TYPE_CHAT", 3L);
		bbuf.putLong("EVENT_TYPE_CLOSE_CHAT", 4L);
		bbuf.putLong("EVENT_TYPE_MAX_SYSTEM", 1000000L);
		bbuf.putLong("EVENT_TYPE_OPEN_CHAT", 2L);
		bbuf.putLong("EVENT_TYPE_WATCH_FOLDER", 10L);
		bbuf.putInt("WATCH_DELETE", 4);
		bbuf.putInt("WATCH_INSERT", 1);
		bbuf.putInt("WATCH_UPDATE", 2);
		bbuf.putLong("EVENT_OCR_REQUEST", 101L);
		bbuf.putLong("EVENT_OCR_RESULT", 102L);
		bbuf.putLong("EVENT_FULLTEXT_INDEXING_STATUS_UPDATE", 201L);
	}

	@Override
	public Object internalRead(Object o, BInputJson bin) throws BException {
		EventBusC target = (EventBusC)(o != null ? o : bin.onObjectCreated(new EventBusC()));
		BJsonObject curr = bin.currentObject;
		// None of the written constants are assigned back, so the returned object holds only what
		// it already had or what its constructor sets.
		return target;
	}

}
