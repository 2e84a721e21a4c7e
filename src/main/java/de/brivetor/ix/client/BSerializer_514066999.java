/*
 * Serializes a BResult_1330120264 whose only content is a License result, carried as a nested
 * object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * BYPS Serializer for <code>BResult_1330120264</code>.
 */
public class BSerializer_514066999 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_514066999();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_514066999(int typeId) {
        super(typeId);
    }

    public BSerializer_514066999() {
        super(514066999);
    }

    /**
     * The single result object is all that is written, so there is no version check or extra field
     * to keep in step with read.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        BResult_1330120264 obj = (BResult_1330120264) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.result, false, null);
    }

    /**
     * Fills the supplied object or a new one passed through onObjectCreated, and casts the object
     * read back to License.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        BResult_1330120264 obj = value != null ? (BResult_1330120264) value : (BResult_1330120264) bin.onObjectCreated(new BResult_1330120264());
        BBufferBin bbuf = bin.bbuf;
        obj.result = (License) bin.readObj(false, null);
        return obj;
    }
}
