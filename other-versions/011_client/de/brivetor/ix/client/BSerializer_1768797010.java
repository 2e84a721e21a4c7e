/*
 * Converts a FindWorkflowInfo to and from a binary stream whose layout depends on the version
 * value. Each method handles superclass fields first, then strings and booleans straight through
 * the buffer, then nested objects through writeObj and readObj. read must consume exactly what
 * write produced for the same version, so every version test and field order is mirrored between
 * the two methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for class FindWorkflowInfo
 */
public class BSerializer_1768797010 extends BSerializer_175726414
{

    public static final BSerializer instance = new BSerializer_1768797010();

    public BSerializer_1768797010()
    {
        super(1768797010);
    }

    /** Constructor for subclasses. */
    public BSerializer_1768797010(int typeId)
    {
        super(typeId);
    }

    @Override
    public void write(Object obj, BOutput bout, long version) throws BException
    {
        FindWorkflowInfo ob = (FindWorkflowInfo) obj;
        super.write(ob, bout, version);

        BOutputBin b = (BOutputBin) bout;
        BBufferBin bbuf = b.bbuf;

        // The version tests nest. At version 700000020000007 the seven fields below are written,
        // but inclHidden and excludeUserGroups are not, because that value is below
        // 900000018000006. Below 600000098000000 nothing in this block is written.
        if (version >= 600000098000000L)
        {
            bbuf.putString(ob.completionDateIso);
            bbuf.putBoolean(ob.inclDeleted);
            bbuf.putString(ob.name);
            bbuf.putString(ob.objId);
            bbuf.putBoolean(ob.overTimeLimit);
            bbuf.putString(ob.startDateIso);
            bbuf.putString(ob.templateId);

            if (version >= 900000018000006L)
            {
                bbuf.putBoolean(ob.inclHidden);

                if (version >= 1000000000000001L)
                {
                    bbuf.putBoolean(ob.excludeUserGroups);
                }
            }
        }
        // userIds is written at every version, so at the oldest versions the stream holds only
        // superclass data and this array.
        b.writeObj(ob.userIds, true, BSerializer_1888107655.instance);
        if (version >= 600000098000000L)
        {
            b.writeObj(ob.type, false, null);

            // At version 700000020000007, type, activeUserIds and ownerIds are written next, but
            // sordZ is skipped because that value is below 900990009000007.
            if (version >= 700000020000007L)
            {
                b.writeObj(ob.activeUserIds, true, BSerializer_1888107655.instance);
                b.writeObj(ob.ownerIds, true, BSerializer_1888107655.instance);

                if (version >= 900990009000007L)
                {
                    b.writeObj(ob.sordZ, false, null);
                }
            }
        }
    }

    @Override
    public Object read(Object obj, BInput bin, long version) throws BException
    {
        BInputBin b = (BInputBin) bin;
        BBufferBin bbuf;

        // A passed-in obj is filled in place. Otherwise a new instance goes through
        // onObjectCreated, and the object it returns receives the fields.
        FindWorkflowInfo ob = (FindWorkflowInfo) (obj!=null ? obj : b.onObjectCreated(new FindWorkflowInfo()));

        super.read(ob, bin, version);
        bbuf = b.bbuf;

        if (version >= 600000098000000L)
        {
            ob.completionDateIso = bbuf.getString();
            ob.inclDeleted = bbuf.getBoolean();
            ob.name = bbuf.getString();
            ob.objId = bbuf.getString();
            ob.overTimeLimit = bbuf.getBoolean();
            ob.startDateIso = bbuf.getString();
            ob.templateId = bbuf.getString();

            if (version >= 900000018000006L)
            {
                ob.inclHidden = bbuf.getBoolean();

                if (version >= 1000000000000001L)
                {
                    ob.excludeUserGroups = bbuf.getBoolean();
                }
            }
        }
        // This call uses the same flag and serializer as the matching writeObj call, and changing
        // one side alone misaligns the stream.
        ob.userIds = (String[])b.readObj(true, BSerializer_1888107655.instance);
        if (version >= 600000098000000L)
        {
            ob.type = (WFTypeZ)b.readObj(false, null);

            if (version >= 700000020000007L)
            {
                ob.activeUserIds = (String[])b.readObj(true, BSerializer_1888107655.instance);
                ob.ownerIds = (String[])b.readObj(true, BSerializer_1888107655.instance);

                if (version >= 900990009000007L)
                {
                    ob.sordZ = (SordZ)b.readObj(false, null);
                }
            }
        }

        return ob;
    }
}
