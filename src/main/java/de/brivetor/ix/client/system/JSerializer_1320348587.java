/*
 * Serializes LicenseReport. Six int counters and a serial-number string are written as flat JSON
 * values, and the per-counter details go as a list through a named list serializer. After the
 * inherited serializer has run, internalRead fills each field back from the same key it was
 * written under.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1320348587 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_1320348587();

    public JSerializer_1320348587() {
        super(1320348587);
    }

    public JSerializer_1320348587(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        LicenseReport obj = (LicenseReport)_obj;
        super.internalWrite(_obj, out, bb);
        // Each of these counts is a plain int copied as is; none is computed from counterList
        // here.
        bb.putInt("deletedUser", obj.deletedUser);
        bb.putInt("freeUser", obj.freeUser);
        bb.putInt("fullUser", obj.fullUser);
        bb.putInt("ixUser", obj.ixUser);
        bb.putInt("nbOfIgLicenses", obj.nbOfIgLicenses);
        bb.putInt("nbOfServerLicenses", obj.nbOfServerLicenses);
        bb.putString("serno", obj.serno);
        // The list is written and read with the same JSerializer_2005491011 instance, so both
        // calls must change together.
        out.writeObj("counterList", obj.counterList, false, de.brivetor.ix.client.JSerializer_2005491011.instance);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // Reuses the given LicenseReport, or registers a new one through in.onObjectCreated before
        // filling it.
        LicenseReport obj = _obj != null ? (LicenseReport)_obj : (LicenseReport)in.onObjectCreated(new LicenseReport());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.deletedUser = jsobj.getInt("deletedUser");
        obj.freeUser = jsobj.getInt("freeUser");
        obj.fullUser = jsobj.getInt("fullUser");
        obj.ixUser = jsobj.getInt("ixUser");
        obj.nbOfIgLicenses = jsobj.getInt("nbOfIgLicenses");
        obj.nbOfServerLicenses = jsobj.getInt("nbOfServerLicenses");
        obj.serno = jsobj.getString("serno");
        // The unchecked cast to List<LicenseCounter> does not check the element types.
        obj.counterList = (java.util.List<de.brivetor.ix.client.system.LicenseCounter>)in.readObj("counterList", false, de.brivetor.ix.client.JSerializer_2005491011.instance);
        return obj;
    }
}
