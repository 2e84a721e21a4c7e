/*
 * Serializes ActionHistory through the JSerializer_175726414 base and then adds actionGuid,
 * createDateIso and text as strings. The instance is either taken from value or created here. It
 * is passed to the base before this class sets its own three fields on the same object.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.JSerializer_175726414;

public
class JSerializer_598833764 extends JSerializer_175726414 {

	public final static BSerializer instance = new JSerializer_598833764();

	public JSerializer_598833764() {
		super(598833764);
	}

	public JSerializer_598833764(int classId) {
		super(classId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		ActionHistory obj = (ActionHistory)value;

		// Base fields are written first, and reading follows the same order: base first, then the
		// three fields of this class.
		super.internalWrite(value, bout, bbuf);

		bbuf.putString("actionGuid", obj.actionGuid);
		bbuf.putString("createDateIso", obj.createDateIso);
		bbuf.putString("text", obj.text);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		ActionHistory obj = (value!=null ? (ActionHistory)value : (ActionHistory)bin.onObjectCreated(new ActionHistory()));

		super.internalRead(obj, bin);

		BJsonObject js = bin.currentObject;

		obj.actionGuid = js.getString("actionGuid");
		obj.createDateIso = js.getString("createDateIso");
		obj.text = js.getString("text");

		return obj;
	}

}
