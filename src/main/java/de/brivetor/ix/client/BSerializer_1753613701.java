/*
 * Serializes NoteImage as the fileName string written straight into the buffer, followed by
 * fileData as a nested object. read must take the string first, because the buffer holds the two
 * values in that order.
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
 * Binary serializer of type 1753613701; writes and reads the same members as JSerializer_1753613701.
 */
public class BSerializer_1753613701 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1753613701();

    public BSerializer_1753613701() {
        super(1753613701);
    }

    /**
     * Takes a type id so a subclass can keep this layout under its own id.
     */
    public BSerializer_1753613701(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        NoteImage obj = (NoteImage)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.fileName);
        bout.writeObj(obj.fileData, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A passed-in object is reused. Otherwise a new NoteImage is created and registered with
        // the input before its members are read.
        NoteImage obj = (NoteImage)(value != null ? value : bin.onObjectCreated(new NoteImage()));
        BBufferBin bbuf = bin.bbuf;
        obj.fileName = bbuf.getString();
        obj.fileData = (FileData) bin.readObj(false, null);
        return obj;
    }
}
