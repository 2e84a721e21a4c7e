/*
 * Converts a BResult_1495731174 to and from JSON, as a single property named result that holds a
 * KeywordList. Both methods must use the same property name for the value to round-trip.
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
public class JSerializer_888818351 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_888818351();
    
    public JSerializer_888818351() {
        super(888818351);
    }
    
    public JSerializer_888818351(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_1495731174 obj = (BResult_1495731174)target;
        
        bout.writeObj("result", obj.result, false, null); // KeywordList
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // If the caller passes a target, it is filled in place. Otherwise a new result is created
        // and registered through onObjectCreated before the property is read.
        BResult_1495731174 obj = (BResult_1495731174)(target!=null ? target : bin.onObjectCreated( new BResult_1495731174() ));
        BJsonObject js = bin.currentObject;
        
        obj.result = (KeywordList)bin.readObj("result", false, null); // KeywordList
        return obj;
    }
}
