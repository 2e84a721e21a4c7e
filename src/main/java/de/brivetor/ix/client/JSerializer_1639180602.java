/*
 * Converts a PublicDownloadDataC to and from JSON. Writing mixes five int "ln" members taken from
 * the object with eleven long "mb" literals. Reading restores only the five ln ints; the mb
 * numbers are not read back. The ln keys used here must match between the two methods.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1639180602 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1639180602();
    public JSerializer_1639180602() {
        super(1639180602);
    }
    public JSerializer_1639180602(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        PublicDownloadDataC obj = (PublicDownloadDataC) objIN;
        bbuf.putInt("lnExpiration", obj.lnExpiration);
        bbuf.putInt("lnId", obj.lnId);
        bbuf.putInt("lnTimeStamp", obj.lnTimeStamp);
        // static class fields
        bbuf.putLong("mbAllMembers", 511L);
        bbuf.putLong("mbDocId", 16L);
        bbuf.putLong("mbExpiration", 8L);
        bbuf.putLong("mbId", 1L);
        bbuf.putLong("mbObjId", 64L);
        bbuf.putLong("mbRemaining", 4L);
        bbuf.putLong("mbTimeStamp", 2L);
        bbuf.putLong("mbUserId", 32L);
        // These two ln ints are written after the mb block, but they are read from the JSON by
        // name, so their position here does not affect reading.
        bbuf.putInt("lnAttachmentCode", obj.lnAttachmentCode);
        bbuf.putInt("lnFileName", obj.lnFileName);
        bbuf.putLong("mbAttachmentCode", 256L);
        bbuf.putLong("mbFileName", 128L);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        PublicDownloadDataC obj = (PublicDownloadDataC) (objIN != null ? objIN : bin.onObjectCreated(new PublicDownloadDataC()));
        BJsonObject js = bin.currentObject;
        // Each int is read by the same key it was written under.
        obj.lnExpiration = js.getInt("lnExpiration");
        obj.lnId = js.getInt("lnId");
        obj.lnTimeStamp = js.getInt("lnTimeStamp");
        obj.lnAttachmentCode = js.getInt("lnAttachmentCode");
        obj.lnFileName = js.getInt("lnFileName");
        return obj;
    }

}
