/*
 * Maps an Event to and from JSON under type id 877454055: after JSerializer_175726414 handles the
 * inherited fields, five long fields and two strings go through the buffer, the any field as a
 * nested object and data as a byte array.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_877454055 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_877454055();

	public JSerializer_877454055() {
		super(877454055);
	}

	public JSerializer_877454055(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		super.internalWrite(po, bout, bbuf);

		Event o = (Event) po;

		bbuf.putLong("busId", o.busId);
		bbuf.putLong("id", o.id);
		bbuf.putLong("param1", o.param1);
		bbuf.putString("param2", o.param2);
		bbuf.putLong("senderId", o.senderId);
		bbuf.putLong("type", o.type);
		bbuf.putString("acl", o.acl);

		// Object-valued and byte-array fields come after the scalar ones in both methods; any goes
		// through bout.writeObj as a nested object, while data is put directly into the buffer
		// with putArrayByte.
		bout.writeObj("any", o.any, false, null);
		bbuf.putArrayByte("data", o.data);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		Event o = (po != null) ? (Event) po : (Event) bin
				.onObjectCreated(new Event());

		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		o.busId =
			js.getLong("busId");
		o.id =
			js.getLong("id");
		o.param1 =
			js.getLong("param1");
		o.param2 =
			js.getString("param2");
		o.senderId =
			js.getLong("senderId");
		o.type =
			js.getLong("type");
		o.acl =
			js.getString("acl");

		o.any =
			(Any) bin.readObj("any", false, null);
		o.data =
			js.getArrayByte("data");


		return o;
	}


}
