/*
 * Serializes LinkSordC with three nested values but reads back only one. When writing, CROSS_LINK
 * and PAIR are taken from the class itself and NOTHING from the instance; internalRead assigns
 * only NOTHING.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** 
 * JSON Serializer
 */
public class JSerializer_4981037 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_4981037();

	public JSerializer_4981037() {
		super(4981037);
	}

	public JSerializer_4981037(int jTypeId) {
		super(jTypeId);
	}

	@Override
    public void internalWrite(Object __this, BOutputJson bout, BBufferJson bbuf) 	throws BException {
		LinkSordC obj = (LinkSordC) __this;
		// CROSS_LINK and PAIR come from LinkSordC, not from obj, so every instance writes the same
		// two values, and neither is assigned on read.
		bout.writeObj("CROSS_LINK", LinkSordC.CROSS_LINK, false, null);
		bout.writeObj("NOTHING", obj.NOTHING, false, null);
		bout.writeObj("PAIR", LinkSordC.PAIR, false, null);
    }

	@Override
    public Object internalRead(Object __old, BInputJson bin) 	throws BException {
		LinkSordC obj = (LinkSordC)
			(__old != null ? __old : bin.onObjectCreated(new LinkSordC()));
		BJsonObject js = bin.currentObject;
		obj.NOTHING = (LinkSordZ)  bin.readObj("NOTHING", false, null);
		return obj;
	}

}
