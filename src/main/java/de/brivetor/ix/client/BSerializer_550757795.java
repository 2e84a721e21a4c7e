/*
 * Binary form of the checkoutDocMaskLineTemplates request: four nested members, ci, dmltZ, groups
 * and lockZ, written in that order and read back in the same order.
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
 * Binary serializer of type 550757795; writes and reads the same members as JSerializer_550757795.
 */
public class BSerializer_550757795 extends BSerializer {

    public final static BSerializer instance = new BSerializer_550757795();

    public BSerializer_550757795() {
        super(550757795);
    }

    public BSerializer_550757795(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkoutDocMaskLineTemplates obj = (BRequest_IXServicePortIF_checkoutDocMaskLineTemplates)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.dmltZ, false, null);
        // groups is a string array that goes through BSerializer_1888107655, the same instance
        // read passes for it, while the other three members use no fixed serializer.
        bout.writeObj(obj.groups, false, BSerializer_1888107655.instance);
        bout.writeObj(obj.lockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_checkoutDocMaskLineTemplates obj = (BRequest_IXServicePortIF_checkoutDocMaskLineTemplates)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutDocMaskLineTemplates()));
        BBufferBin bbuf = bin.bbuf;
        // Each cast must line up with the write sequence: ClientInfo, DocMaskLineTemplateZ,
        // String[], LockZ. Reordering one side makes a readObj result land in the wrong member.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.dmltZ = (DocMaskLineTemplateZ) bin.readObj(false, null);
        obj.groups = (String[]) bin.readObj(false, BSerializer_1888107655.instance);
        obj.lockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
