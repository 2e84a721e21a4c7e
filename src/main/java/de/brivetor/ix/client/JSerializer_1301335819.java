/*
 * Serializes FindResult as an extension of the type handled by JSerializer_175726414, and both
 * directions first delegate to that parent serializer. Seven scalar fields (booleans, ints and
 * strings) go straight into the JSON buffer with put calls and come back through the matching json
 * getters. The arrays, lists and maps are written and read with writeObj and readObj, each with a
 * fixed serializer instance. Both directions use identical keys and serializers, so a field added
 * on one side must be added on the other with the same key and serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.feed.Action;

import java.util.List;
import java.util.Map;

/**
 * Serialisierer für FindResult.
 */
public class JSerializer_1301335819 extends JSerializer_175726414 {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1301335819();

    /**
     * Konstruktor.
     */
    public JSerializer_1301335819() {
        super(1301335819);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_1301335819(int typeId) {
        super(typeId);
    }

    /**
     * Calling super.internalWrite first writes the parent type's fields through the same out and
     * buffer before the FindResult fields below.
     */
    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        FindResult value = (FindResult)object;

        /* Eltern-Typ */
        super.internalWrite(object, out, buffer);

        /* Felder */
        buffer.putBoolean("breakTimeout", value.breakTimeout);
        buffer.putBoolean("breakTotalCount", value.breakTotalCount);
        // count and estimatedCount are written from their own fields; neither is computed here
        // from the length of the arrays written below.
        buffer.putInt("count", value.count);
        buffer.putBoolean("moreResults", value.moreResults);
        // searchId and dynamicFolder are passed to the buffer exactly as held in value, and the
        // read side fetches them with json.getString under the same keys.
        buffer.putString("searchId", value.searchId);
        buffer.putInt("estimatedCount", value.estimatedCount);
        buffer.putString("dynamicFolder", value.dynamicFolder);
        // From here on each field names its own serializer instance, so the element type, for
        // example ConfigFile[] here or Sord[] for sords, is fixed by the serializer passed.
        out.writeObj("configFiles", value.configFiles, false, JSerializer_1737266313.instance);
        // ids is the only field in this class passed with true as the third argument, matching the
        // String[] handling in JSerializer_1300693476.
        out.writeObj("ids", value.ids, true, JSerializer_1888107655.instance);
        out.writeObj("reportInfos", value.reportInfos, false, JSerializer_1243223397.instance);
        out.writeObj("sords", value.sords, false, JSerializer_919539303.instance);
        out.writeObj("tasks", value.tasks, false, JSerializer_829657911.instance);
        out.writeObj("workflows", value.workflows, false, JSerializer_838894319.instance);
        out.writeObj("translateTerms", value.translateTerms, false, JSerializer_1088095067.instance);
        out.writeObj("fulltextResultItems", value.fulltextResultItems, false, JSerializer_804274709.instance);
        out.writeObj("fulltextCtrlResultItems", value.fulltextCtrlResultItems, false, JSerializer_1980589728.instance);
        out.writeObj("jobStates", value.jobStates, false, JSerializer_1788243283.instance);
        // actions holds Action elements from the feed package; the import at the top exists for
        // this field and its read counterpart.
        out.writeObj("actions", value.actions, false, JSerializer_433625553.instance);
        // feeds through userNames are collections, and the read side casts them to raw Map or
        // List, so their element types rest on the serializer given here.
        out.writeObj("feeds", value.feeds, false, JSerializer_425536672.instance);
        out.writeObj("subscriptions", value.subscriptions, false, JSerializer_1862275569.instance);
        out.writeObj("notes", value.notes, false, JSerializer_2111020589.instance);
        out.writeObj("notifications", value.notifications, false, JSerializer_1147263971.instance);
        out.writeObj("hashTagRelations", value.hashTagRelations, false, JSerializer_1403472717.instance);
        out.writeObj("hashTags", value.hashTags, false, JSerializer_1239602222.instance);
        out.writeObj("userInfos", value.userInfos, false, JSerializer_1870226832.instance);
        out.writeObj("userNames", value.userNames, false, JSerializer_1874463571.instance);
    }

    /**
     * The FindResult created or supplied here is passed to super.internalRead as value, so the
     * parent receives an existing instance rather than the original, possibly null, object
     * argument.
     */
    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        FindResult value = (FindResult)(object != null ? (FindResult)object : (FindResult)in.onObjectCreated(new FindResult()));

        /* Eltern-Typ */
        super.internalRead(value, in);

        // currentObject is taken after the parent read returns, and every scalar getter below
        // reads from it.
        BJsonObject json = in.currentObject;

        /* Felder */
        value.breakTimeout = json.getBoolean("breakTimeout");
        value.breakTotalCount = json.getBoolean("breakTotalCount");
        value.count = json.getInt("count");
        value.moreResults = json.getBoolean("moreResults");
        value.searchId = json.getString("searchId");
        value.estimatedCount = json.getInt("estimatedCount");
        value.dynamicFolder = json.getString("dynamicFolder");
        value.configFiles = (ConfigFile[])in.readObj("configFiles", false, JSerializer_1737266313.instance);
        value.ids = (String[])in.readObj("ids", true, JSerializer_1888107655.instance);
        value.reportInfos = (ReportInfo[])in.readObj("reportInfos", false, JSerializer_1243223397.instance);
        value.sords = (Sord[])in.readObj("sords", false, JSerializer_919539303.instance);
        value.tasks = (UserTask[])in.readObj("tasks", false, JSerializer_829657911.instance);
        value.workflows = (WFDiagram[])in.readObj("workflows", false, JSerializer_838894319.instance);
        value.translateTerms = (TranslateTerm[])in.readObj("translateTerms", false, JSerializer_1088095067.instance);
        value.fulltextResultItems = (FindByFulltextResultItem[])in.readObj("fulltextResultItems", false, JSerializer_804274709.instance);
        value.fulltextCtrlResultItems = (FindByFulltextCtrlResultItem[])in.readObj("fulltextCtrlResultItems", false, JSerializer_1980589728.instance);
        value.jobStates = (JobState[])in.readObj("jobStates", false, JSerializer_1788243283.instance);
        value.actions = (Action[])in.readObj("actions", false, JSerializer_433625553.instance);
        // The raw Map and List casts are unchecked, so an element of an unexpected type would fail
        // only later, at the point where it is used.
        value.feeds = (Map)in.readObj("feeds", false, JSerializer_425536672.instance);
        value.subscriptions = (Map)in.readObj("subscriptions", false, JSerializer_1862275569.instance);
        value.notes = (List)in.readObj("notes", false, JSerializer_2111020589.instance);
        value.notifications = (Map)in.readObj("notifications", false, JSerializer_1147263971.instance);
        value.hashTagRelations = (List)in.readObj("hashTagRelations", false, JSerializer_1403472717.instance);
        value.hashTags = (Map)in.readObj("hashTags", false, JSerializer_1239602222.instance);
        value.userInfos = (Map)in.readObj("userInfos", false, JSerializer_1870226832.instance);
        value.userNames = (Map)in.readObj("userNames", false, JSerializer_1874463571.instance);

        // Returns the same instance that was handed to super.internalRead, now holding both the
        // parent fields and the FindResult fields.
        return value;
    }

}
