/*
 * Extends JSerializer_423487901 for ActionC: writing emits the parent's fields first and then four
 * mb longs plus the class-level ActionC.mbAll and ActionC.mbMin as nested objects; reading
 * delegates wholly to the parent, so none of these extra keys is read back.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1988394652 extends JSerializer_423487901 {
	public static final BSerializer instance = new JSerializer_1988394652();

	public JSerializer_1988394652() {
		super(1988394652);
	}

	public JSerializer_1988394652(int type) {
		super(type);
	}

	public void internalWrite(Object oref, BOutputJson bout, BBufferJson bbuf) throws BException {
		ActionC obj = (ActionC) oref;
		super.internalWrite(oref, bout, bbuf);
		// -1L has every one of the 64 bits set; the three constants below are single bits, 2^40
		// for mbDocVersion, 2^41 for mbWorkflow and 2^42 for mbHistory.
		bbuf.putLong("mbAllMembers", -1L);
		bbuf.putLong("mbDocVersion", 1099511627776L);
		bbuf.putLong("mbHistory", 4398046511104L);
		bbuf.putLong("mbWorkflow", 2199023255552L);
		bout.writeObj("mbAll", ActionC.mbAll, false, null);
		bout.writeObj("mbMin", ActionC.mbMin, false, null);
	}

	public Object internalRead(Object objToBeFilled, BInputJson bin) throws BException {
		ActionC obj = (ActionC) (objToBeFilled != null ? objToBeFilled : bin.onObjectCreated(new ActionC()));
		super.internalRead(obj, bin);
		BJsonObject js = bin.currentObject;
		return obj;
	}
}
