/*
 * Converts the search criteria of a FindWorkflowInfo to and from the binary format, after the
 * inherited fields. Below 600000098000000L only the userIds array is exchanged. From that version
 * on, a block of strings and booleans, an enum stored as its ordinal, and further references are
 * added under rising thresholds. read repeats write's order and tests exactly, so both methods
 * must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer class for FindWorkflowInfo.
 */
@SuppressWarnings("all")
public class BSerializer_1768797010 extends BSerializer_175726414
{
    public static final BSerializer instance = new BSerializer_1768797010();

    /**
     * Constructor.
     */
    public BSerializer_1768797010() {
        this(1768797010);
    }

    /**
     * Constructor for subclasses.
     */
    public BSerializer_1768797010(int objectTypeId) {
        super(objectTypeId);
    }

    /**
     * Write object to binary output.
     */
    @Override
    public void write(Object obj, BOutput _out, long _version) throws BException {
        FindWorkflowInfo o = (FindWorkflowInfo) obj;

        super.write(o, _out, _version);
        BOutputBin bout = (BOutputBin) _out;
        BBufferBin bbuf = bout.bbuf;

        // The whole primitive block sits behind this gate, so below 600000098000000L none of these
        // seven values is written, nor any of the nested ones; templateId is sent as a string.
        if (_version >= 600000098000000L) {
            bbuf.putString(o.completionDateIso);
            bbuf.putBoolean(o.inclDeleted);
            bbuf.putString(o.name);
            bbuf.putString(o.objId);
            bbuf.putBoolean(o.overTimeLimit);
            bbuf.putString(o.startDateIso);
            bbuf.putString(o.templateId);
            if (_version >= 900000018000006L) {
                bbuf.putBoolean(o.inclHidden);
                if (_version >= 1000000000000001L) {
                    bbuf.putBoolean(o.excludeUserGroups);
                    if (_version >= 1100000000000033L) {
                        // The enum travels as its ordinal, and null is written as 0, the same
                        // number as the first constant, so a reader cannot tell the two apart.
                        // Reordering the FindResultAccessMode constants would change what each
                        // number means.
                        bbuf.putInt(o.findResultAccessMode != null ? o.findResultAccessMode.ordinal() : 0);
                    }
                }
            }
        }
        // userIds is written at every version and before the gated references. Like the other id
        // arrays, it is passed with true as the second argument, and read matches that.
        bout.writeObj(o.userIds, true, BSerializer_1888107655.instance);
        if (_version >= 600000098000000L) {
            bout.writeObj(o.type, false, null);
            // activeUserIds and ownerIds share one threshold, so they are either both present or
            // both absent.
            if (_version >= 700000020000007L) {
                bout.writeObj(o.activeUserIds, true, BSerializer_1888107655.instance);
                bout.writeObj(o.ownerIds, true, BSerializer_1888107655.instance);
                if (_version >= 900990009000007L) {
                    bout.writeObj(o.sordZ, false, null);
                }
            }
        }
    }

    /**
     * Read object from binary input.
     */
    @Override
    public Object read(Object obj, BInput _in, long _version) throws BException {
        BInputBin bin = (BInputBin)_in;
        FindWorkflowInfo o = (FindWorkflowInfo) (obj != null ? obj : bin.onObjectCreated(new FindWorkflowInfo()));

        super.read(o, bin, _version);
        BBufferBin bbuf = bin.bbuf;

        if (_version >= 600000098000000L) {
            o.completionDateIso = bbuf.getString();
            o.inclDeleted = bbuf.getBoolean();
            o.name = bbuf.getString();
            o.objId = bbuf.getString();
            o.overTimeLimit = bbuf.getBoolean();
            o.startDateIso = bbuf.getString();
            o.templateId = bbuf.getString();
            if (_version >= 900000018000006L) {
                o.inclHidden = bbuf.getBoolean();
                if (_version >= 1000000000000001L) {
                    o.excludeUserGroups = bbuf.getBoolean();
                    if (_version >= 1100000000000033L) {
                        // Turns the stored number back into a FindResultAccessMode through its
                        // values() array; this read happens only under the same threshold at which
                        // write sent the number.
                        o.findResultAccessMode = BEnumHelper.fromOrdinal(FindResultAccessMode.values(), bbuf.getInt());
                    }
                }
            }
        }
        o.userIds = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
        if (_version >= 600000098000000L) {
            o.type = (WFTypeZ) bin.readObj(false, null);
            if (_version >= 700000020000007L) {
                o.activeUserIds = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
                o.ownerIds = (String[]) bin.readObj(true, BSerializer_1888107655.instance);
                if (_version >= 900990009000007L) {
                    o.sordZ = (SordZ) bin.readObj(false, null);
                }
            }
        }
        return o;
    }

}
