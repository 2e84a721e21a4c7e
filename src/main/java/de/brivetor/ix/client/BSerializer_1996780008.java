/*
 * Binary serializer for the importWorkFlow2 request under type id 1996780008. Write puts flowName
 * inline as a string, then emits ci, fileData and importOptions as nested objects. Read consumes
 * them in the same order, restoring fileData as a byte array and importOptions as
 * WorkflowImportOptions.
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
 * Binary serializer of type 1996780008; writes and reads the same members as JSerializer_1996780008.
 */
public class BSerializer_1996780008 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1996780008();

    public BSerializer_1996780008() {
        super(1996780008);
    }

    /**
     * Lets a subclass serializer reuse this layout under its own type id.
     */
    public BSerializer_1996780008(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_importWorkFlow2 obj = (BRequest_IXServicePortIF_importWorkFlow2)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The inline string comes first. Read calls getString before any readObj for the same
        // reason.
        bbuf.putString(obj.flowName);
        bout.writeObj(obj.ci, false, null);
        // The byte array goes through writeObj like the other nested values, not as inline buffer
        // data.
        bout.writeObj(obj.fileData, false, null);
        bout.writeObj(obj.importOptions, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_importWorkFlow2 obj = (BRequest_IXServicePortIF_importWorkFlow2)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_importWorkFlow2()));
        BBufferBin bbuf = bin.bbuf;
        obj.flowName = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // Read in write order; the cast to byte[] expects the array value at this second object
        // position.
        obj.fileData = (byte[]) bin.readObj(false, null);
        obj.importOptions = (WorkflowImportOptions) bin.readObj(false, null);
        return obj;
    }
}
