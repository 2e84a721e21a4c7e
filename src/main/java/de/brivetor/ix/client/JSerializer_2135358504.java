/*
 * Maps a BRequest_IXServicePortIF_checkoutDocMask request to a JSON object and back. maskId is a
 * string property, while ci, docMaskZ and lockZ are nested objects resolved by the stream's
 * writeObj/readObj. Reading reuses the passed instance, or creates and registers a new one before
 * filling it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2135358504 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2135358504();
    
    public JSerializer_2135358504() {
        super(2135358504);
    }
    
    /**
     * Exists so a subclass can keep these mappings under its own type id.
     */
    public JSerializer_2135358504(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkoutDocMask obj = (BRequest_IXServicePortIF_checkoutDocMask)_obj;
        bbuf.putString("maskId", obj.maskId);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("docMaskZ", obj.docMaskZ, false, null);
        bout.writeObj("lockZ", obj.lockZ, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        // Registration through onObjectCreated happens before the nested reads, so the new request
        // is already known to the input when ci, docMaskZ and lockZ are read.
        BRequest_IXServicePortIF_checkoutDocMask obj = (BRequest_IXServicePortIF_checkoutDocMask)(_obj != null ? (BRequest_IXServicePortIF_checkoutDocMask)_obj : (BRequest_IXServicePortIF_checkoutDocMask)bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutDocMask()));
        final BJsonObject js = bin.currentObject;
        obj.maskId = js.getString("maskId"); 
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        obj.docMaskZ = (de.brivetor.ix.client.DocMaskZ)bin.readObj("docMaskZ", false, null);
        obj.lockZ = (de.brivetor.ix.client.LockZ)bin.readObj("lockZ", false, null);
        return obj;
    }
}
