/*
 * Converts ActionHistDataC to and from JSON, using three ln int fields from the object and four mb
 * long constants. JSerializer_442981425 extends this class and reuses both methods for
 * ActionHistoryC, so its values also pass through these casts.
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
class JSerializer_734763371 extends JSerializer_Object {

	public final static BSerializer instance = new JSerializer_734763371();

	public JSerializer_734763371() {
		super(734763371);
	}

	public JSerializer_734763371(int classId) {
		super(classId);
	}

	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		ActionHistDataC obj = (ActionHistDataC)value;

		bbuf.putInt("lnActionGuid", obj.lnActionGuid);
		bbuf.putInt("lnCreateDateIso", obj.lnCreateDateIso);
		bbuf.putInt("lnText", obj.lnText);
		// mbActionGuid, mbCreateDateIso and mbText take the bits 1, 2 and 4, and mbAllMembers is
		// 1|2|4 = 7. Only the three ln fields are read back.
		bbuf.putLong("mbActionGuid", 1L);
		bbuf.putLong("mbAllMembers", 7L);
		bbuf.putLong("mbCreateDateIso", 2L);
		bbuf.putLong("mbText", 4L);
	}

	public Object internalRead(Object value, BInputJson bin) throws BException {
		ActionHistDataC obj = (value!=null ? (ActionHistDataC)value : (ActionHistDataC)bin.onObjectCreated(new ActionHistDataC()));
		BJsonObject js = bin.currentObject;

		obj.lnActionGuid = js.getInt("lnActionGuid");
		obj.lnCreateDateIso = js.getInt("lnCreateDateIso");
		obj.lnText = js.getInt("lnText");

		return obj;
	}

}
