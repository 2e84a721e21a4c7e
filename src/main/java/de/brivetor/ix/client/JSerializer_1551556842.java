/*
 * Serializes a SortOrderC as a fixed set of named int constants and reads it back as a bare
 * instance. Writing ignores the object's state: each key gets a literal value, so every instance
 * produces the same JSON. Reading only reuses or creates and registers the object, so none of
 * those keys is restored.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1551556842 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1551556842();

	public JSerializer_1551556842() {
		super(1551556842);
	}

	public JSerializer_1551556842(int typeId) {
		super(typeId);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		SortOrderC obj = (SortOrderC) value;
		// These names and values are fixed here rather than taken from obj, so changing them
		// changes the output for every SortOrderC.
		bbuf.putInt("ALPHA", 1001);
		bbuf.putInt("DEFAULT", 1001);
		bbuf.putInt("IALPHA", 1006);
		bbuf.putInt("IDATE", 1003);
		bbuf.putInt("IIDATE", 1005);
		bbuf.putInt("IXDATE", 1004);
		bbuf.putInt("MANUAL", 1000);
		bbuf.putInt("NONE", 1999);
		bbuf.putInt("XDATE", 1002);
		bbuf.putInt("IUSERNAME", 1006);
		bbuf.putInt("USERNAME", 1001);
	}

	@Override
	public Object internalRead(Object value, BInputJson bin) throws BException {
		final SortOrderC obj = value != null
				? (SortOrderC) value
				: (SortOrderC) bin.onObjectCreated(new SortOrderC());
		BJsonObject js = bin.currentObject;
		// Nothing is read from js, so the constants written above have no effect on the returned
		// object.
		return obj;
	}

}
