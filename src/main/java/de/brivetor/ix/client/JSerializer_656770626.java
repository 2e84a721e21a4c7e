package de.brivetor.ix.client;

/**
 * Serializes the request arguments of checkinOrgUnits.
 */
public class JSerializer_656770626 extends byps.JSerializer_Object {
    public final static byps.BSerializer instance = new JSerializer_656770626();

    public JSerializer_656770626() {
        super(656770626);
    }

    /**
     * This constructor must be used by derived classes. Derived classes are
     * usually empty. They need a constructor to pass their type ID to the
     * base class.
     *
     * @param typeId
     *            Type ID of the derived type.
     */
    public JSerializer_656770626(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object _obj, byps.BOutputJson _encoder, byps.BBufferJson _buffer) throws byps.BException {
        BRequest_IXServicePortIF_checkinOrgUnits obj = (BRequest_IXServicePortIF_checkinOrgUnits) _obj;

        _encoder.writeObj("ci", obj.ci, false, null);
        // orgUnitInfos is an array, so its serializer is named here explicitly. The read below
        // must name the same instance.
        _encoder.writeObj("orgUnitInfos", obj.orgUnitInfos, false, JSerializer_1879760993.instance);
        // reserved and unlockZ are written by runtime type, like ci.
        _encoder.writeObj("reserved", obj.reserved, false, null);
        _encoder.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    /**
     * Registering the request before its fields lets the nested objects refer back to it.
     */
    public Object internalRead(Object _result, byps.BInputJson _decoder) throws byps.BException {
        // Create object or take object if it has been created before
        // by a recursive call of BRequest_IXServicePortIF_checkinOrgUnits
        BRequest_IXServicePortIF_checkinOrgUnits obj = _result != null ? (BRequest_IXServicePortIF_checkinOrgUnits) _result : (BRequest_IXServicePortIF_checkinOrgUnits) _decoder.onObjectCreated(new BRequest_IXServicePortIF_checkinOrgUnits());

        // Read properties
        byps.BJsonObject p = _decoder.currentObject;

        obj.ci = (ClientInfo) _decoder.readObj("ci", false, null);
        // The explicit array serializer keeps the OrgUnitInfo[] cast valid.
        obj.orgUnitInfos = (OrgUnitInfo[]) _decoder.readObj("orgUnitInfos", false, JSerializer_1879760993.instance);
        obj.reserved = (CheckinOrgUnitInfo) _decoder.readObj("reserved", false, null);
        obj.unlockZ = (LockZ) _decoder.readObj("unlockZ", false, null);

        return obj;
    }
}
