/*
 * Converts the onBeforeStartWorkFlow event request to and from the stream. All four members are
 * nested objects: the event context, sord, sordZ and workflow. They are written and read in that
 * fixed order, and none of them goes into the buffer directly.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1522940694 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1522940694();

    public BSerializer_1522940694() {
        super(1522940694);

    }

    public BSerializer_1522940694(int iCls) {
        super(iCls);
    }


    /**
     * Each member goes through writeObj, so the stream encodes each nested type itself; the order
     * here defines the wire layout.
     */
    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        BRequest_IXServerEvents_onBeforeStartWorkFlow obj = (BRequest_IXServerEvents_onBeforeStartWorkFlow) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members

        out.writeObj(obj.ec, false, null);

        out.writeObj(obj.sord, false, null);

        out.writeObj(obj.sordZ, false, null);

        out.writeObj(obj.workflow, false, null);

    }


    /**
     * Reads the four nested objects back in the exact order write emitted them.
     */
    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        BRequest_IXServerEvents_onBeforeStartWorkFlow obj = objX != null ? (BRequest_IXServerEvents_onBeforeStartWorkFlow) objX : (BRequest_IXServerEvents_onBeforeStartWorkFlow) in.onObjectCreated(new BRequest_IXServerEvents_onBeforeStartWorkFlow());

        // Read members
        BBufferBin bbuf = in.bbuf;

        // Each cast expects the peer to have written the matching type in this position; a
        // different type raises a ClassCastException here.
        obj.ec = (de.brivetor.ix.client.IXServerEventsContext) in.readObj(false, null);

        obj.sord = (de.brivetor.ix.client.Sord) in.readObj(false, null);

        obj.sordZ = (de.brivetor.ix.client.SordZ) in.readObj(false, null);

        obj.workflow = (de.brivetor.ix.client.WFDiagram) in.readObj(false, null);

        // Returns objX itself when one was passed in.
        return obj;
    }

}
