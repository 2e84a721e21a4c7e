/*
 * Writes and reads CheckoutSordPathInfo, whose single boolean inclRefPaths is stored in JSON under
 * a key of the same name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for class de.brivetor.ix.client.CheckoutSordPathInfo.
 */
public class JSerializer_730679282 extends JSerializer_Object
{
    public static final BSerializer instance = (BSerializer) new JSerializer_730679282();

    public JSerializer_730679282() {
    	super(730679282);
    }

    public JSerializer_730679282(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        CheckoutSordPathInfo inst = (CheckoutSordPathInfo)obj;
                
        dd.putBoolean("inclRefPaths", inst.inclRefPaths);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // Fills a supplied instance, or a newly created one registered through in.onObjectCreated.
        CheckoutSordPathInfo inst = (CheckoutSordPathInfo)( obj!=null ? obj : in.onObjectCreated(new CheckoutSordPathInfo()) );
        final BJsonObject m = in.currentObject;
        
        // Reads the boolean back with getBoolean under the key written by internalWrite. The two
        // key strings must stay identical.
        inst.inclRefPaths = m.getBoolean("inclRefPaths");
        
        return inst;
    }
}
