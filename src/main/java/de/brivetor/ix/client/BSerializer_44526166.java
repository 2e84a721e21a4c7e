/*
 * Serializes the request for the computeDocumentHash call as two nested objects: ci, then
 * computeInfo.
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
 * BYPS Serializer for <code>BRequest_IXServicePortIF_computeDocumentHash</code>.
 */
public class BSerializer_44526166 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_44526166();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_44526166(int typeId) {
        super(typeId);
    }

    public BSerializer_44526166() {
        super(44526166);
    }

    /**
     * The order ci then computeInfo is the layout that read expects. Swapping these calls on one
     * side only would make each object get cast to the other's type.
     */
    public void write(Object value, BOutput output, long version) throws BException {

        BRequest_IXServicePortIF_computeDocumentHash obj = (BRequest_IXServicePortIF_computeDocumentHash) value;
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.computeInfo, false, null);
    }

    /**
     * Reads the two objects back in write's order and casts them to ClientInfo and
     * ComputeDocumentHashInfo. A non-null value is filled in place; otherwise a new request goes
     * through onObjectCreated.
     */
    public Object read(Object value, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin) input;
        BRequest_IXServicePortIF_computeDocumentHash obj = value != null ? (BRequest_IXServicePortIF_computeDocumentHash) value
            : (BRequest_IXServicePortIF_computeDocumentHash) bin.onObjectCreated(new BRequest_IXServicePortIF_computeDocumentHash());
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.computeInfo = (ComputeDocumentHashInfo) bin.readObj(false, null);
        return obj;
    }
}
