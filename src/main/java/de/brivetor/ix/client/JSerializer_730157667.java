/*
 * Handles OcrWorker on top of JSerializer_175726414. The base serializer writes and reads its part
 * first, then this class adds four long fields and one int field, each under its own name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer for class de.brivetor.ix.client.OcrWorker.
 */
public class JSerializer_730157667 extends JSerializer_175726414
{
    public static final BSerializer instance = (BSerializer) new JSerializer_730157667();

    public JSerializer_730157667() {
    	super(730157667);
    }

    public JSerializer_730157667(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        OcrWorker inst = (OcrWorker)obj;
                

        // The base fields go into dd before the OcrWorker fields.
        super.internalWrite(obj, oo, dd); // call super implementation
        
        // busId, lastUsed, subsId and reserved are written as longs and state as an int.
        // internalRead fetches each with the matching getLong or getInt.
        dd.putLong("busId", inst.busId);
        dd.putLong("lastUsed", inst.lastUsed);
        dd.putInt("state", inst.state);
        dd.putLong("subsId", inst.subsId);
        dd.putLong("reserved", inst.reserved);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        OcrWorker inst = (OcrWorker)( obj!=null ? obj : in.onObjectCreated(new OcrWorker()) );
        
        // The base reads into the same inst created above, so only one OcrWorker is built and
        // registered per read.
        super.internalRead(inst, in); // call super implementation
        
        final BJsonObject m = in.currentObject;
        // Values are looked up by key, so their order here need not follow the write order.
        inst.busId = m.getLong("busId");
        inst.lastUsed = m.getLong("lastUsed");
        inst.state = m.getInt("state");
        inst.subsId = m.getLong("subsId");
        inst.reserved = m.getLong("reserved");
        
        return inst;
    }
}
