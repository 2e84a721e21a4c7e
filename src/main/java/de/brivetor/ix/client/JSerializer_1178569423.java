/*
 * Serializes DocMaskLineDataC, mixing per-object ints with fixed constants. The ln* values come
 * from obj and are read back into obj. The mb* values are literal longs written on every call and
 * never read back; each is a distinct power of two from 1 up to 131072.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1178569423 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1178569423();

    public JSerializer_1178569423() {
        super(1178569423);
    }

    public JSerializer_1178569423(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        DocMaskLineDataC obj = (DocMaskLineDataC)value;
        
        bbuf.putInt("lnComment", obj.lnComment);

        bbuf.putInt("lnKey", obj.lnKey);

        bbuf.putInt("lnName", obj.lnName);

        // 262143 is 2^18 - 1, the OR of all eighteen single-bit mb* values below, from mbMaskId 1
        // through mbValidateExpression 131072. A new mb* bit would be left out of this total
        // unless the total is raised to match.
        bbuf.putLong("mbAllMembers", 262143L);

        bbuf.putLong("mbComment", 512L);

        bbuf.putLong("mbId", 2L);

        bbuf.putLong("mbKey", 16L);

        bbuf.putLong("mbLKey", 128L);

        bbuf.putLong("mbMaskId", 1L);

        bbuf.putLong("mbMax", 64L);

        bbuf.putLong("mbMin", 32L);

        bbuf.putLong("mbName", 8L);

        bbuf.putLong("mbRawFlags", 256L);

        bbuf.putLong("mbRawType", 4L);

        bbuf.putInt("lnExternalData", obj.lnExternalData);

        bbuf.putLong("mbExternalData", 1024L);

        bbuf.putInt("lnInternalAcl", obj.lnInternalAcl);

        bbuf.putLong("mbInternalAcl", 2048L);

        bbuf.putInt("lnDefaultValue", obj.lnDefaultValue);

        bbuf.putLong("mbDefaultValue", 4096L);

        bbuf.putLong("mbTabIndex", 8192L);

        bbuf.putInt("lnServerScriptName", obj.lnServerScriptName);

        bbuf.putLong("mbServerScriptName", 16384L);

        bbuf.putInt("lnCommentTranslationKey", obj.lnCommentTranslationKey);

        bbuf.putInt("lnNameTranslationKey", obj.lnNameTranslationKey);

        bbuf.putLong("mbCommentTranslationKey", 65536L);

        // These two are not written in bit order: the name key uses 32768 and the comment key uses
        // 65536, the reverse of their write order.
        bbuf.putLong("mbNameTranslationKey", 32768L);

        bbuf.putInt("lnValidateExpression", obj.lnValidateExpression);

        bbuf.putLong("mbValidateExpression", 131072L);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        DocMaskLineDataC obj = (DocMaskLineDataC)(value != null ? value : bin.onObjectCreated(new DocMaskLineDataC()));

        BJsonObject js = bin.currentObject;

        // Ten ln* keys are read here, matching the ten putInt calls that take their values from
        // obj.
        obj.lnComment = js.getInt("lnComment");

        obj.lnKey = js.getInt("lnKey");

        obj.lnName = js.getInt("lnName");

        obj.lnExternalData = js.getInt("lnExternalData");

        obj.lnInternalAcl = js.getInt("lnInternalAcl");

        obj.lnDefaultValue = js.getInt("lnDefaultValue");

        obj.lnServerScriptName = js.getInt("lnServerScriptName");

        obj.lnCommentTranslationKey = js.getInt("lnCommentTranslationKey");

        obj.lnNameTranslationKey = js.getInt("lnNameTranslationKey");

        obj.lnValidateExpression = js.getInt("lnValidateExpression");

        return obj;
    }

}
