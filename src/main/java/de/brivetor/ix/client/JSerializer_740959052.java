/*
 * Reads CheckinOrgUnitInfo by only creating or reusing the instance. No field is read here, and
 * writing uses the inherited internalWrite because none is overridden.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for class de.brivetor.ix.client.CheckinOrgUnitInfo.
 */
public class JSerializer_740959052 extends JSerializer_Object
{
    public static final BSerializer instance = (BSerializer) new JSerializer_740959052();

    public JSerializer_740959052() {
    	super(740959052);
    }

    public JSerializer_740959052(int classId) {
    	super(classId);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // With obj null, a new CheckinOrgUnitInfo is created, registered through
        // in.onObjectCreated and returned unchanged. A non-null obj is returned as given.
        CheckinOrgUnitInfo inst = (CheckinOrgUnitInfo)( obj!=null ? obj : in.onObjectCreated(new CheckinOrgUnitInfo()) );
        
        return inst;
    }
}
