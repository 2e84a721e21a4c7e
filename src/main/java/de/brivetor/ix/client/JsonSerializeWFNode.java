/*
 * Maps a WFNode to and from a JSONObject for the JsonDataStream framework. The stream asks
 * createObject or createArray for empty targets. It then calls serialize to put each member under
 * its own key, or deserialize to fill an instance from those keys. Both directions first pass the
 * same JSONObject and object to the base serializer, then handle the WFNode members. The key
 * strings in serialize and deserialize must stay identical, or a round trip loses that member.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeWFNode extends JsonSerializeValueClass
{
    /**
     * The logger is named after WFNode rather than this serializer, so its debug output appears
     * under the WFNode category.
     */
    private org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog(WFNode.class); 

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        // Returns a new WFNode with its default field values, ready for deserialize to overwrite
        // the members it reads.
        return new WFNode();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        // Allocates an array of the requested length whose slots are all null until filled.
        return new WFNode[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
        throws JSONException
    {
        // Runs the base serializer on the same JSONObject first, so the base members and the
        // WFNode members end up side by side in one object.
        super.serialize(os, jsObj, obj);

        // Throws ClassCastException if obj is not a WFNode; by then the base call above has
        // already written into jsObj.
        WFNode o = (WFNode)obj;

        // Each member uses the typed write that matches its field type: booleans, ints and strings
        // here, and object or string arrays further down.
        os.writeBoolean(jsObj, "allowActivate", o.allowActivate);
        os.writeString(jsObj, "comment", o.comment);
        os.writeInt(jsObj, "delayDays", o.delayDays);
        os.writeInt(jsObj, "department2", o.department2);
        os.writeInt(jsObj, "designDepartment", o.designDepartment);
        os.writeString(jsObj, "enterDateIso", o.enterDateIso);
        os.writeString(jsObj, "exitDateIso", o.exitDateIso);
        os.writeInt(jsObj, "flags", o.flags);
        os.writeInt(jsObj, "id", o.id);
        os.writeString(jsObj, "inUseDateIso", o.inUseDateIso);
        os.writeInt(jsObj, "isNext", o.isNext);
        os.writeInt(jsObj, "moveCyclePosX", o.moveCyclePosX);
        os.writeString(jsObj, "name", o.name);
        os.writeInt(jsObj, "nbOfDonesToExit", o.nbOfDonesToExit);
        os.writeString(jsObj, "onEnter", o.onEnter);
        os.writeString(jsObj, "onExit", o.onExit);
        os.writeInt(jsObj, "posX", o.posX);
        os.writeInt(jsObj, "posY", o.posY);
        os.writeInt(jsObj, "tag", o.tag);
        os.writeInt(jsObj, "timeLimit", o.timeLimit);
        os.writeString(jsObj, "timeLimitIso", o.timeLimitIso);
        os.writeInt(jsObj, "type", o.type);
        os.writeInt(jsObj, "userId", o.userId);
        os.writeString(jsObj, "userName", o.userName);
        os.writeString(jsObj, "userTerminate", o.userTerminate);
        os.writeString(jsObj, "yesNoCondition", o.yesNoCondition);
        os.writeString(jsObj, "delayDateIso", o.delayDateIso);
        os.writeBoolean(jsObj, "overTimeLimit", o.overTimeLimit);
        os.writeString(jsObj, "userDelayDateIso", o.userDelayDateIso);
        os.writeString(jsObj, "processOnServerId", o.processOnServerId);
        // No element class is passed when writing; on the read side deserialize names the element
        // class explicitly.
        os.writeArrayObject(jsObj, "timeLimitEscalations", o.timeLimitEscalations);
        os.writeArrayString(jsObj, "objKeyNames", o.objKeyNames);
        os.writeArrayString(jsObj, "scriptNames", o.scriptNames);
        os.writeString(jsObj, "iconId", o.iconId);
        os.writeString(jsObj, "formSpec", o.formSpec);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
        throws JSONException
    {
        // The isDebugEnabled guard skips the log call entirely when debug logging is off; the same
        // pattern wraps every member read below.
        if(log.isDebugEnabled())
            log.debug("deserialize(");

        // Fills the base members of the same object before the WFNode members; without it those
        // members would keep the defaults from createObject.
        super.deserialize(is, jsObj, obj);

        WFNode o = (WFNode)obj;

        if(log.isDebugEnabled()) log.debug("read member allowActivate");
        // Each member is read by the exact key serialize wrote; renaming a key on only one side
        // breaks the round trip for that member.
        o.allowActivate = is.readBoolean(jsObj, "allowActivate");

        if(log.isDebugEnabled()) log.debug("read member comment");
        o.comment = is.readString(jsObj, "comment");

        if(log.isDebugEnabled()) log.debug("read member delayDays");
        o.delayDays = is.readInt(jsObj, "delayDays");

        if(log.isDebugEnabled()) log.debug("read member department2");
        o.department2 = is.readInt(jsObj, "department2");

        if(log.isDebugEnabled()) log.debug("read member designDepartment");
        o.designDepartment = is.readInt(jsObj, "designDepartment");

        if(log.isDebugEnabled()) log.debug("read member enterDateIso");
        o.enterDateIso = is.readString(jsObj, "enterDateIso");

        if(log.isDebugEnabled()) log.debug("read member exitDateIso");
        o.exitDateIso = is.readString(jsObj, "exitDateIso");

        if(log.isDebugEnabled()) log.debug("read member flags");
        o.flags = is.readInt(jsObj, "flags");

        if(log.isDebugEnabled()) log.debug("read member id");
        o.id = is.readInt(jsObj, "id");

        if(log.isDebugEnabled()) log.debug("read member inUseDateIso");
        o.inUseDateIso = is.readString(jsObj, "inUseDateIso");

        if(log.isDebugEnabled()) log.debug("read member isNext");
        o.isNext = is.readInt(jsObj, "isNext");

        if(log.isDebugEnabled()) log.debug("read member moveCyclePosX");
        o.moveCyclePosX = is.readInt(jsObj, "moveCyclePosX");

        if(log.isDebugEnabled()) log.debug("read member name");
        o.name = is.readString(jsObj, "name");

        if(log.isDebugEnabled()) log.debug("read member nbOfDonesToExit");
        o.nbOfDonesToExit = is.readInt(jsObj, "nbOfDonesToExit");

        if(log.isDebugEnabled()) log.debug("read member onEnter");
        o.onEnter = is.readString(jsObj, "onEnter");

        if(log.isDebugEnabled()) log.debug("read member onExit");
        o.onExit = is.readString(jsObj, "onExit");

        if(log.isDebugEnabled()) log.debug("read member posX");
        o.posX = is.readInt(jsObj, "posX");

        if(log.isDebugEnabled()) log.debug("read member posY");
        o.posY = is.readInt(jsObj, "posY");

        if(log.isDebugEnabled()) log.debug("read member tag");
        o.tag = is.readInt(jsObj, "tag");

        if(log.isDebugEnabled()) log.debug("read member timeLimit");
        o.timeLimit = is.readInt(jsObj, "timeLimit");

        if(log.isDebugEnabled()) log.debug("read member timeLimitIso");
        o.timeLimitIso = is.readString(jsObj, "timeLimitIso");

        if(log.isDebugEnabled()) log.debug("read member type");
        o.type = is.readInt(jsObj, "type");

        if(log.isDebugEnabled()) log.debug("read member userId");
        o.userId = is.readInt(jsObj, "userId");

        if(log.isDebugEnabled()) log.debug("read member userName");
        o.userName = is.readString(jsObj, "userName");

        if(log.isDebugEnabled()) log.debug("read member userTerminate");
        o.userTerminate = is.readString(jsObj, "userTerminate");

        if(log.isDebugEnabled()) log.debug("read member yesNoCondition");
        o.yesNoCondition = is.readString(jsObj, "yesNoCondition");

        if(log.isDebugEnabled()) log.debug("read member delayDateIso");
        o.delayDateIso = is.readString(jsObj, "delayDateIso");

        if(log.isDebugEnabled()) log.debug("read member overTimeLimit");
        o.overTimeLimit = is.readBoolean(jsObj, "overTimeLimit");

        if(log.isDebugEnabled()) log.debug("read member userDelayDateIso");
        o.userDelayDateIso = is.readString(jsObj, "userDelayDateIso");

        if(log.isDebugEnabled()) log.debug("read member processOnServerId");
        o.processOnServerId = is.readString(jsObj, "processOnServerId");

        if(log.isDebugEnabled()) log.debug("read member timeLimitEscalations");
        // The class name string tells the stream which element type to build. It must name
        // WFTimeLimit, because the result is cast to WFTimeLimit[] and a mismatch fails here with
        // ClassCastException.
        o.timeLimitEscalations = (WFTimeLimit[])is.readArrayObject(jsObj, "de.brivetor.ix.client.WFTimeLimit", "timeLimitEscalations");

        if(log.isDebugEnabled()) log.debug("read member objKeyNames");
        // String arrays need no element class, unlike the object array above.
        o.objKeyNames = is.readArrayString(jsObj, "objKeyNames");

        if(log.isDebugEnabled()) log.debug("read member scriptNames");
        o.scriptNames = is.readArrayString(jsObj, "scriptNames");

        if(log.isDebugEnabled()) log.debug("read member iconId");
        o.iconId = is.readString(jsObj, "iconId");

        if(log.isDebugEnabled()) log.debug("read member formSpec");
        o.formSpec = is.readString(jsObj, "formSpec");

        if(log.isDebugEnabled()) log.debug(")deserialize");
    }
}
