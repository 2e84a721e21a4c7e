/*
 * Converts DocHistoryC to and from JSON directly on JSerializer_Object, with no parent step.
 * internalWrite writes six ln integers taken from the object and a block of mb long literals.
 * internalRead restores only the six ln integers from bin.currentObject.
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
 * Serializer implementation.
 */
public class JSerializer_1456349355 extends JSerializer_Object
{
	
	public final static BSerializer instance = new JSerializer_1456349355();
	
	public JSerializer_1456349355() {
		this(1456349355);
	}
	
	public JSerializer_1456349355(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object objectVal, BOutputJson bout, BBufferJson bbuf) throws BException {
		DocHistoryC obj = (DocHistoryC)objectVal;

        // The ln values come from obj. lnTStampSync is written later, after mbNbOfValidSignatures,
        // and it is also the last one read.
        bbuf.putInt("lnComment", obj.lnComment);
        bbuf.putInt("lnDocMD5", obj.lnDocMD5);
        bbuf.putInt("lnGuid", obj.lnGuid);
        bbuf.putInt("lnTStamp", obj.lnTStamp);
        bbuf.putInt("lnVersion", obj.lnVersion);
        // mbAllMembers is 65535, which is 2^16 − 1. It therefore has each of the sixteen
        // single-bit mb values below set: 1, 2, 4 and so on up to 32768.
        bbuf.putLong("mbAllMembers", 65535L);
        bbuf.putLong("mbComment", 16L);
        bbuf.putLong("mbCreateDate", 8L);
        bbuf.putLong("mbDocId", 2L);
        bbuf.putLong("mbDocMD5", 64L);
        bbuf.putLong("mbFlags", 2048L);
        bbuf.putLong("mbGuid", 128L);
        bbuf.putLong("mbObjId", 1L);
        bbuf.putLong("mbSigId", 512L);
        bbuf.putLong("mbStatus", 1024L);
        bbuf.putLong("mbTStamp", 256L);
        bbuf.putLong("mbUser", 4L);
        bbuf.putLong("mbVersion", 32L);
        bbuf.putLong("mbDeleteDate", 4096L);
        bbuf.putLong("mbNbOfValidSignatures", 8192L);
        bbuf.putInt("lnTStampSync", obj.lnTStampSync);
        bbuf.putLong("mbTStampSync", 32768L);
        bbuf.putLong("mbType", 16384L);
    }
	
	@Override
	public Object internalRead(Object objectVal, BInputJson bin) throws BException {
		DocHistoryC obj = (DocHistoryC)(objectVal != null ? objectVal : bin.onObjectCreated(new DocHistoryC()));
		// There is no parent read here. The mb literals are not read back, so only the ln fields
		// change on obj.
		BJsonObject jobj = bin.currentObject;
        
		obj.lnComment = jobj.getInt("lnComment");
		obj.lnDocMD5 = jobj.getInt("lnDocMD5");
		obj.lnGuid = jobj.getInt("lnGuid");
		obj.lnTStamp = jobj.getInt("lnTStamp");
		obj.lnVersion = jobj.getInt("lnVersion");
		obj.lnTStampSync = jobj.getInt("lnTStampSync");
		
		return obj;
	}

}
