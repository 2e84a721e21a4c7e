/*
 * Binary serializer for ProcessCountElements. The inherited members are written and read first
 * through BSerializer_175726414, then the one own member, countResult, as a nested object. Both
 * methods follow the same order, so the layout is the inherited part followed by one object slot.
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
 * Binary serializer of type 1130489422; writes and reads the same members as JSerializer_1130489422.
 */
public class BSerializer_1130489422 extends BSerializer_175726414 {

    /**
     * Shared instance created with this class's own type id, 1130489422.
     */
    public final static BSerializer instance = new BSerializer_1130489422();

    public BSerializer_1130489422() {
        super(1130489422);
    }

    /**
     * Lets a subclass pass its own type id while reusing this member layout.
     */
    public BSerializer_1130489422(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ProcessCountElements obj = (ProcessCountElements)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // countResult goes out after the inherited part; read takes it from the same position and
        // casts it back to CountResult.
        bout.writeObj(obj.countResult, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place, as a subclass serializer does when it calls
        // super.read. Otherwise a new instance is created, and the object returned by
        // onObjectCreated is the one filled.
        ProcessCountElements obj = (ProcessCountElements)(value != null ? value : bin.onObjectCreated(new ProcessCountElements()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.countResult = (CountResult) bin.readObj(false, null);
        return obj;
    }
}
