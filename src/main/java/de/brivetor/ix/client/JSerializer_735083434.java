/*
 * Handles FindByNotes on top of JSerializer_175726414. After the base part, it writes and reads
 * the string term and the int type.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer for class de.brivetor.ix.client.FindByNotes.
 */
public class JSerializer_735083434 extends JSerializer_175726414
{
    public static final BSerializer instance = (BSerializer) new JSerializer_735083434();

    public JSerializer_735083434() {
    	super(735083434);
    }

    public JSerializer_735083434(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        FindByNotes inst = (FindByNotes)obj;
                

        // The base writes its fields into dd first, and term and type are then added beside them.
        super.internalWrite(obj, oo, dd); // call super implementation
        
        dd.putString("term", inst.term);
        dd.putInt("type", inst.type);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        FindByNotes inst = (FindByNotes)( obj!=null ? obj : in.onObjectCreated(new FindByNotes()) );
        
        // Hands the instance to the base so it is filled in place rather than created twice.
        super.internalRead(inst, in); // call super implementation
        
        final BJsonObject m = in.currentObject;
        // term and type are read with getString and getInt, matching the putString and putInt
        // calls in internalWrite.
        inst.term = m.getString("term");
        inst.type = m.getInt("type");
        
        return inst;
    }
}
