/*
 * Converts a WFDiagram to and from the binary wire format. The inherited serializer's fields are
 * written first, then a fixed run of strings, ints and booleans, then version-gated primitives,
 * and last the object references such as ACL items, nodes and sub-workflows. The stream carries no
 * field names, so write and read must visit the same fields in the same order under the same
 * version tests. A new field has to be added at the same spot, under the same threshold, in both
 * methods.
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

/**
 * Serializer class for WFDiagram.
 */
@SuppressWarnings("all")
public class BSerializer_1663767661 extends BSerializer_175726414
{
    /**
     * Shared instance with no per-call state, so one object serves every write and read; this file
     * passes other serializers' instances to writeObj and readObj the same way.
     */
    public static final BSerializer instance = new BSerializer_1663767661();

    /**
     * Constructor.
     */
    public BSerializer_1663767661() {
        // Uses this class's own type id by delegating to the int constructor.
        this(1663767661);
    }

    /**
     * Constructor for subclasses.
     */
    public BSerializer_1663767661(int objectTypeId) {
        // Lets a subclass reuse this field layout while giving the base serializer a different
        // type id.
        super(objectTypeId);
    }

    /**
     * Write object to binary output.
     */
    @Override
    public void write(Object obj, BOutput _out, long _version) throws BException {
        WFDiagram o = (WFDiagram) obj;

        // The inherited fields go first, so read must call super.read before taking any field of
        // its own, or every later value would come from the wrong bytes.
        super.write(o, _out, _version);
        BOutputBin bout = (BOutputBin) _out;
        BBufferBin bbuf = bout.bbuf;

        // These nineteen values are written at every version, and read expects them in exactly
        // this order; a string and an int cannot be swapped in the buffer.
        bbuf.putString(o.acl);
        bbuf.putString(o.completionDateIso);
        bbuf.putBoolean(o.deleted);
        bbuf.putInt(o.id);
        bbuf.putInt(o.lockId);
        bbuf.putString(o.lockName);
        bbuf.putString(o.name);
        bbuf.putString(o.objId);
        bbuf.putInt(o.objType);
        bbuf.putInt(o.ownerId);
        bbuf.putString(o.ownerName);
        bbuf.putInt(o.prio);
        bbuf.putString(o.startDateIso);
        bbuf.putInt(o.templateId);
        bbuf.putString(o.templateName);
        bbuf.putInt(o.timeLimit);
        bbuf.putString(o.timeLimitIso);
        bbuf.putInt(o.timeLimitUserId);
        bbuf.putString(o.timeLimitUserName);
        // Each nested test runs only if the one before it passed, and the thresholds rise, so a
        // peer gets a prefix of this chain. At version 700000000000010L, for example,
        // overTimeLimit, flags, access, guid and tStamp are written, and the chain stops before
        // processOnServerId because 700000000000010 is below 700000000000015.
        if (_version >= 600000096000000L) {
            bbuf.putBoolean(o.overTimeLimit);
            if (_version >= 600000098000000L) {
                bbuf.putInt(o.flags);
                if (_version >= 700000000000007L) {
                    bbuf.putInt(o.access);
                    if (_version >= 700000000000010L) {
                        bbuf.putString(o.guid);
                        bbuf.putString(o.tStamp);
                        if (_version >= 700000000000015L) {
                            bbuf.putString(o.processOnServerId);
                            if (_version >= 700000026000003L) {
                                bbuf.putString(o.objName);
                                if (_version >= 900000018000005L) {
                                    bbuf.putString(o.nameTranslationKey);
                                    if (_version >= 900000018000006L) {
                                        bbuf.putBoolean(o.hidden);
                                        if (_version >= 900000030000022L) {
                                            bbuf.putInt(o.parentFlowId);
                                            if (_version >= 900990009000001L) {
                                                bbuf.putString(o.TStampSync);
                                                if (_version >= 1000000000000004L) {
                                                    bbuf.putInt(o.callNodeId);
                                                    if (_version >= 1100000000000023L) {
                                                        bbuf.putString(o.activeAcl);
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
        // Object references come only after every primitive field; aclItems and nodes get an
        // explicit serializer instance, while matrix and type are passed with none.
        bout.writeObj(o.aclItems, false, BSerializer_1944875656.instance);
        bout.writeObj(o.matrix, false, null);
        bout.writeObj(o.nodes, false, BSerializer_1457843286.instance);
        bout.writeObj(o.type, false, null);
        // This second gated chain shares two thresholds with the primitive one: 900000030000022L
        // adds subWorkflows here and parentFlowId above, and 1100000000000023L adds activeAclItems
        // here and activeAcl above.
        if (_version >= 700000000000008L) {
            bout.writeObj(o.version, false, null);
            if (_version >= 700000000000016L) {
                bout.writeObj(o.timeLimitEscalations, false, BSerializer_1495941578.instance);
                if (_version >= 900000030000022L) {
                    bout.writeObj(o.subWorkflows, false, BSerializer_1085717935.instance);
                    if (_version >= 1100000000000023L) {
                        bout.writeObj(o.activeAclItems, false, BSerializer_1944875656.instance);
                    }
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
        // An object passed in is overwritten in place; otherwise a new WFDiagram goes through
        // onObjectCreated before any field is read, and the value returned by that call is the one
        // filled in.
        WFDiagram o = (WFDiagram) (obj != null ? obj : bin.onObjectCreated(new WFDiagram()));

        super.read(o, bin, _version);
        BBufferBin bbuf = bin.bbuf;

        o.acl = bbuf.getString();
        o.completionDateIso = bbuf.getString();
        o.deleted = bbuf.getBoolean();
        o.id = bbuf.getInt();
        o.lockId = bbuf.getInt();
        o.lockName = bbuf.getString();
        o.name = bbuf.getString();
        o.objId = bbuf.getString();
        o.objType = bbuf.getInt();
        o.ownerId = bbuf.getInt();
        o.ownerName = bbuf.getString();
        o.prio = bbuf.getInt();
        o.startDateIso = bbuf.getString();
        o.templateId = bbuf.getInt();
        o.templateName = bbuf.getString();
        o.timeLimit = bbuf.getInt();
        o.timeLimitIso = bbuf.getString();
        o.timeLimitUserId = bbuf.getInt();
        o.timeLimitUserName = bbuf.getString();
        // Fields above the peer version are not read and keep whatever value the object already
        // had. At version 900000018000006L, for example, hidden is the last field read here, and
        // parentFlowId, TStampSync, callNodeId and activeAcl are left as they were.
        if (_version >= 600000096000000L) {
            o.overTimeLimit = bbuf.getBoolean();
            if (_version >= 600000098000000L) {
                o.flags = bbuf.getInt();
                if (_version >= 700000000000007L) {
                    o.access = bbuf.getInt();
                    if (_version >= 700000000000010L) {
                        o.guid = bbuf.getString();
                        o.tStamp = bbuf.getString();
                        if (_version >= 700000000000015L) {
                            o.processOnServerId = bbuf.getString();
                            if (_version >= 700000026000003L) {
                                o.objName = bbuf.getString();
                                if (_version >= 900000018000005L) {
                                    o.nameTranslationKey = bbuf.getString();
                                    if (_version >= 900000018000006L) {
                                        o.hidden = bbuf.getBoolean();
                                        if (_version >= 900000030000022L) {
                                            o.parentFlowId = bbuf.getInt();
                                            if (_version >= 900990009000001L) {
                                                o.TStampSync = bbuf.getString();
                                                if (_version >= 1000000000000004L) {
                                                    o.callNodeId = bbuf.getInt();
                                                    if (_version >= 1100000000000023L) {
                                                        o.activeAcl = bbuf.getString();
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
        // References are read in write's order, each with the same serializer argument that write
        // used for that field.
        o.aclItems = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
        o.matrix = (WFNodeMatrix) bin.readObj(false, null);
        o.nodes = (WFNode[]) bin.readObj(false, BSerializer_1457843286.instance);
        o.type = (WFTypeZ) bin.readObj(false, null);
        if (_version >= 700000000000008L) {
            o.version = (WFVersion) bin.readObj(false, null);
            if (_version >= 700000000000016L) {
                o.timeLimitEscalations = (WFTimeLimit[]) bin.readObj(false, BSerializer_1495941578.instance);
                if (_version >= 900000030000022L) {
                    o.subWorkflows = (Map<java.lang.Integer,WFDiagram>) bin.readObj(false, BSerializer_1085717935.instance);
                    if (_version >= 1100000000000023L) {
                        o.activeAclItems = (AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
                    }
                }
            }
        }
        return o;
    }

}
