/*
 * Writes and reads a FindResult. The inherited members go through BSerializer_175726414, then
 * seven inline flags, counts and strings, then nineteen collection members, each through a
 * serializer named explicitly. The collections cover arrays, Maps and Lists of search hits, tasks,
 * feeds, notes, users and more. read mirrors write slot by slot with the same serializer for each
 * member, so a change to one method needs the identical change at the same position in the other.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


import de.brivetor.ix.client.feed.Action;

import java.util.List;
import java.util.Map;

/**
 * Binary serializer of type 1301335819; writes and reads the same members as JSerializer_1301335819.
 */
public class BSerializer_1301335819 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1301335819();

    public BSerializer_1301335819() {
        super(1301335819);
    }

    public BSerializer_1301335819(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        FindResult obj = (FindResult)value;
        // The inherited part is written before any own member, matching super.read at the start of
        // read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The seven inline values run boolean, boolean, int, boolean, string, int, string, and
        // read calls the corresponding get for each in that order.
        bbuf.putBoolean(obj.breakTimeout);
        bbuf.putBoolean(obj.breakTotalCount);
        // count and estimatedCount are separate int slots, with moreResults and searchId between
        // them.
        bbuf.putInt(obj.count);
        bbuf.putBoolean(obj.moreResults);
        bbuf.putString(obj.searchId);
        bbuf.putInt(obj.estimatedCount);
        bbuf.putString(obj.dynamicFolder);
        // From configFiles to userNames, each member names its own serializer instance. read
        // passes the same instance for the same slot, e.g. configFiles with BSerializer_1737266313
        // on both sides.
        bout.writeObj(obj.configFiles, false, BSerializer_1737266313.instance);
        // ids uses BSerializer_1888107655, the String array serializer also used by the
        // BResult_1888107655 wrapper.
        bout.writeObj(obj.ids, false, BSerializer_1888107655.instance);
        bout.writeObj(obj.reportInfos, false, BSerializer_1243223397.instance);
        bout.writeObj(obj.sords, false, BSerializer_919539303.instance);
        bout.writeObj(obj.tasks, false, BSerializer_829657911.instance);
        bout.writeObj(obj.workflows, false, BSerializer_838894319.instance);
        bout.writeObj(obj.translateTerms, false, BSerializer_1088095067.instance);
        bout.writeObj(obj.fulltextResultItems, false, BSerializer_804274709.instance);
        bout.writeObj(obj.fulltextCtrlResultItems, false, BSerializer_1980589728.instance);
        bout.writeObj(obj.jobStates, false, BSerializer_1788243283.instance);
        // actions is the only array here whose element type, Action, comes from the imported feed
        // subpackage.
        bout.writeObj(obj.actions, false, BSerializer_433625553.instance);
        // From feeds on, the members are Maps and Lists rather than arrays, each still with its
        // own serializer instance.
        bout.writeObj(obj.feeds, false, BSerializer_425536672.instance);
        bout.writeObj(obj.subscriptions, false, BSerializer_1862275569.instance);
        bout.writeObj(obj.notes, false, BSerializer_2111020589.instance);
        bout.writeObj(obj.notifications, false, BSerializer_1147263971.instance);
        bout.writeObj(obj.hashTagRelations, false, BSerializer_1403472717.instance);
        bout.writeObj(obj.hashTags, false, BSerializer_1239602222.instance);
        bout.writeObj(obj.userInfos, false, BSerializer_1870226832.instance);
        // userNames is the last of the nineteen collection slots.
        bout.writeObj(obj.userNames, false, BSerializer_1874463571.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the passed value if non-null. Otherwise it creates a new FindResult and passes it
        // through onObjectCreated before any member is read.
        FindResult obj = (FindResult)(value != null ? value : bin.onObjectCreated(new FindResult()));
        // super.read consumes the inherited members, so the first getBoolean lands on
        // breakTimeout.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.breakTimeout = bbuf.getBoolean();
        obj.breakTotalCount = bbuf.getBoolean();
        // count is read as an int between the two leading flags and moreResults, mirroring write.
        obj.count = bbuf.getInt();
        obj.moreResults = bbuf.getBoolean();
        obj.searchId = bbuf.getString();
        obj.estimatedCount = bbuf.getInt();
        // dynamicFolder ends the inline run, and the collection slots follow.
        obj.dynamicFolder = bbuf.getString();
        // Each array read is cast to its element array type, e.g. configFiles to ConfigFile[]. A
        // slot holding something else fails with a ClassCastException here.
        obj.configFiles = (ConfigFile[]) bin.readObj(false, BSerializer_1737266313.instance);
        obj.ids = (String[]) bin.readObj(false, BSerializer_1888107655.instance);
        obj.reportInfos = (ReportInfo[]) bin.readObj(false, BSerializer_1243223397.instance);
        obj.sords = (Sord[]) bin.readObj(false, BSerializer_919539303.instance);
        obj.tasks = (UserTask[]) bin.readObj(false, BSerializer_829657911.instance);
        obj.workflows = (WFDiagram[]) bin.readObj(false, BSerializer_838894319.instance);
        obj.translateTerms = (TranslateTerm[]) bin.readObj(false, BSerializer_1088095067.instance);
        obj.fulltextResultItems = (FindByFulltextResultItem[]) bin.readObj(false, BSerializer_804274709.instance);
        obj.fulltextCtrlResultItems = (FindByFulltextCtrlResultItem[]) bin.readObj(false, BSerializer_1980589728.instance);
        obj.jobStates = (JobState[]) bin.readObj(false, BSerializer_1788243283.instance);
        // actions comes back as an Action array from the feed subpackage.
        obj.actions = (Action[]) bin.readObj(false, BSerializer_433625553.instance);
        // feeds, subscriptions, notifications, hashTags, userInfos and userNames are cast to raw
        // Map, and notes and hashTagRelations to raw List. Their element types are not checked at
        // this point.
        obj.feeds = (Map) bin.readObj(false, BSerializer_425536672.instance);
        obj.subscriptions = (Map) bin.readObj(false, BSerializer_1862275569.instance);
        obj.notes = (List) bin.readObj(false, BSerializer_2111020589.instance);
        obj.notifications = (Map) bin.readObj(false, BSerializer_1147263971.instance);
        obj.hashTagRelations = (List) bin.readObj(false, BSerializer_1403472717.instance);
        obj.hashTags = (Map) bin.readObj(false, BSerializer_1239602222.instance);
        obj.userInfos = (Map) bin.readObj(false, BSerializer_1870226832.instance);
        // userNames closes the object, as it does in write, before the filled instance is
        // returned.
        obj.userNames = (Map) bin.readObj(false, BSerializer_1874463571.instance);
        return obj;
    }
}
