/*
 * Serializes the reply wrapper whose result is an array of ConfigFile, handing the array to the
 * shared instance of JSerializer_1737266313 on both write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_470722300 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_470722300();

    public JSerializer_470722300() {
        super(470722300);
    }

    public JSerializer_470722300(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        BResult_1737266313 obj = (BResult_1737266313) s;

        // The array serializer is named on both sides, which ties the result member to that array
        // type; the read side casts to ConfigFile[] and throws ClassCastException on anything
        // else.
        bout.writeObj("result", obj.result, false, JSerializer_1737266313.instance);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        BResult_1737266313 obj = (BResult_1737266313) (s != null ? s : bin.onObjectCreated(new BResult_1737266313()));
        BJsonObject js = bin.currentObject;

        obj.result = (ConfigFile[]) bin.readObj("result", false, JSerializer_1737266313.instance);

        return obj;
    }

}
