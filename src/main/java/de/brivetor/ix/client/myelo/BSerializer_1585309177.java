/*
 * Converts MyELOContent to and from the binary buffer. After the base members written by
 * BSerializer_175726414, each of the nine members is written as a nested object with its own
 * element serializer, and read back in the same order with the same serializer. The casts on the
 * read side depend on each serializer producing the matching array, Map or List type, so a
 * member's serializer and its declared type must change together.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.BSerializer_1147263971;
import de.brivetor.ix.client.BSerializer_1239602222;
import de.brivetor.ix.client.BSerializer_1403472717;
import de.brivetor.ix.client.BSerializer_175726414;
import de.brivetor.ix.client.BSerializer_1862275569;
import de.brivetor.ix.client.BSerializer_425536672;
import de.brivetor.ix.client.BSerializer_433625553;
import de.brivetor.ix.client.BSerializer_829657911;
import de.brivetor.ix.client.BSerializer_838894319;
import de.brivetor.ix.client.BSerializer_919539303;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.feed.Action;

import java.util.List;
import java.util.Map;

/**
 * Binary serializer of type 1585309177; writes and reads the same members as JSerializer_1585309177.
 */
public class BSerializer_1585309177 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1585309177();

    public BSerializer_1585309177() {
        super(1585309177);
    }

    public BSerializer_1585309177(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        MyELOContent obj = (MyELOContent)value;
        // Base members go first, because read calls super.read before its own members and expects
        // to find them at the start.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Order is fixed as actions, feeds, hashTagRelations, hashTags, notifications, sords,
        // subscriptions, tasks, workflows; read expects the same sequence.
        bout.writeObj(obj.actions, false, BSerializer_433625553.instance);
        bout.writeObj(obj.feeds, false, BSerializer_425536672.instance);
        bout.writeObj(obj.hashTagRelations, false, BSerializer_1403472717.instance);
        bout.writeObj(obj.hashTags, false, BSerializer_1239602222.instance);
        bout.writeObj(obj.notifications, false, BSerializer_1147263971.instance);
        bout.writeObj(obj.sords, false, BSerializer_919539303.instance);
        bout.writeObj(obj.subscriptions, false, BSerializer_1862275569.instance);
        bout.writeObj(obj.tasks, false, BSerializer_829657911.instance);
        bout.writeObj(obj.workflows, false, BSerializer_838894319.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses the given object if there is one; otherwise a new MyELOContent is registered with
        // onObjectCreated before its members are read.
        MyELOContent obj = (MyELOContent)(value != null ? value : bin.onObjectCreated(new MyELOContent()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        // The Map and List casts below check only the container type; their entries are not
        // type-checked here.
        obj.actions = (Action[]) bin.readObj(false, BSerializer_433625553.instance);
        obj.feeds = (Map) bin.readObj(false, BSerializer_425536672.instance);
        obj.hashTagRelations = (List) bin.readObj(false, BSerializer_1403472717.instance);
        obj.hashTags = (Map) bin.readObj(false, BSerializer_1239602222.instance);
        obj.notifications = (Map) bin.readObj(false, BSerializer_1147263971.instance);
        obj.sords = (Sord[]) bin.readObj(false, BSerializer_919539303.instance);
        obj.subscriptions = (Map) bin.readObj(false, BSerializer_1862275569.instance);
        obj.tasks = (UserTask[]) bin.readObj(false, BSerializer_829657911.instance);
        obj.workflows = (WFDiagram[]) bin.readObj(false, BSerializer_838894319.instance);
        return obj;
    }
}
