/*
 * Serializes OcrWorkerC as five fixed int values under the names BUSY, DEAD, IDLE, REGISTERED and
 * UNREGISTERED, none of them taken from the object. Reading sets no field, so these values travel
 * one way only.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_45899817 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_45899817();

    public JSerializer_45899817() {
        super(45899817);
    }

    public JSerializer_45899817(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        OcrWorkerC obj = (OcrWorkerC) s;

        bbuf.putInt("BUSY", 3);
        bbuf.putInt("DEAD", 5);
        bbuf.putInt("IDLE", 4);
        bbuf.putInt("REGISTERED", 1);
        bbuf.putInt("UNREGISTERED", 2);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        // When s is null, a new OcrWorkerC is created and registered with the input; otherwise s
        // is returned unchanged.
        OcrWorkerC obj = (OcrWorkerC) (s != null ? s : bin.onObjectCreated(new OcrWorkerC()));
        BJsonObject js = bin.currentObject;

        return obj;
    }

}
