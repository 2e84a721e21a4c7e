/*
 * Serializes EditInfoZ under type id 878901868, extending JSerializer_175726414 so inherited
 * fields are handled first, then the long bset and the nested SordZ held in sordZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_878901868 extends JSerializer_175726414 {

	public static final BSerializer instance = new JSerializer_878901868();

	public JSerializer_878901868() {
		super(878901868);
	}

	public JSerializer_878901868(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		super.internalWrite(po, bout, bbuf);

		EditInfoZ o = (EditInfoZ) po;

		bbuf.putLong("bset", o.bset);

		bout.writeObj("sordZ", o.sordZ, false, null);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		EditInfoZ o = (po != null) ? (EditInfoZ) po : (EditInfoZ) bin
				.onObjectCreated(new EditInfoZ());

		// The parent reads into o before bset and sordZ are set, matching the order internalWrite
		// used when it called super.internalWrite first.
		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		o.bset =
			js.getLong("bset");

		o.sordZ =
			(SordZ) bin.readObj("sordZ", false, null);


		return o;
	}


}
