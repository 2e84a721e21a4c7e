/*
 * Handles FindChildren on top of JSerializer_175726414. After the base fields, it writes and reads
 * mainParent as a boolean, parentId as a string and endLevel as an int.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer for class de.brivetor.ix.client.FindChildren.
 */
public class JSerializer_752202075 extends JSerializer_175726414
{
    public static final BSerializer instance = (BSerializer) new JSerializer_752202075();

    public JSerializer_752202075() {
    	super(752202075);
    }

    public JSerializer_752202075(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        FindChildren inst = (FindChildren)obj;
                

        // The base part is written first into the same buffer.
        super.internalWrite(obj, oo, dd); // call super implementation
        
        // The three FindChildren fields follow the base part, each keyed by its field name.
        dd.putBoolean("mainParent", inst.mainParent);
        dd.putString("parentId", inst.parentId);
        dd.putInt("endLevel", inst.endLevel);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // Reuses obj when given, otherwise creates and registers a new FindChildren.
        FindChildren inst = (FindChildren)( obj!=null ? obj : in.onObjectCreated(new FindChildren()) );
        
        // Passes inst to the base read so the same object is filled, then reads the remaining
        // fields from in.currentObject.
        super.internalRead(inst, in); // call super implementation
        
        final BJsonObject m = in.currentObject;
        // mainParent, parentId and endLevel are fetched by the keys written above, each with the
        // getter matching its put call.
        inst.mainParent = m.getBoolean("mainParent");
        inst.parentId = m.getString("parentId");
        inst.endLevel = m.getInt("endLevel");
        
        return inst;
    }
}
