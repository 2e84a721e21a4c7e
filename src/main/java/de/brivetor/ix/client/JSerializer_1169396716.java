/*
 * Wraps a single LicenseReport in BResult_1320348587 for JSON transfer. internalWrite emits it
 * under the key result, and internalRead casts whatever the input yields for that key back to
 * LicenseReport.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1169396716 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1169396716();

    public JSerializer_1169396716() {
        super(1169396716);
    }

    public JSerializer_1169396716(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_1320348587 obj = (BResult_1320348587)value;
        
        bout.writeObj("result", obj.result, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        BResult_1320348587 obj = (BResult_1320348587)(value != null ? value : bin.onObjectCreated(new BResult_1320348587()));

        BJsonObject js = bin.currentObject;

        // The cast throws ClassCastException if the input holds an object of some other type under
        // this key.
        obj.result = (de.brivetor.ix.client.system.LicenseReport)bin.readObj("result", false, null);

        return obj;
    }

}
