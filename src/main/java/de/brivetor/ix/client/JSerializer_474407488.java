/*
 * Turns the reply wrapper that holds an EditInfo result into a JSON object with one nested member,
 * result, and rebuilds the wrapper on read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_474407488 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_474407488();

    public JSerializer_474407488() {
        super(474407488);
    }

    public JSerializer_474407488(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        BResult_820228328 obj = (BResult_820228328) s;

        // No serializer is passed here, unlike the array result in JSerializer_470722300, and the
        // read side casts whatever comes back to EditInfo.
        bout.writeObj("result", obj.result, false, null);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        BResult_820228328 obj = (BResult_820228328) (s != null ? s : bin.onObjectCreated(new BResult_820228328()));
        BJsonObject js = bin.currentObject;

        obj.result = (EditInfo) bin.readObj("result", false, null);

        return obj;
    }

}
