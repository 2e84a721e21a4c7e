/*
 * Serializes KeywordC, whose JSON form is mostly fixed. The KWID_, MAX_ and PLACEHOLDER_ entries
 * are literals, mbPreCookedText and mbRawText are constant longs, and mbEdit and mbView come from
 * static fields of KeywordC. Only lnId, lnRootId and lnText are taken from the instance, and only
 * those three are read back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1338796818 extends JSerializer_Object {

	final static public BSerializer instance = new JSerializer_1338796818();

	public JSerializer_1338796818() {
		super(1338796818);
	}

	public JSerializer_1338796818(int uid) {
		super(uid);
	}
	
	@Override
	public void internalWrite(Object __obj, BOutputJson out, BBufferJson bout_cur) throws BException {
	
		KeywordC sc = (KeywordC) __obj;
		

		// Write own properties
		bout_cur.putString("KWID_STANDARD_LIST", "ELOSTDSWL");
	
		bout_cur.putString("KWID_USER_LIST", "USERLIST");
	
		bout_cur.putString("KWID_VERSION", "ELOSTDVER");
	
		bout_cur.putString("KWID_VERSION_COMMENT", "ELOSTDCOM");
	
		bout_cur.putString("KWID_WORKFLOW", "ELOSTDWFW");
	
		bout_cur.putInt("MAX_CHILDREN", 676);
	
		bout_cur.putInt("MAX_TREE_DEPTH", 15);
	
		bout_cur.putString("PLACEHOLDER_COUNTER_BEGIN", "%%C%");
	
		bout_cur.putString("PLACEHOLDER_COUNTER_END", "%");
	
		bout_cur.putString("PLACEHOLDER_DATE", "%%D%");
	
		bout_cur.putString("PLACEHOLDER_DAY", "%%T%");
	
		bout_cur.putString("PLACEHOLDER_MONTH", "%%M%");
	
		bout_cur.putString("PLACEHOLDER_USER_NAME", "%%E%");
	
		bout_cur.putString("PLACEHOLDER_YEAR", "%%Y%");
	
		bout_cur.putInt("lnId", sc.lnId);
	
		bout_cur.putInt("lnRootId", sc.lnRootId);
	
		bout_cur.putInt("lnText", sc.lnText);
	
		bout_cur.putLong("mbPreCookedText", 4L);
	
		bout_cur.putLong("mbRawText", 2L);
	
		// mbEdit and mbView are read from the class, not from sc, and are nested through writeObj
		// with no serializer named. Their written values therefore never depend on the object
		// being serialized.
		out.writeObj("mbEdit", KeywordC.mbEdit, false, null);
	
		out.writeObj("mbView", KeywordC.mbView, false, null);
	
	}

	@Override
	public Object internalRead(Object __old_obj, BInputJson bin) throws BException {
	
		// Reading ignores every constant entry, so a new or reused object gets just the three ln
		// fields.
		KeywordC sc = (KeywordC) (__old_obj != null ? __old_obj : bin.onObjectCreated(new KeywordC()));

		// Read the own members
		BJsonObject bc = bin.currentObject;
	

		// Read own properties
		sc.lnId = bc.getInt("lnId");
	
		sc.lnRootId = bc.getInt("lnRootId");
	
		sc.lnText = bc.getInt("lnText");
	
		return sc;
	}

}
