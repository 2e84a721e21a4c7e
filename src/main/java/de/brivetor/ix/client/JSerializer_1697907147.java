/*
 * Writes an ActivityProjectC as its base type's properties followed by four fixed string constants
 * and one fixed long. None of these five values come from the object. Reading restores only what
 * the base serializer reads, so the constants appear only in the output.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1697907147 extends JSerializer_1946995741 {
	public final static BSerializer instance = new JSerializer_1697907147();
	
	public JSerializer_1697907147(int id) {
		super(id);
	}
	public JSerializer_1697907147() {
		super(1697907147);
	}
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
		ActivityProjectC obj = (ActivityProjectC) (Object) value;
		super.internalWrite(value, bout, bbuf);
		bbuf.putString("DEFAULT", "ELO");
		bbuf.putString("NOTIFY", "ELO_NOTIFY");
		bbuf.putString("REQUEST", "ELO_REQ");
		bbuf.putString("SYSTEM", "ELO_SYSTEM");
		// mbOptions is always 8 in the output, whatever obj holds.
		bbuf.putLong("mbOptions", 8L);
	}
	public Object internalRead(Object value, BInputJson bin) throws BException {
		ActivityProjectC obj = (ActivityProjectC) (value != null ? value : bin.onObjectCreated(new ActivityProjectC()));
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		return obj;
	}
}
