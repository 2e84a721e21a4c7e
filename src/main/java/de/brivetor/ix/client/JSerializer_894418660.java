/*
 * Serializes the request object of the onBeforeFindSordsInternalSQL event call. Its four fields,
 * ec, findInfo, findSql and sordZ, are all objects, so each is written with writeObj and read with
 * readObj under its field name, with the flag false and no explicit serializer. The read casts
 * each value back to IXServerEventsContext, FindInfo, FindInfoAsInternalSQL or SordZ; a value of
 * another type makes that cast throw ClassCastException.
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
public class JSerializer_894418660 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_894418660();
    
    public JSerializer_894418660() {
        super(894418660);
    }
    
    public JSerializer_894418660(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServerEvents_onBeforeFindSordsInternalSQL obj = (BRequest_IXServerEvents_onBeforeFindSordsInternalSQL)target;
        
        bout.writeObj("ec", obj.ec, false, null); // IXServerEventsContext
        bout.writeObj("findInfo", obj.findInfo, false, null); // FindInfo
        bout.writeObj("findSql", obj.findSql, false, null); // FindInfoAsInternalSQL
        bout.writeObj("sordZ", obj.sordZ, false, null); // SordZ
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // A given target is filled in place. Without one, a new request is created and passed to
        // onObjectCreated first, and that same object is returned.
        BRequest_IXServerEvents_onBeforeFindSordsInternalSQL obj = (BRequest_IXServerEvents_onBeforeFindSordsInternalSQL)(target!=null ? target : bin.onObjectCreated( new BRequest_IXServerEvents_onBeforeFindSordsInternalSQL() ));
        BJsonObject js = bin.currentObject;
        
        obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null); // IXServerEventsContext
        obj.findInfo = (FindInfo)bin.readObj("findInfo", false, null); // FindInfo
        obj.findSql = (FindInfoAsInternalSQL)bin.readObj("findSql", false, null); // FindInfoAsInternalSQL
        obj.sordZ = (SordZ)bin.readObj("sordZ", false, null); // SordZ
        return obj;
    }
}
