/*
 * Converts a ColorDataC to and from JSON under type id 881975137, letting JSerializer_1208511866
 * handle inherited fields first and then handling four GUID string fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_881975137 extends JSerializer_1208511866 {

	public static final BSerializer instance = new JSerializer_881975137();

	public JSerializer_881975137() {
		super(881975137);
	}

	public JSerializer_881975137(int id) {
		super(id);
	}

	public void internalWrite(Object po, BOutputJson bout, BBufferJson bbuf)
			throws BException {

		super.internalWrite(po, bout, bbuf);

		ColorDataC o = (ColorDataC) po;

		// mbDeleted is a fixed literal, 8, written on every call and never read back by
		// internalRead; the four GUID strings are read back under the same keys they are written
		// with.
		bbuf.putLong("mbDeleted", 8L);
		bbuf.putString("GUID_BLUE", o.GUID_BLUE);
		bbuf.putString("GUID_GREEN", o.GUID_GREEN);
		bbuf.putString("GUID_RED", o.GUID_RED);
		bbuf.putString("GUID_SYSTEM", o.GUID_SYSTEM);


	}

	public Object internalRead(Object po, BInputJson bin) throws BException {

		ColorDataC o = (po != null) ? (ColorDataC) po : (ColorDataC) bin
				.onObjectCreated(new ColorDataC());

		super.internalRead(o, bin);

		BJsonObject js = bin.currentObject;

		o.GUID_BLUE =
			js.getString("GUID_BLUE");
		o.GUID_GREEN =
			js.getString("GUID_GREEN");
		o.GUID_RED =
			js.getString("GUID_RED");
		o.GUID_SYSTEM =
			js.getString("GUID_SYSTEM");


		return o;
	}


}
