/*
 * Maps a BRequest_IXServicePortIF_deleteActivity request to a JSON object and back. actGuid is a
 * string property, while ci, deleteOptions and unlockZ are nested objects passed to
 * writeObj/readObj without a fixed serializer. Reading fills the given instance or creates one,
 * registering it with the input before any property is read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2125754512 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2125754512();
    
    public JSerializer_2125754512() {
        super(2125754512);
    }
    
    /**
     * Lets a subclass reuse these mappings under a different id.
     */
    public JSerializer_2125754512(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_deleteActivity obj = (BRequest_IXServicePortIF_deleteActivity)_obj;
        bbuf.putString("actGuid", obj.actGuid);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("deleteOptions", obj.deleteOptions, false, null);
        bout.writeObj("unlockZ", obj.unlockZ, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_deleteActivity obj = (BRequest_IXServicePortIF_deleteActivity)(_obj != null ? (BRequest_IXServicePortIF_deleteActivity)_obj : (BRequest_IXServicePortIF_deleteActivity)bin.onObjectCreated(new BRequest_IXServicePortIF_deleteActivity()));
        final BJsonObject js = bin.currentObject;
        obj.actGuid = js.getString("actGuid"); 
        // Each nested value is cast to its declared type; a mismatching object from readObj raises
        // a ClassCastException.
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        obj.deleteOptions = (de.brivetor.ix.client.DeleteActivityOptions)bin.readObj("deleteOptions", false, null);
        obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false, null);
        return obj;
    }
}
