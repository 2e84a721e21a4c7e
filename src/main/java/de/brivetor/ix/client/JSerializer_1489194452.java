/*
 * Converts FindTasksInfo objects to and from JSON under type id 1489194452, on top of
 * JSerializer_175726414. internalWrite first lets the superclass write its entries. It then puts
 * the flat string, int and boolean fields into bbuf by key and passes the four object-valued
 * fields to bout.writeObj. internalRead does the same in reverse: it fills a supplied or newly
 * created FindTasksInfo, lets the superclass read, and then reads each field back under the same
 * keys. userIds and inclActivityTypes use the serializers JSerializer_1888107655 and
 * JSerializer_2123584667, while sortOrder and sordZ pass null as the serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.List;

public class JSerializer_1489194452 extends JSerializer_175726414 {

    /**
     * Shared instance; the class declares no instance fields of its own.
     */
    public static final BSerializer instance = new JSerializer_1489194452();

    public JSerializer_1489194452() {
        super(1489194452);
    }

    /**
     * Lets a subclass reuse these field mappings under its own type id.
     */
    public JSerializer_1489194452(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        FindTasksInfo obj = (FindTasksInfo)object;
        // The superclass entries are written before this class's fields, and internalRead calls
        // super.internalRead at the same point.
        super.internalWrite(object, bout, bbuf);
        bbuf.putString("endDateIso", obj.endDateIso);
        bbuf.putInt("highestPriority", obj.highestPriority);
        bbuf.putBoolean("inclActivities", obj.inclActivities);
        bbuf.putBoolean("inclDeputy", obj.inclDeputy);
        bbuf.putBoolean("inclGroup", obj.inclGroup);
        bbuf.putBoolean("inclReminders", obj.inclReminders);
        bbuf.putBoolean("inclWorkflows", obj.inclWorkflows);
        bbuf.putInt("lowestPriority", obj.lowestPriority);
        bbuf.putString("objId", obj.objId);
        bbuf.putString("startDateIso", obj.startDateIso);
        bbuf.putBoolean("overTimeLimit", obj.overTimeLimit);
        bbuf.putBoolean("inclOverTimeForSuperior", obj.inclOverTimeForSuperior);
        bbuf.putBoolean("inclDeleted", obj.inclDeleted);
        bbuf.putBoolean("allUsers", obj.allUsers);
        bbuf.putString("taskName", obj.taskName);
        bbuf.putBoolean("updateInUseDate", obj.updateInUseDate);
        bbuf.putBoolean("inclHidden", obj.inclHidden);
        bbuf.putInt("timeLimitBias", obj.timeLimitBias);
        // Nested objects go through bout.writeObj rather than bbuf. Only userIds passes true as
        // the third argument, and internalRead passes the same flag and serializer for each key.
        bout.writeObj("sortOrder", obj.sortOrder, false, null);
        bout.writeObj("userIds", obj.userIds, true, JSerializer_1888107655.instance);
        bout.writeObj("sordZ", obj.sordZ, false, null);
        bout.writeObj("inclActivityTypes", obj.inclActivityTypes, false, JSerializer_2123584667.instance);
    }

    @Override
    public Object internalRead(Object object, BInputJson bin) throws BException {
        // A non-null object from the caller is filled in place. Otherwise a new FindTasksInfo is
        // created and passed through bin.onObjectCreated before the superclass or any field is
        // read.
        de.brivetor.ix.client.FindTasksInfo obj = (de.brivetor.ix.client.FindTasksInfo)((de.brivetor.ix.client.FindTasksInfo)(object!=null ? object : bin.onObjectCreated(new de.brivetor.ix.client.FindTasksInfo())));
        super.internalRead(obj, bin);
        // Captured after super.internalRead and before the nested readObj calls, so every flat
        // field below is read from this one JSON object.
        BJsonObject js = bin.currentObject;
        obj.endDateIso = js.getString("endDateIso");
        obj.highestPriority = js.getInt("highestPriority");
        obj.inclActivities = js.getBoolean("inclActivities");
        obj.inclDeputy = js.getBoolean("inclDeputy");
        obj.inclGroup = js.getBoolean("inclGroup");
        obj.inclReminders = js.getBoolean("inclReminders");
        obj.inclWorkflows = js.getBoolean("inclWorkflows");
        obj.lowestPriority = js.getInt("lowestPriority");
        obj.objId = js.getString("objId");
        obj.startDateIso = js.getString("startDateIso");
        obj.overTimeLimit = js.getBoolean("overTimeLimit");
        obj.inclOverTimeForSuperior = js.getBoolean("inclOverTimeForSuperior");
        obj.inclDeleted = js.getBoolean("inclDeleted");
        obj.allUsers = js.getBoolean("allUsers");
        obj.taskName = js.getString("taskName");
        obj.updateInUseDate = js.getBoolean("updateInUseDate");
        obj.inclHidden = js.getBoolean("inclHidden");
        obj.timeLimitBias = js.getInt("timeLimitBias");
        // Each key, flag and serializer here must match internalWrite, because values are looked
        // up by name and not by position.
        obj.sortOrder = (de.brivetor.ix.client.UserTaskSortOrderZ)bin.readObj("sortOrder", false, null);
        obj.userIds = (java.lang.String[])((java.lang.String[])bin.readObj("userIds", true, JSerializer_1888107655.instance));
        obj.sordZ = (de.brivetor.ix.client.SordZ)bin.readObj("sordZ", false, null);
        obj.inclActivityTypes = (List)((List)bin.readObj("inclActivityTypes", false, JSerializer_2123584667.instance));
        return obj;
    }

}
