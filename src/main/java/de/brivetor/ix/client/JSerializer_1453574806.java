/*
 * Converts DocMaskLineC objects to and from JSON for byps, on top of the parent serializer
 * JSerializer_1178569423. internalWrite lets the parent write first. It then appends a fixed set
 * of named int, string and long literals plus the one instance field lnAcl. internalRead follows
 * the same order: the parent reads first, then lnAcl is taken from bin.currentObject. The literals
 * are only written and never read back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer implementation.
 */
public class JSerializer_1453574806 extends JSerializer_1178569423
{
	
	/**
	 * Shared instance that other serializers can pass to readObj or writeObj, as
	 * JSerializer_1463196284 does with JSerializer_1078168929.instance.
	 */
	public final static BSerializer instance = new JSerializer_1453574806();
	
	public JSerializer_1453574806() {
		this(1453574806);
	}
	
	/**
	 * Takes the type id as a parameter so a serializer that extends this one can pass up its own
	 * id, the same way this class calls super(id).
	 */
	public JSerializer_1453574806(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		DocMaskLineC obj = (DocMaskLineC)objectVal;

        // Runs before this class's own entries, so the parent's entries come first in bbuf.
        super.internalWrite(objectVal, bout, bbuf);

        // Every entry from here to TYPE_LONG except lnAcl is a literal written unchanged on each
        // call. Some names share a value: DEFAULT, TYPE_TEXT and _TYPE_TYPE_ID are all 3000.
        bbuf.putInt("DEFAULT", 3000);
        bbuf.putInt("DOCKEY_VSL", 52);
        bbuf.putString("DOCNAME_VSL", "ELO_VSL");
        bbuf.putInt("ID_FILENAME", 51);
        bbuf.putInt("ID_LINK", 50);
        bbuf.putInt("MAX_ID_DOCMASK_LINE", 49);
        bbuf.putInt("MAX_ID_HIDDEN_VALUE", 100000);
        bbuf.putInt("MAX_ID_VALUE_ARRAY", 59);
        bbuf.putInt("MIN_ID_HIDDEN_VALUE", 1000);
        bbuf.putString("NAME_FILENAME", "ELO_FNAME");
        bbuf.putString("NAME_LINK", "ELO_XLINK");
        bbuf.putInt("TYPE_AZ", 3003);
        bbuf.putInt("TYPE_DATE", 3001);
        bbuf.putInt("TYPE_ISO_DATE", 3004);
        bbuf.putInt("TYPE_LIST", 3005);
        bbuf.putInt("TYPE_NUMBER", 3002);
        bbuf.putInt("TYPE_NUMBER_F0", 3008);
        bbuf.putInt("TYPE_NUMBER_F1", 3009);
        bbuf.putInt("TYPE_NUMBER_F2", 3010);
        bbuf.putInt("TYPE_NUMBER_F4", 3011);
        bbuf.putInt("TYPE_NUMBER_F6", 3012);
        bbuf.putInt("TYPE_TEXT", 3000);
        bbuf.putInt("TYPE_THES", 3007);
        bbuf.putInt("TYPE_USER", 3006);
        bbuf.putInt("_TYPE_TYPE_ID", 3000);
        bbuf.putLong("mbAcl", 2048L);
        bbuf.putLong("mbAclItems", 2048L);
        bbuf.putLong("mbFlags", 256L);
        bbuf.putLong("mbHidden", 256L);
        bbuf.putLong("mbImportant", 256L);
        bbuf.putLong("mbNextTab", 256L);
        bbuf.putLong("mbOnlyBuzzwords", 256L);
        bbuf.putLong("mbPostfixAsterix", 256L);
        bbuf.putLong("mbPrefixAsterix", 256L);
        bbuf.putLong("mbReadOnly", 256L);
        bbuf.putLong("mbTabOrder", 256L);
        bbuf.putLong("mbTranslate", 256L);
        bbuf.putLong("mbType", 4L);
        bbuf.putLong("mbVersion", 256L);
        // lnAcl is the only value here that comes from obj and the only one internalRead restores.
        bbuf.putInt("lnAcl", obj.lnAcl);
        bbuf.putInt("TYPE_DOUBLE", 3016);
        bbuf.putInt("TYPE_FLOAT", 3015);
        bbuf.putInt("TYPE_INTEGER", 3013);
        bbuf.putInt("TYPE_LONG", 3014);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		// A non-null objectVal is filled in place. Otherwise a new DocMaskLineC is created and
		// passed through bin.onObjectCreated before any field is read.
		DocMaskLineC obj = (DocMaskLineC)(objectVal != null ? objectVal : bin.onObjectCreated(new DocMaskLineC()));
		super.internalRead(obj, bin);
		BJsonObject jobj = bin.currentObject;
        
		obj.lnAcl = jobj.getInt("lnAcl");
		
		return obj;
	}

}
