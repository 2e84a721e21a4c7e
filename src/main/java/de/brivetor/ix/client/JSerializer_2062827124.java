/*
 * Maps PublicDownload to and from JSON under type id 2062827124. After JSerializer_175726414 has
 * handled its part, ten scalar keys follow in a fixed order. internalRead reads the same ten keys
 * back in that order. The types differ between keys: docId, remaining, userId and objId are ints,
 * while id, expiration, timeStamp, url, attachmentCode and fileName are strings.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2062827124 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2062827124();

    public JSerializer_2062827124() {
        super(2062827124);
    }

    public JSerializer_2062827124(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        PublicDownload objTyped = (PublicDownload)obj;
        super.internalWrite(obj, bout, bbuf);
        bbuf.putInt("docId", objTyped.docId);
        bbuf.putString("expiration", objTyped.expiration);
        // id is written with putString, unlike docId and objId, so internalRead must read it with
        // getString to match.
        bbuf.putString("id", objTyped.id);
        // remaining is stored as an int, written by putInt and read by getInt under the same key.
        bbuf.putInt("remaining", objTyped.remaining);
        bbuf.putString("timeStamp", objTyped.timeStamp);
        bbuf.putInt("userId", objTyped.userId);
        bbuf.putInt("objId", objTyped.objId);
        bbuf.putString("url", objTyped.url);
        bbuf.putString("attachmentCode", objTyped.attachmentCode);
        bbuf.putString("fileName", objTyped.fileName);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        // When obj is null, a new PublicDownload is created and passed to onObjectCreated before
        // the superclass and the scalar keys are read into it.
        PublicDownload objTyped = (PublicDownload)(obj != null ? obj : bin.onObjectCreated(new PublicDownload()));
        super.internalRead(objTyped, bin);
        BJsonObject js = bin.currentObject;
        objTyped.docId = js.getInt("docId");
        objTyped.expiration = js.getString("expiration");
        objTyped.id = js.getString("id");
        objTyped.remaining = js.getInt("remaining");
        objTyped.timeStamp = js.getString("timeStamp");
        objTyped.userId = js.getInt("userId");
        objTyped.objId = js.getInt("objId");
        objTyped.url = js.getString("url");
        objTyped.attachmentCode = js.getString("attachmentCode");
        objTyped.fileName = js.getString("fileName");
        return objTyped;
    }
}
