/*
 * Serializes ReplSetCombinationC to JSON and back. Writing emits lnCombi and lnCombiGuid from the
 * object, plus three long properties whose values are fixed in the code. Reading restores only the
 * two int fields.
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
public class JSerializer_897151349 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_897151349();
    
    public JSerializer_897151349() {
        super(897151349);
    }
    
    public JSerializer_897151349(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        ReplSetCombinationC obj = (ReplSetCombinationC)target;
        
        bbuf.putInt("lnCombi", obj.lnCombi); // int
        // mbAllMembers, mbCombi and mbCombiGuid are written as the constants 3, 2 and 1 whatever
        // obj holds, and internalRead does not read them.
        bbuf.putLong("mbAllMembers", 3L);
        bbuf.putLong("mbCombi", 2L);
        bbuf.putInt("lnCombiGuid", obj.lnCombiGuid); // int
        bbuf.putLong("mbCombiGuid", 1L);
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // Uses the given target, or else a new instance registered through onObjectCreated.
        ReplSetCombinationC obj = (ReplSetCombinationC)(target!=null ? target : bin.onObjectCreated( new ReplSetCombinationC() ));
        BJsonObject js = bin.currentObject;
        
        obj.lnCombi = js.getInt("lnCombi"); // int
        obj.lnCombiGuid = js.getInt("lnCombiGuid"); // int
        return obj;
    }
}
