/*
 * Serializes an Action in three stages. BSerializer_175726414 handles the inherited part first.
 * Then come thirteen strings, two ints and the type enum as an int ordinal. Last are four nested
 * objects. docVersion and workflow are passed to writeObj with no fixed serializer. history and
 * aclItems use the explicit instances BSerializer_1399835671 and BSerializer_1944875656 on both
 * sides. Every read step mirrors the write step in the same position.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BEnumHelper;


import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.BSerializer_1399835671;
import de.brivetor.ix.client.BSerializer_175726414;
import de.brivetor.ix.client.BSerializer_1944875656;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.WFDiagram;

import java.util.List;

/**
 * Binary serializer of type 736351635; writes and reads the same members as JSerializer_736351635.
 */
public class BSerializer_736351635 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_736351635();

    public BSerializer_736351635() {
        super(736351635);
    }

    public BSerializer_736351635(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        Action obj = (Action)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // TStamp here and TStampSync at the end of the scalar block are different members. The
        // block runs in a fixed order from TStamp to TStampSync, and read repeats that order.
        bbuf.putString(obj.TStamp);
        bbuf.putInt(obj.changeCounter);
        bbuf.putString(obj.createDateIso);
        bbuf.putString(obj.docVersionGuid);
        bbuf.putString(obj.feedGuid);
        bbuf.putString(obj.guid);
        bbuf.putString(obj.parentGuid);
        bbuf.putString(obj.text);
        // A null type is stored as ordinal 0, the same number as the first EActionType constant.
        // Changing the order of that enum changes what stored numbers mean.
        bbuf.putInt(obj.type == null ? 0 : obj.type.ordinal());
        bbuf.putString(obj.updateDateIso);
        bbuf.putString(obj.userGuid);
        bbuf.putInt(obj.userId);
        bbuf.putString(obj.userName);
        bbuf.putString(obj.workflowGuid);
        bbuf.putString(obj.acl);
        bbuf.putString(obj.TStampSync);
        bout.writeObj(obj.docVersion, false, null);
        bout.writeObj(obj.workflow, false, null);
        // history and aclItems are the only members here written with a named serializer instance.
        // read passes the very same instances, so replacing one on only one side breaks the
        // pairing.
        bout.writeObj(obj.history, false, BSerializer_1399835671.instance);
        bout.writeObj(obj.aclItems, false, BSerializer_1944875656.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A new Action is created here, or the passed value is used, and super.read fills the base
        // members into it before the scalars are read.
        Action obj = (Action)(value != null ? value : bin.onObjectCreated(new Action()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.TStamp = bbuf.getString();
        obj.changeCounter = bbuf.getInt();
        obj.createDateIso = bbuf.getString();
        obj.docVersionGuid = bbuf.getString();
        obj.feedGuid = bbuf.getString();
        obj.guid = bbuf.getString();
        obj.parentGuid = bbuf.getString();
        obj.text = bbuf.getString();
        obj.type = (EActionType)BEnumHelper.fromOrdinal(de.brivetor.ix.client.feed.EActionType.values(), bbuf.getInt());
        obj.updateDateIso = bbuf.getString();
        obj.userGuid = bbuf.getString();
        obj.userId = bbuf.getInt();
        obj.userName = bbuf.getString();
        obj.workflowGuid = bbuf.getString();
        obj.acl = bbuf.getString();
        obj.TStampSync = bbuf.getString();
        obj.docVersion = (DocVersion) bin.readObj(false, null);
        obj.workflow = (WFDiagram) bin.readObj(false, null);
        // history is cast to the raw List type, so the element types are not checked at this
        // point.
        obj.history = (List) bin.readObj(false, BSerializer_1399835671.instance);
        // The cast to AclItem[] throws a ClassCastException if readObj returns something other
        // than an AclItem array. A null result passes through as null.
        obj.aclItems = (AclItem[])(AclItem[]) bin.readObj(false, BSerializer_1944875656.instance);
        return obj;
    }
}
