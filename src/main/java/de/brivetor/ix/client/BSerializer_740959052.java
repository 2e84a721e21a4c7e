/*
 * Reads a CheckinOrgUnitInfo without consuming any buffer data: read returns the passed value, or
 * a newly created and registered instance when value is null.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputBin;
import byps.BSerializer;

public class BSerializer_740959052 extends BSerializer {

    public static final BSerializer instance = new BSerializer_740959052();

    public BSerializer_740959052() {
        super(740959052);
    }

    /**
     * Lets a subclass serializer use its own type id.
     */
    public BSerializer_740959052(int type_id) {
        super(type_id);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        CheckinOrgUnitInfo obj = (CheckinOrgUnitInfo)(value!=null ? value : bin.onObjectCreated(new CheckinOrgUnitInfo()));
        return obj;
    }

}
