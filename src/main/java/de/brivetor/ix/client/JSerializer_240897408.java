/*
 * Maps NoteTemplateC to JSON. Writing emits a fixed set of named literal strings and longs, the
 * two instance fields lnName and lnText, and the static objects NoteTemplateC.mbAll and
 * NoteTemplateC.mbMin. Reading restores only lnName and lnText, so every other key is output-only.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_240897408 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_240897408();
	
	public JSerializer_240897408() {
		super(240897408);
	}

	public JSerializer_240897408(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		NoteTemplateC obj = (NoteTemplateC)object;
		
		// primitive attributes
		
		buf.putString("PLACEHOLDER_DATE", "%x");
		buf.putString("PLACEHOLDER_TIME", "%X");
		buf.putString("PLACEHOLDER_USERNAME", "%u");
		buf.putString("RAW_ITEM_SEPARATOR", "\u00fd\u00fd\u00fd");
		buf.putString("RAW_STAMPINFO_SEPARATOR", "(,)");
		buf.putString("RAW_SUBITEM_SEPARATOR", ",");
		buf.putString("USERID_ALL", "2147483647");
		buf.putInt("lnName", obj.lnName);
		buf.putInt("lnText", obj.lnText);
		// 63 equals the sum of the six single-bit values written below: 1+2+4+8+16+32.
		buf.putLong("mbAllMembers", 63L);
		buf.putLong("mbId", 1L);
		buf.putLong("mbName", 2L);
		buf.putLong("mbNoteImage", 16L);
		buf.putLong("mbNoteText", 8L);
		buf.putLong("mbUserId", 4L);
		buf.putLong("mbAcl", 32L);

		// non-primitive attributes
		
		out.writeObj("mbAll", NoteTemplateC.mbAll, false, null);
		out.writeObj("mbMin", NoteTemplateC.mbMin, false, null);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		NoteTemplateC obj = (NoteTemplateC)((object != null) ? object : in.onObjectCreated(new NoteTemplateC()));
		
		BJsonObject json = in.currentObject;
				
		// primitive attributes
		
		obj.lnName = json.getInt("lnName");
		obj.lnText = json.getInt("lnText");

		return obj;
	}

}
