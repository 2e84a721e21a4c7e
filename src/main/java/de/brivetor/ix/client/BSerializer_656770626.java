/*
 * Serializes the arguments of the checkinOrgUnits request: a ClientInfo, an OrgUnitInfo array, a
 * CheckinOrgUnitInfo and a LockZ. Each is written as a nested object, and read takes them back in
 * the same order.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_656770626 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_656770626();

    public BSerializer_656770626() {
        super(656770626);
    }

    public BSerializer_656770626(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        BRequest_IXServicePortIF_checkinOrgUnits obj = (BRequest_IXServicePortIF_checkinOrgUnits)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        bb.writeObj(obj.ci, false, null);
        // The array is the only argument given an explicit serializer, and read passes the same
        // BSerializer_1879760993 instance for it.
        bb.writeObj(obj.orgUnitInfos, false, BSerializer_1879760993.instance);
        bb.writeObj(obj.reserved, false, null);
        bb.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        BRequest_IXServicePortIF_checkinOrgUnits obj = (BRequest_IXServicePortIF_checkinOrgUnits)(obj0!=null ? obj0 : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinOrgUnits()));
        byps.BBufferBin bbuf = bin.bbuf;

        // Order must match write: ci, orgUnitInfos, reserved, unlockZ. Swapping any two would cast
        // the wrong object type and fail.
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);
        obj.orgUnitInfos = (de.brivetor.ix.client.OrgUnitInfo[])bin.readObj(false, BSerializer_1879760993.instance);
        obj.reserved = (de.brivetor.ix.client.CheckinOrgUnitInfo)bin.readObj(false, null);
        obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj(false, null);

        return obj;
    }
}
