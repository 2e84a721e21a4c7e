/*
 * Maps a PhysDelDocs to and from JSON under type id 855528761, first delegating to
 * JSerializer_175726414 for inherited fields and then handling its own int objId.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_855528761 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_855528761();

	public JSerializer_855528761() {
		super(855528761);
	}

	public JSerializer_855528761(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		// The parent's fields go to the buffer before objId, and internalRead likewise lets the
		// parent read into the same object first.
		super.internalWrite(po, bout, bbuf);

		PhysDelDocs o = (PhysDelDocs) po;

		bbuf.putInt("objId", o.objId);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		PhysDelDocs o = (po != null) ? (PhysDelDocs) po : (PhysDelDocs) bin
				.onObjectCreated(new PhysDelDocs());

		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		o.objId =
			js.getInt("objId");


		return o;
	}


}
