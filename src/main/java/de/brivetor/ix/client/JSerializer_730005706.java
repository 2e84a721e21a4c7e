/*
 * Handles ActivityZ on top of JSerializer_175726414. The base part is written and read first, then
 * the one extra long field bset.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer for class de.brivetor.ix.client.ActivityZ.
 */
public class JSerializer_730005706 extends JSerializer_175726414
{
    public static final BSerializer instance = (BSerializer) new JSerializer_730005706();

    public JSerializer_730005706() {
    	super(730005706);
    }

    public JSerializer_730005706(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        ActivityZ inst = (ActivityZ)obj;
                

        // The base writes its fields into dd first, and bset is then added to the same JSON
        // object.
        super.internalWrite(obj, oo, dd); // call super implementation
        
        dd.putLong("bset", inst.bset);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        ActivityZ inst = (ActivityZ)( obj!=null ? obj : in.onObjectCreated(new ActivityZ()) );
        
        // Passes the instance already created above, so the base fills it rather than creating a
        // second object. bset is read only after this call returns.
        super.internalRead(inst, in); // call super implementation
        
        final BJsonObject m = in.currentObject;
        inst.bset = m.getLong("bset");
        
        return inst;
    }
}
