/*
 * Converts the deleteSord request object to and from JSON. The two string ids, objId and parentId,
 * are put directly into the buffer and read back with getString. The nested objects ci,
 * deleteOptions and unlockZ pass through writeObj and readObj with no explicit serializer. Both
 * methods use the same five property names, which is what lets a written request be read back into
 * the same fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("all")
public class JSerializer_894215281 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_894215281();
    
    public JSerializer_894215281() {
        super(894215281);
    }
    
    public JSerializer_894215281(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_deleteSord obj = (BRequest_IXServicePortIF_deleteSord)target;
        
        bbuf.putString("objId", obj.objId); // String
        bbuf.putString("parentId", obj.parentId); // String
        bout.writeObj("ci", obj.ci, false, null); // ClientInfo
        bout.writeObj("deleteOptions", obj.deleteOptions, false, null); // DeleteOptions
        bout.writeObj("unlockZ", obj.unlockZ, false, null); // LockZ
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // A supplied target is reused. Otherwise a new request is created and registered via
        // onObjectCreated before any property is read.
        BRequest_IXServicePortIF_deleteSord obj = (BRequest_IXServicePortIF_deleteSord)(target!=null ? target : bin.onObjectCreated( new BRequest_IXServicePortIF_deleteSord() ));
        BJsonObject js = bin.currentObject;
        
        obj.objId = js.getString("objId"); // String
        obj.parentId = js.getString("parentId"); // String
        obj.ci = (ClientInfo)bin.readObj("ci", false, null); // ClientInfo
        obj.deleteOptions = (DeleteOptions)bin.readObj("deleteOptions", false, null); // DeleteOptions
        obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null); // LockZ
        return obj;
    }
}
