/*
 * Serializes BRequest_FeedService_registerNotify objects. The feedGuid string is a plain buffer
 * field, while the ClientInfo ci and the FeedNotification notify are nested objects. internalRead
 * restores all three under the same keys and casts each nested result to its declared type.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.ClientInfo;

public
class JSerializer_458959949 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_458959949();

	public JSerializer_458959949() {
		super(458959949);
	}

	public JSerializer_458959949(int classId) {
		super(classId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		BRequest_FeedService_registerNotify obj = (BRequest_FeedService_registerNotify)value;

		bbuf.putString("feedGuid", obj.feedGuid);
		// The nested values follow the scalar field, and ci comes before notify on both sides. A
		// value of the wrong type under either key fails at the cast on read.
		bout.writeObj("ci", obj.ci, false, null);
		bout.writeObj("notify", obj.notify, false, null);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		BRequest_FeedService_registerNotify obj = (value!=null ? (BRequest_FeedService_registerNotify)value : (BRequest_FeedService_registerNotify)bin.onObjectCreated(new BRequest_FeedService_registerNotify()));
		BJsonObject js = bin.currentObject;

		obj.feedGuid = js.getString("feedGuid");
		obj.ci = (ClientInfo)bin.readObj("ci", false, null);
		obj.notify = (FeedNotification)bin.readObj("notify", false, null);

		return obj;
	}

}
