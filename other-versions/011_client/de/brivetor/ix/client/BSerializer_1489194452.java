/*
 * Converts FindTasksInfo objects to and from the binary buffer for a given version. The steps are:
 * the parent serializer's part, ten scalar fields sent for every version, scalar fields gated by
 * one nested chain of version checks, and object fields gated by a second chain. read repeats
 * write's order and checks exactly. The buffer holds values only, so one extra or missing field on
 * either side shifts every value after it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_1489194452 extends BSerializer_175726414 {

    /**
     * Shared instance, built with the class's own type id through the no-argument constructor.
     */
    public static final BSerializer instance = new BSerializer_1489194452();

    public BSerializer_1489194452() {
        super(1489194452);
    }

    /**
     * Lets a caller reuse this field layout under a different type id.
     */
    public BSerializer_1489194452(int typeId) {
        super(typeId);
    }
    @Override
	public void write(Object value, BOutput out, long version) throws BException {
        FindTasksInfo obj = (FindTasksInfo)value;

        // The parent's fields go into the stream before this class's fields. read calls super.read
        // at the same point, so both sides stay aligned.
        super.write(obj, out, version);

        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // These ten values are written for every version, in an order that read repeats field for
        // field.
        bbuf.putString(obj.endDateIso);
        bbuf.putInt(obj.highestPriority);
        bbuf.putBoolean(obj.inclActivities);
        bbuf.putBoolean(obj.inclDeputy);
        bbuf.putBoolean(obj.inclGroup);
        bbuf.putBoolean(obj.inclReminders);
        bbuf.putBoolean(obj.inclWorkflows);
        bbuf.putInt(obj.lowestPriority);
        bbuf.putString(obj.objId);
        bbuf.putString(obj.startDateIso);
        
        // Each inner threshold is higher than the one enclosing it, so a version gets the optional
        // fields only up to the first check it fails. For example, 800000012000004L writes
        // overTimeLimit and inclOverTimeForSuperior but stops before inclDeleted, which needs
        // 800000012000005L.
        if (version >= 600000098000000L) {
            bbuf.putBoolean(obj.overTimeLimit);
        
            if (version >= 800000010000006L) {
                bbuf.putBoolean(obj.inclOverTimeForSuperior);
        
                if (version >= 800000012000005L) {
                    bbuf.putBoolean(obj.inclDeleted);

			        if (version >= 800000020000003L) {
				        bbuf.putBoolean(obj.allUsers);

                        if (version >= 800000028000002L) {
                            bbuf.putString(obj.taskName);

                            if (version >= 900000000000025L) {
                                bbuf.putBoolean(obj.updateInUseDate);

                                if (version >= 900000018000006L) {
                                    bbuf.putBoolean(obj.inclHidden);

                                    if (version >= 900990009000009L) {
                                        bbuf.putInt(obj.timeLimitBias);
                                    }
                                }
                            }
                        }
			        }
                }
            }
        }
        
        // sortOrder is written for every version, after all scalar fields, and read back as
        // UserTaskSortOrderZ.
        bout.writeObj(obj.sortOrder, false, null);
        
        // Object fields follow their own chain, separate from the scalar one. With
        // 800000012000004L, userIds is written but sordZ and inclActivityTypes are not.
        if (version >= 800000012000003L) {
            bout.writeObj(obj.userIds, true, BSerializer_1888107655.instance);
        
            if (version >= 800000020000004L) {
                bout.writeObj(obj.sordZ, false, null);

                if (version >= 900000000000003L) {
                    bout.writeObj(obj.inclActivityTypes, false, BSerializer_2123584667.instance);
                }
            }
        }
    }

    @Override
    public Object read(Object value, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin)in;
        // A non-null value is filled in place. Otherwise a new FindTasksInfo is passed to
        // onObjectCreated, and the reference it returns is used, before super.read fills the
        // parent's fields into it.
        FindTasksInfo obj = value!=null ? (FindTasksInfo)value : (FindTasksInfo)bin.onObjectCreated(new FindTasksInfo());

        super.read(obj, bin, version);

        BBufferBin bbuf = bin.bbuf;

        obj.endDateIso = bbuf.getString();
        obj.highestPriority = bbuf.getInt();
        obj.inclActivities = bbuf.getBoolean();
        obj.inclDeputy = bbuf.getBoolean();
        obj.inclGroup = bbuf.getBoolean();
        obj.inclReminders = bbuf.getBoolean();
        obj.inclWorkflows = bbuf.getBoolean();
        obj.lowestPriority = bbuf.getInt();
        obj.objId = bbuf.getString();
        obj.startDateIso = bbuf.getString();
        
        // A field skipped for an older version keeps whatever obj already holds: the constructor's
        // value for a new object, or the earlier value when one was passed in.
        if (version >= 600000098000000L) {
            obj.overTimeLimit = bbuf.getBoolean();
        
            if (version >= 800000010000006L) {
                obj.inclOverTimeForSuperior = bbuf.getBoolean();
        
                if (version >= 800000012000005L) {
                    obj.inclDeleted = bbuf.getBoolean();

			        if (version >= 800000020000003L) {
				        obj.allUsers = bbuf.getBoolean();

                        if (version >= 800000028000002L) {
                            obj.taskName = bbuf.getString();

                            if (version >= 900000000000025L) {
                                obj.updateInUseDate = bbuf.getBoolean();

                                if (version >= 900000018000006L) {
                                    obj.inclHidden = bbuf.getBoolean();

                                    if (version >= 900990009000009L) {
                                        obj.timeLimitBias = bbuf.getInt();
                                    }
                                }
                            }
                        }
			        }
                }
            }
        }
        
        obj.sortOrder = (UserTaskSortOrderZ)bin.readObj(false, null);
        
        if (version >= 800000012000003L) {
            // The flag and serializer match those write uses for userIds, so both must be changed
            // together.
            obj.userIds = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        
            if (version >= 800000020000004L) {
                obj.sordZ = (SordZ)bin.readObj(false, null);

                if (version >= 900000000000003L) {
                    obj.inclActivityTypes = (List)bin.readObj(false, BSerializer_2123584667.instance);
                }
            }
        }

        return obj;
    }


}
