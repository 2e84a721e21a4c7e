/*
 * Serializes BRequest_FeedNotification_updateAction, whose only content is the nested Action
 * stored under the key "action". It is written and read through the byps object methods with no
 * explicit serializer.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public
class JSerializer_688797212 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_688797212();

	public JSerializer_688797212() {
		super(688797212);
	}

	public JSerializer_688797212(int classId) {
		super(classId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedNotification_updateAction obj = (BRequest_FeedNotification_updateAction)value;

		bout.writeObj("action", obj.action, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_FeedNotification_updateAction obj = (value!=null ? (BRequest_FeedNotification_updateAction)value : (BRequest_FeedNotification_updateAction)bin.onObjectCreated(new BRequest_FeedNotification_updateAction()));
		BJsonObject js = bin.currentObject;

		// readObj returns Object, so a value of another type under "action" fails at this cast
		// with ClassCastException.
		obj.action = (Action)bin.readObj("action", false, null);

		return obj;
	}

}
