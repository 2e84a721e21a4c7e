package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

/**
 * Serializer for {@link de.brivetor.ix.client.FindTasksInfo}.
 */
public class BSerializer_1489194452 extends BSerializer_175726414 {

    /** Singleton instance of this serializer. */
    public static final BSerializer instance = new BSerializer_1489194452();

    /**
     * Registers this serializer under type id 1489194452, the id used for FindTasksInfo.
     */
    public BSerializer_1489194452() {
        super(1489194452);
    }

    /**
     * Lets a subclass reuse this field layout under its own type id.
     */
    public BSerializer_1489194452(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value_, BOutput out_, long version_) throws BException { 
        FindTasksInfo value = (FindTasksInfo) value_;
        // Base class fields go first; read calls super.read at the same point.
        super.write(value, out_, version_);
        BOutputBin out = (BOutputBin) out_; 
        BBufferBin bbuf_ = out.bbuf; 

        // Write values 
        // start field 1 (endDateIso)
        bbuf_.putString(value.endDateIso);
        // end field 1
        // start field 2 (highestPriority)
        bbuf_.putInt(value.highestPriority);
        // end field 2
        // start field 3 (inclActivities)
        bbuf_.putBoolean(value.inclActivities);
        // end field 3
        // start field 4 (inclDeputy)
        bbuf_.putBoolean(value.inclDeputy);
        // end field 4
        // start field 5 (inclGroup)
        bbuf_.putBoolean(value.inclGroup);
        // end field 5
        // start field 6 (inclReminders)
        bbuf_.putBoolean(value.inclReminders);
        // end field 6
        // start field 7 (inclWorkflows)
        bbuf_.putBoolean(value.inclWorkflows);
        // end field 7
        // start field 8 (lowestPriority)
        bbuf_.putInt(value.lowestPriority);
        // end field 8
        // start field 9 (objId)
        bbuf_.putString(value.objId);
        // end field 9
        // start field 10 (startDateIso)
        bbuf_.putString(value.startDateIso);
        // end field 10

        if (version_>=600000098000000L) {
            // start field 11 (overTimeLimit)
            bbuf_.putBoolean(value.overTimeLimit);
            // end field 11
        }

        // Each gate must match the one in read exactly. Gates rise in order here, but wire order
        // comes from the order of the blocks.
        if (version_>=800000010000006L) {
            // start field 12 (inclOverTimeForSuperior)
            bbuf_.putBoolean(value.inclOverTimeForSuperior);
            // end field 12
        }

        if (version_>=800000012000005L) {
            // start field 13 (inclDeleted)
            bbuf_.putBoolean(value.inclDeleted);
            // end field 13
        }

        if (version_>=800000020000003L) {
            // start field 14 (allUsers)
            bbuf_.putBoolean(value.allUsers);
            // end field 14
        }

        if (version_>=800000028000002L) {
            // start field 15 (taskName)
            bbuf_.putString(value.taskName);
            // end field 15
        }

        if (version_>=900000000000025L) {
            // start field 16 (updateInUseDate)
            bbuf_.putBoolean(value.updateInUseDate);
            // end field 16
        }

        if (version_>=900000018000006L) {
            // start field 17 (inclHidden)
            bbuf_.putBoolean(value.inclHidden);
            // end field 17
        }

        // Field number 18 is not written, so the numbering has a gap here.
        if (version_>=900990009000009L) {
            // start field 19 (timeLimitBias)
            bbuf_.putInt(value.timeLimitBias);
            // end field 19
        }

        // A null enum is written as ordinal 0 and reads back as the first FindResultAccessMode
        // constant.
        if (version_>=1100000000000033L) {
            // start field 20 (findResultAccessMode)
            bbuf_.putInt(value.findResultAccessMode!=null ? value.findResultAccessMode.ordinal() : 0);
            // end field 20
        }


        // Write values 
        // start field 21 (sortOrder)
        out.writeObj(value.sortOrder, false, null);
        // end field 21

        if (version_>=800000012000003L) {
            // start field 22 (userIds)
            out.writeObj(value.userIds, true, BSerializer_1888107655.instance);
            // end field 22
        }

        // Object fields follow all primitive fields and have their own version gates; new
        // primitive fields must be added before this section in both methods.
        if (version_>=800000020000004L) {
            // start field 23 (sordZ)
            out.writeObj(value.sordZ, false, null);
            // end field 23
        }

        if (version_>=900000000000003L) {
            // start field 24 (inclActivityTypes)
            out.writeObj(value.inclActivityTypes, false, BSerializer_2123584667.instance);
            // end field 24
        }
    }

