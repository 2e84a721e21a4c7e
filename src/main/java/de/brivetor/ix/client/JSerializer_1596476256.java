/*
 * Serializes the request for IXServicePortIF's insertPublicDownload call to and from JSON. Both
 * members, the ClientInfo "ci" and the PublicDownloadOptions "opts", are nested objects handled by
 * the generic writeObj and readObj. Each key written in internalWrite must match the key read in
 * internalRead.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1596476256 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1596476256();
    public JSerializer_1596476256() {
        super(1596476256);
    }
    public JSerializer_1596476256(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_insertPublicDownload obj = (BRequest_IXServicePortIF_insertPublicDownload) objIN;
        // No serializer is named, so the member is written through the generic object path.
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("opts", obj.opts, false, null);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_insertPublicDownload obj = (BRequest_IXServicePortIF_insertPublicDownload) (objIN != null ? objIN : bin.onObjectCreated(new BRequest_IXServicePortIF_insertPublicDownload()));
        BJsonObject js = bin.currentObject;
        // readObj returns Object, so each member is cast to its declared type; a non-null value of
        // another type raises ClassCastException.
        obj.ci = (ClientInfo) ( (ClientInfo) bin.readObj("ci", false, null) );
        obj.opts = (PublicDownloadOptions) ( (PublicDownloadOptions) bin.readObj("opts", false, null) );
        return obj;
    }

}
