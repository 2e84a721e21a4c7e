/*
 * Converts a getPublicDownloads request object to and from JSON through the byps classes, writing
 * and reading its two nested object fields, ci and opts, under keys of the same names. The static
 * instance gives one shared serializer, and the int constructor lets a subclass pass its own type
 * id to the superclass.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1822446082 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1822446082();

    public JSerializer_1822446082() {
        super(1822446082);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1822446082(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_getPublicDownloads obj = (BRequest_IXServicePortIF_getPublicDownloads) objp;

        // The keys used here must match the ones read in internalRead, or that field is lost on a
        // round trip.
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("opts", obj.opts, false, null);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        // The caller's object is reused when one is given; otherwise a new one is created and
        // reported to bin.onObjectCreated before any field is read, so the instance exists before
        // its fields are filled.
        BRequest_IXServicePortIF_getPublicDownloads obj = (BRequest_IXServicePortIF_getPublicDownloads) 
        (objp != null ? objp : bin.onObjectCreated(new BRequest_IXServicePortIF_getPublicDownloads()));
        
        BJsonObject cur = bin.currentObject;
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        obj.opts = (de.brivetor.ix.client.PublicDownloadOptions)bin.readObj("opts", false, null);
        
        return obj;
    }
}