    @Override
    public Object read(Object value_, BInput in_, long version_) throws BException {
        BInputBin in = (BInputBin) in_; 
        // Reuses a passed-in instance so a subclass can fill it; only a fresh object is registered
        // with onObjectCreated.
        FindTasksInfo value = (FindTasksInfo) 
                (value_ != null ? value_ : in.onObjectCreated(new FindTasksInfo()));
        super.read(value, in, version_); 
        BBufferBin bbuf_ = in.bbuf; 

        // Read values 
        // start field 1 (endDateIso)
        value.endDateIso = bbuf_.getString();
        // end field 1
        // start field 2 (highestPriority)
        value.highestPriority = bbuf_.getInt();
        // end field 2
        // start field 3 (inclActivities)
        value.inclActivities = bbuf_.getBoolean();
        // end field 3
        // start field 4 (inclDeputy)
        value.inclDeputy = bbuf_.getBoolean();
        // end field 4
        // start field 5 (inclGroup)
        value.inclGroup = bbuf_.getBoolean();
        // end field 5
        // start field 6 (inclReminders)
        value.inclReminders = bbuf_.getBoolean();
        // end field 6
        // start field 7 (inclWorkflows)
        value.inclWorkflows = bbuf_.getBoolean();
        // end field 7
        // start field 8 (lowestPriority)
        value.lowestPriority = bbuf_.getInt();
        // end field 8
        // start field 9 (objId)
        value.objId = bbuf_.getString();
        // end field 9
        // start field 10 (startDateIso)
        value.startDateIso = bbuf_.getString();
        // end field 10

        if (version_>=600000098000000L) {
            // start field 11 (overTimeLimit)
            value.overTimeLimit = bbuf_.getBoolean();
            // end field 11
        }

        if (version_>=800000010000006L) {
            // start field 12 (inclOverTimeForSuperior)
            value.inclOverTimeForSuperior = bbuf_.getBoolean();
            // end field 12
        }

        if (version_>=800000012000005L) {
            // start field 13 (inclDeleted)
            value.inclDeleted = bbuf_.getBoolean();
            // end field 13
        }

        if (version_>=800000020000003L) {
            // start field 14 (allUsers)
            value.allUsers = bbuf_.getBoolean();
            // end field 14
        }

        if (version_>=800000028000002L) {
            // start field 15 (taskName)
            value.taskName = bbuf_.getString();
            // end field 15
        }

        if (version_>=900000000000025L) {
            // start field 16 (updateInUseDate)
            value.updateInUseDate = bbuf_.getBoolean();
            // end field 16
        }

        if (version_>=900000018000006L) {
            // start field 17 (inclHidden)
            value.inclHidden = bbuf_.getBoolean();
            // end field 17
        }

        if (version_>=900990009000009L) {
            // start field 19 (timeLimitBias)
            value.timeLimitBias = bbuf_.getInt();
            // end field 19
        }

        // The ordinal is read back against FindResultAccessMode.values(), so reordering the
        // constants changes the meaning of stored values.
        if (version_>=1100000000000033L) {
            // start field 20 (findResultAccessMode)
            value.findResultAccessMode = BEnumHelper.fromOrdinal(de.brivetor.ix.client.FindResultAccessMode.values(), bbuf_.getInt());
            // end field 20
        }


        // Read values 
        // start field 21 (sortOrder)
        value.sortOrder = (de.brivetor.ix.client.UserTaskSortOrderZ) in.readObj(false, null);
        // end field 21

        if (version_>=800000012000003L) {
            // start field 22 (userIds)
            value.userIds = (java.lang.String[]) in.readObj(true, BSerializer_1888107655.instance);
            // end field 22
        }

        if (version_>=800000020000004L) {
            // start field 23 (sordZ)
            value.sordZ = (de.brivetor.ix.client.SordZ) in.readObj(false, null);
            // end field 23
        }

        // The read side must use the same list serializer as write; the cast is to a raw List.
        if (version_>=900000000000003L) {
            // start field 24 (inclActivityTypes)
            value.inclActivityTypes = (List) in.readObj(false, BSerializer_2123584667.instance);
            // end field 24
        }
        // Fields skipped by an older version keep their constructor defaults or the values already
        // in the passed-in instance.
        return value; 
    } 
} // BSerializer_1489194452
