/*
 * Converts DocMaskDataC to and from byps JSON. internalWrite emits the object's int ln* fields and
 * a fixed table of long mb* bit masks. internalRead restores only the ln* ints, so the masks
 * travel one way and any value supplied for them on input is dropped. Write and read keep the ln*
 * keys identical.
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
 * Serializer class for DTO type DocMaskDataC.
 */
public class JSerializer_1968969939 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1968969939();

    public JSerializer_1968969939() {
        super(1968969939);
    }

    public JSerializer_1968969939(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        DocMaskDataC objX = (DocMaskDataC)obj;
        // The ln* values come from the object, while the mb* values below are literals and are the
        // same in every written object.
        bbuf.putInt("lnBarcode",objX.lnBarcode);
        bbuf.putInt("lnDAcl",objX.lnDAcl);
        bbuf.putInt("lnIndex",objX.lnIndex);
        bbuf.putInt("lnLifetime",objX.lnLifetime);
        bbuf.putInt("lnName",objX.lnName);
        bbuf.putInt("lnRawPosInfo",objX.lnRawPosInfo);
        bbuf.putInt("lnTStamp",objX.lnTStamp);
        bbuf.putInt("lnText",objX.lnText);
        // The 24 single-bit masks written in this method cover bits 0 through 23, from 1 up to
        // 8388608. Their OR is 2^24 - 1 = 16777215, the value written here. Adding a mask at bit
        // 24 would leave this literal short of covering it.
        bbuf.putLong("mbAllMembers",16777215L);
        // Every mb* literal apart from mbAllMembers is a distinct power of two, so masks can be
        // combined with OR without overlap, for example mbId 1 | mbName 2 = 3.
        bbuf.putLong("mbBarcode",8L);
        bbuf.putLong("mbDAcl",2048L);
        bbuf.putLong("mbDKey",128L);
        bbuf.putLong("mbDKind",64L);
        bbuf.putLong("mbDPath",32L);
        bbuf.putLong("mbFlags",512L);
        bbuf.putLong("mbFlowId",1024L);
        bbuf.putLong("mbId",1L);
        bbuf.putLong("mbIndex",4L);
        bbuf.putLong("mbKey",16L);
        bbuf.putLong("mbLifetime",4096L);
        bbuf.putLong("mbLockId",256L);
        bbuf.putLong("mbName",2L);
        bbuf.putLong("mbRawPosInfo",32768L);
        bbuf.putLong("mbTStamp",16384L);
        bbuf.putLong("mbText",8192L);
        // The ln* and mb* puts are interleaved, but keys are written by name, and internalRead
        // looks each ln* key up by name rather than by position.
        bbuf.putInt("lnGuid",objX.lnGuid);
        bbuf.putLong("mbGuid",65536L);
        bbuf.putLong("mbStatus",131072L);
        bbuf.putInt("lnInternalAcl",objX.lnInternalAcl);
        bbuf.putLong("mbInternalAcl",262144L);
        bbuf.putLong("mbFlowId2",524288L);
        bbuf.putInt("lnNameTranslationKey",objX.lnNameTranslationKey);
        bbuf.putInt("lnTextTranslationKey",objX.lnTextTranslationKey);
        bbuf.putLong("mbNameTranslationKey",4194304L);
        bbuf.putLong("mbTextTranslationKey",2097152L);
        bbuf.putLong("mbDataOrganisation",8388608L);
        bbuf.putInt("lnTStampSync",objX.lnTStampSync);
        bbuf.putLong("mbTStampSync",1048576L);
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        DocMaskDataC objX = (DocMaskDataC)(o!=null ? o : bin.onObjectCreated(new DocMaskDataC()));
        BJsonObject js = bin.currentObject;

        // Thirteen ln* ints are read back, matching the thirteen putInt calls in internalWrite.
        objX.lnBarcode = js.getInt("lnBarcode");
        objX.lnDAcl = js.getInt("lnDAcl");
        objX.lnIndex = js.getInt("lnIndex");
        objX.lnLifetime = js.getInt("lnLifetime");
        objX.lnName = js.getInt("lnName");
        objX.lnRawPosInfo = js.getInt("lnRawPosInfo");
        objX.lnTStamp = js.getInt("lnTStamp");
        objX.lnText = js.getInt("lnText");
        objX.lnGuid = js.getInt("lnGuid");
        objX.lnInternalAcl = js.getInt("lnInternalAcl");
        objX.lnNameTranslationKey = js.getInt("lnNameTranslationKey");
        objX.lnTextTranslationKey = js.getInt("lnTextTranslationKey");
        objX.lnTStampSync = js.getInt("lnTStampSync");
        return objX;
    }
}
