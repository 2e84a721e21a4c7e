/*
 * Converts NoteTemplateDataC to and from JSON, carrying the two integers lnOptKey and lnOptValue.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1775437403 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_1775437403();

	public JSerializer_1775437403(int sid) {
		super(sid);
	}

	public JSerializer_1775437403() {
		super(1775437403);
	}

	public void internalWrite(Object o, BOutputJson bout, BBufferJson bbuf) throws BException {
		final NoteTemplateDataC obj = (NoteTemplateDataC)o;
					bbuf.putInt("lnOptKey", obj.lnOptKey);
			bbuf.putInt("lnOptValue", obj.lnOptValue);
			// Four fixed long values are written under the mb keys whatever the object's state.
			// internalRead does not read them back, so they exist only on output.
			bbuf.putLong("mbAllMembers", 7L);
			bbuf.putLong("mbOptKey", 2L);
			bbuf.putLong("mbOptValue", 4L);
			bbuf.putLong("mbUserIdInt", 1L);
					}

	@Override
	public Object internalRead(Object objIn, BInputJson bin) throws BException {
		// Reuses objIn or registers a new instance, then restores only the two int fields.
		final NoteTemplateDataC obj = objIn != null ? (NoteTemplateDataC)objIn : (NoteTemplateDataC)bin.onObjectCreated(new NoteTemplateDataC());
		final BJsonObject js = bin.currentObject;
					obj.lnOptKey = js.getInt("lnOptKey");
			obj.lnOptValue = js.getInt("lnOptValue");
					return obj;
	}
}
