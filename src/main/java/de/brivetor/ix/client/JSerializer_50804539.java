/*
 * Wraps a single HashTag result from the feed package. The result field goes to the nested writer
 * under "result", and on read it is taken from that key and cast to HashTag.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.feed.HashTag;

/** 
 * JSON Serializer
 */
public class JSerializer_50804539 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_50804539();

	public JSerializer_50804539() {
		super(50804539);
	}

	public JSerializer_50804539(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		BResult_1143177929 obj = (BResult_1143177929) __this;
		bout.writeObj("result", obj.result, false, null);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		// When __old is null, a fresh BResult_1143177929 is created and passed to onObjectCreated
		// before its result is read.
		BResult_1143177929 obj = (BResult_1143177929)
			(__old != null ? __old : bin.onObjectCreated(new BResult_1143177929()));
		BJsonObject js = bin.currentObject;
		obj.result = (HashTag)  bin.readObj("result", false, null);
		return obj;
	}

}
