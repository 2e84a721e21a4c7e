/*
 * Converts a WFCollectNode to and from the binary byps buffer, building on BSerializer_175726414,
 * whose write and read run first on the same object. write puts each field into the buffer and
 * read takes it back in exactly the same order and type, so the two methods must always be changed
 * together. A field added to one side only would shift every later value. The version argument
 * decides which fields take part: a base set always, then a chain of fields each gated by a larger
 * threshold, and finally two WFTimeLimit arrays written as nested objects after all plain fields.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1492908819 extends BSerializer_175726414
{
    /**
     * Shared instance created with the default type id 1492908819. The class keeps no per-call
     * state, so one instance can serve every call.
     */
    public final static  BSerializer instance = new BSerializer_1492908819();

    public BSerializer_1492908819()
    {
        super(1492908819);
    }

    /**
     * Passes a caller-chosen type id to the superclass while reusing this exact field layout.
     */
    public BSerializer_1492908819(int typeId)
    {
        super(typeId);
    }

    public void write(Object object, BOutput output, long version) throws BException
    {
        // The cast runs before anything is written, so a non-WFCollectNode argument fails with
        // ClassCastException and leaves the buffer untouched.
        WFCollectNode obj = (WFCollectNode)object;
        // Superclass fields come first. read calls super.read at the same point, which keeps both
        // streams aligned.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;

        // Base fields, present for every version. Strings, booleans and ints go directly into bbuf
        // rather than through writeObj, so they carry no object framing of their own.
        bbuf.putString(obj.activateDateIso);
        bbuf.putBoolean(obj.active);
        bbuf.putInt(obj.flowId);
        bbuf.putString(obj.flowName);
        bbuf.putString(obj.inUseDateIso);
        bbuf.putInt(obj.nodeId);
        bbuf.putString(obj.nodeName);
        bbuf.putString(obj.objGuid);
        bbuf.putInt(obj.objId);
        bbuf.putInt(obj.objType);
        bbuf.putInt(obj.prio);
        bbuf.putString(obj.terminateDateIso);
        bbuf.putInt(obj.userId);
        bbuf.putString(obj.userName);
        // Each nested threshold is larger than the one enclosing it, so a field is written exactly
        // when version is at least its own threshold. For example, version 800000022000000L passes
        // every check up to and including activateDateWorkflowIso. It then fails the
        // 800000024000000L test, so formSpec and everything nested below it are omitted.
        if (version >= 600000098000000L)
        {
            bbuf.putString(obj.completionDateIso);
            bbuf.putBoolean(obj.overTimeLimit);
            if (version >= 700000000000000L)
            {
                bbuf.putString(obj.userDelayDateIso);
                if (version >= 700000000000019L)
                {
                    bbuf.putString(obj.flowStatus);
                    bbuf.putString(obj.timeLimitIso);
                    if (version >= 700000000000047L)
                    {
                        bbuf.putInt(obj.workflowOwnerId);
                        bbuf.putString(obj.workflowOwnerName);
                        if (version >= 700000020000006L)
                        {
                            bbuf.putInt(obj.designDepartmentId);
                            bbuf.putString(obj.designDepartmentName);
                            if (version >= 700000026000003L)
                            {
                                bbuf.putString(obj.nodeComment);
                                bbuf.putString(obj.objName);
                                if (version >= 800000010000002L)
                                {
                                    bbuf.putInt(obj.timeLimit);
                                    bbuf.putInt(obj.timeLimitUserId);
                                    bbuf.putString(obj.timeLimitUserName);
                                    if (version >= 800000022000000L)
                                    {
                                        bbuf.putString(obj.activateDateWorkflowIso);
                                        if (version >= 800000024000000L)
                                        {
                                            bbuf.putString(obj.formSpec);
                                            if (version >= 900000016000016L)
                                            {
                                                bbuf.putBoolean(obj.overTimeLimitAny);
                                                if (version >= 900000018000006L)
                                                {
                                                    bbuf.putBoolean(obj.hidden);
                                                    if (version >= 900000022000012L)
                                                    {
                                                        bbuf.putString(obj.flowNameTranslationKey);
                                                        bbuf.putString(obj.nodeCommentTranslationKey);
                                                        bbuf.putString(obj.nodeNameTranslationKey);
                                                        if (version >= 900000022000018L)
                                                        {
                                                            bbuf.putString(obj.properties);
                                                            if (version >= 900000022000019L)
                                                            {
                                                                bbuf.putString(obj.label);
                                                                if (version >= 900000030000021L)
                                                                {
                                                                    bbuf.putString(obj.labelTranslationKey);
                                                                    if (version >= 900000030000022L)
                                                                    {
                                                                        bbuf.putInt(obj.parentFlowId);
                                                                        if (version >= 1000000000000004L)
                                                                        {
                                                                            bbuf.putInt(obj.callNodeId);
                                                                            if (version >= 1100000000000023L)
                                                                            {
                                                                                // Deepest field of the chain, present only from
                                                                                // 1100000000000023L on. A further field belongs
                                                                                // inside this block with a still larger threshold,
                                                                                // and it needs the same step at the same depth in
                                                                                // read.
                                                                                bbuf.putInt(obj.access);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The arrays follow all plain fields and reuse two thresholds from the chain above. With
        // version 700000000000019L only timeLimitEscalations is written; from 800000022000000L on,
        // both arrays are written. Both go through BSerializer_1495941578.instance, the same
        // serializer read passes for them.
        if (version >= 700000000000019L)
        {
            bout.writeObj(obj.timeLimitEscalations, false, BSerializer_1495941578.instance);
            if (version >= 800000022000000L)
            {
                bout.writeObj(obj.timeLimitsWorkflow, false, BSerializer_1495941578.instance);
            }
        }
    }

    /**
     * A non-null object is filled in place. Otherwise a new WFCollectNode is created, handed to
     * bin.onObjectCreated, and the returned value becomes the target.
     */
    public Object read(Object object, BInput input, long version) throws BException
    {
        BInputBin bin = (BInputBin)input;
        WFCollectNode obj = (WFCollectNode)(object != null ? object : bin.onObjectCreated(new WFCollectNode()));
        // Mirrors super.write in write, so the superclass part is consumed before this class's own
        // fields.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        // The buffer holds no field names, so only order and type decide which value lands in
        // which field. These assignments mirror the puts in write one for one.
        obj.activateDateIso = bbuf.getString();
        obj.active = bbuf.getBoolean();
        obj.flowId = bbuf.getInt();
        obj.flowName = bbuf.getString();
        obj.inUseDateIso = bbuf.getString();
        obj.nodeId = bbuf.getInt();
        obj.nodeName = bbuf.getString();
        obj.objGuid = bbuf.getString();
        obj.objId = bbuf.getInt();
        obj.objType = bbuf.getInt();
        obj.prio = bbuf.getInt();
        obj.terminateDateIso = bbuf.getString();
        obj.userId = bbuf.getInt();
        obj.userName = bbuf.getString();
        // Same thresholds as in write, and a field above version is simply not assigned, keeping
        // whatever value obj already had. Data written with one version must be read with a
        // version on the same side of every threshold. Otherwise the reader consumes bytes that
        // belong to another field.
        if (version >= 600000098000000L)
        {
            obj.completionDateIso = bbuf.getString();
            obj.overTimeLimit = bbuf.getBoolean();
            if (version >= 700000000000000L)
            {
                obj.userDelayDateIso = bbuf.getString();
                if (version >= 700000000000019L)
                {
                    obj.flowStatus = bbuf.getString();
                    obj.timeLimitIso = bbuf.getString();
                    if (version >= 700000000000047L)
                    {
                        obj.workflowOwnerId = bbuf.getInt();
                        obj.workflowOwnerName = bbuf.getString();
                        if (version >= 700000020000006L)
                        {
                            obj.designDepartmentId = bbuf.getInt();
                            obj.designDepartmentName = bbuf.getString();
                            if (version >= 700000026000003L)
                            {
                                obj.nodeComment = bbuf.getString();
                                obj.objName = bbuf.getString();
                                if (version >= 800000010000002L)
                                {
                                    obj.timeLimit = bbuf.getInt();
                                    obj.timeLimitUserId = bbuf.getInt();
                                    obj.timeLimitUserName = bbuf.getString();
                                    if (version >= 800000022000000L)
                                    {
                                        obj.activateDateWorkflowIso = bbuf.getString();
                                        if (version >= 800000024000000L)
                                        {
                                            obj.formSpec = bbuf.getString();
                                            if (version >= 900000016000016L)
                                            {
                                                obj.overTimeLimitAny = bbuf.getBoolean();
                                                if (version >= 900000018000006L)
                                                {
                                                    obj.hidden = bbuf.getBoolean();
                                                    if (version >= 900000022000012L)
                                                    {
                                                        obj.flowNameTranslationKey = bbuf.getString();
                                                        obj.nodeCommentTranslationKey = bbuf.getString();
                                                        obj.nodeNameTranslationKey = bbuf.getString();
                                                        if (version >= 900000022000018L)
                                                        {
                                                            obj.properties = bbuf.getString();
                                                            if (version >= 900000022000019L)
                                                            {
                                                                obj.label = bbuf.getString();
                                                                if (version >= 900000030000021L)
                                                                {
                                                                    obj.labelTranslationKey = bbuf.getString();
                                                                    if (version >= 900000030000022L)
                                                                    {
                                                                        obj.parentFlowId = bbuf.getInt();
                                                                        if (version >= 1000000000000004L)
                                                                        {
                                                                            obj.callNodeId = bbuf.getInt();
                                                                            if (version >= 1100000000000023L)
                                                                            {
                                                                                obj.access = bbuf.getInt();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (version >= 700000000000019L)
        {
            // Read after all plain fields, as in write. The cast narrows the Object returned by
            // readObj to WFTimeLimit[].
            obj.timeLimitEscalations = (WFTimeLimit[])(WFTimeLimit[])bin.readObj(false, BSerializer_1495941578.instance);
            if (version >= 800000022000000L)
            {
                obj.timeLimitsWorkflow = (WFTimeLimit[])(WFTimeLimit[])bin.readObj(false, BSerializer_1495941578.instance);
            }
        }
        return obj;
    }
}
