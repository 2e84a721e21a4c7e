/*
 * Converts UserInfo objects for a given version. The order is: the parent's part, seven scalars,
 * version-gated scalars in one nested chain, then arrays and a map written through other
 * serializers, the last two gated by version. read keeps the same order and thresholds, since
 * values are matched by position alone.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.Map;

public class BSerializer_1485735592 extends BSerializer_175726414 {

    /**
     * Shared instance, built with the class's own type id.
     */
    public static final BSerializer instance = new BSerializer_1485735592();

    public BSerializer_1485735592() {
        super(1485735592);
    }

    public BSerializer_1485735592(int typeId) {
        super(typeId);
    }
    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        UserInfo obj = (UserInfo)value;

        super.write(obj, out, version);

        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.desc);
        bbuf.putInt(obj.flags);
        bbuf.putInt(obj.id);
        bbuf.putString(obj.name);
        bbuf.putInt(obj.parent);
        bbuf.putString(obj.pwd);
        bbuf.putInt(obj.type);
        
        if (version >= 700000000000012L) {
            bbuf.putString(obj.guid);
        
            if (version >= 700000000000013L) {
                bbuf.putString(obj.tStamp);
        
                if (version >= 700000040000011L) {
                    bbuf.putString(obj.lastLoginIso);

					// flags2 and superiorId share one check. For example, 700000040000011L writes
					// lastLoginIso but neither of these two.
					if (version >= 700000040000017L) {
						bbuf.putInt(obj.flags2);
						bbuf.putInt(obj.superiorId);
					}
                }
            }
        }
        
        // These four are written for every version, after all scalars. groupList and keylist use
        // the same int[] serializer.
        bout.writeObj(obj.groupList, false, BSerializer_100361105.instance);
        bout.writeObj(obj.keylist, false, BSerializer_100361105.instance);
        bout.writeObj(obj.sessions, false, BSerializer_1376733713.instance);
		// userProps is the only one here passed true, and read passes true for it as well.
		bout.writeObj(obj.userProps, true, BSerializer_1888107655.instance);

		// A version from 900000000000009L up to, but not including, 900000040000005L sends
		// orgUnitIds without ldapProperties.
		if (version >= 900000000000009L) {
			bout.writeObj(obj.orgUnitIds, false, BSerializer_100361105.instance);
            if (version >= 900000040000005L) {
                bout.writeObj(obj.ldapProperties, false, BSerializer_1710660846.instance);
            }
		}
    }

    @Override
    public Object read(Object value, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin)in;
        // A non-null value is filled in place. Otherwise a new UserInfo goes through
        // onObjectCreated before super.read.
        UserInfo obj = value!=null ? (UserInfo)value : (UserInfo)bin.onObjectCreated(new UserInfo());

        super.read(obj, bin, version);

        BBufferBin bbuf = bin.bbuf;

        obj.desc = bbuf.getString();
        obj.flags = bbuf.getInt();
        obj.id = bbuf.getInt();
        obj.name = bbuf.getString();
        obj.parent = bbuf.getInt();
        obj.pwd = bbuf.getString();
        obj.type = bbuf.getInt();
        
        if (version >= 700000000000012L) {
            obj.guid = bbuf.getString();
        
            if (version >= 700000000000013L) {
                obj.tStamp = bbuf.getString();
        
                if (version >= 700000040000011L) {
                    obj.lastLoginIso = bbuf.getString();

					if (version >= 700000040000017L) {
						obj.flags2 = bbuf.getInt();
						obj.superiorId = bbuf.getInt();
					}
                }
            }
        }
        
        obj.groupList = (int[])bin.readObj(false, BSerializer_100361105.instance);
        obj.keylist = (int[])bin.readObj(false, BSerializer_100361105.instance);
        obj.sessions = (SessionInfo[])bin.readObj(false, BSerializer_1376733713.instance);
		obj.userProps = (String[])bin.readObj(true, BSerializer_1888107655.instance);

		if (version >= 900000000000009L) {
			obj.orgUnitIds = (int[])bin.readObj(false, BSerializer_100361105.instance);
            if (version >= 900000040000005L) {
                // Read back as a raw Map through the same serializer write used.
                obj.ldapProperties = (Map)bin.readObj(false, BSerializer_1710660846.instance);
            }
		}

        return obj;
    }


}
