/*
 * Serializes a SordC by letting BSerializer_1521332903 write the inherited part first. Twenty-four
 * string members are then appended, with a single int, lnDesc, placed fourth among them. read
 * calls super.read on the same instance and then takes every member back in the identical order.
 * Because lnDesc sits between strings, a shifted line on either side would read a string as an int
 * and misread everything after it.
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
 * Binary serializer of type 1553100003; writes and reads the same members as JSerializer_1553100003.
 */
public class BSerializer_1553100003 extends BSerializer_1521332903 {

    public final static BSerializer instance = new BSerializer_1553100003();

    public BSerializer_1553100003() {
        super(1553100003);
    }

    /**
     * Lets a subclass keep this layout under another type id.
     */
    public BSerializer_1553100003(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        SordC obj = (SordC)value;
        // The parent's members go out first; read mirrors this with super.read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.GUID_ADMINISTRATION_BASE);
        bbuf.putString(obj.GUID_REPLICATION_BASE);
        bbuf.putString(obj.GUID_SCRIPTING_BASE);
        // lnDesc is the fourth of the members written here: read must have taken exactly three
        // strings before its getInt.
        bbuf.putInt(obj.lnDesc);
        bbuf.putString(obj.GUID_IX_SCRIPTING_BASE);
        bbuf.putString(obj.GUID_COLD_BACKGROUND_IMAGES);
        bbuf.putString(obj.GUID_WIN_SCRIPTING_BASE);
        // The seven workflow node icon strings form one run, written begin node first and
        // terminate node last; read keeps the same run.
        bbuf.putString(obj.GUID_WFNODE_ICON_BEGINNODE);
        bbuf.putString(obj.GUID_WFNODE_ICON_COLLECTNODE);
        bbuf.putString(obj.GUID_WFNODE_ICON_CYCLE_BEGIN);
        bbuf.putString(obj.GUID_WFNODE_ICON_CYCLE_END);
        bbuf.putString(obj.GUID_WFNODE_ICON_IFNODE);
        bbuf.putString(obj.GUID_WFNODE_ICON_PERSONNODE);
        bbuf.putString(obj.GUID_WFNODE_ICON_SET_SERVER_ID);
        bbuf.putString(obj.GUID_WFNODE_ICON_SPLITNODE);
        bbuf.putString(obj.GUID_WFNODE_ICON_TERMINATE);
        bbuf.putString(obj.GUID_WORKFLOW_ICONS_BASE);
        bbuf.putString(obj.GUID_USERS_FOLDER);
        // The four index entries for the user folder stay together in this order, matching the
        // getString sequence in read.
        bbuf.putString(obj.ELOINDEX_USER_FOLDER_DATA);
        bbuf.putString(obj.ELOINDEX_USER_FOLDER_DATA_PROFILE);
        bbuf.putString(obj.ELOINDEX_USER_FOLDER_INBOX);
        bbuf.putString(obj.ELOINDEX_USER_FOLDER_PRIVATE);
        bbuf.putString(obj.GUID_TEXTREADER_FOLDER);
        bbuf.putString(obj.GUID_TRNOTCONV_FOLDER);
        // GUID_APPS_FOLDER is the last member written for this type.
        bbuf.putString(obj.GUID_APPS_FOLDER);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Without a given value, a new SordC is registered through onObjectCreated before the
        // parent fills it.
        SordC obj = (SordC)(value != null ? value : bin.onObjectCreated(new SordC()));
        // The same obj is passed down, so the parent fills this instance rather than creating one.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.GUID_ADMINISTRATION_BASE = bbuf.getString();
        obj.GUID_REPLICATION_BASE = bbuf.getString();
        obj.GUID_SCRIPTING_BASE = bbuf.getString();
        // Reading lnDesc after exactly three strings mirrors its position in write.
        obj.lnDesc = bbuf.getInt();
        obj.GUID_IX_SCRIPTING_BASE = bbuf.getString();
        obj.GUID_COLD_BACKGROUND_IMAGES = bbuf.getString();
        obj.GUID_WIN_SCRIPTING_BASE = bbuf.getString();
        obj.GUID_WFNODE_ICON_BEGINNODE = bbuf.getString();
        obj.GUID_WFNODE_ICON_COLLECTNODE = bbuf.getString();
        obj.GUID_WFNODE_ICON_CYCLE_BEGIN = bbuf.getString();
        obj.GUID_WFNODE_ICON_CYCLE_END = bbuf.getString();
        obj.GUID_WFNODE_ICON_IFNODE = bbuf.getString();
        obj.GUID_WFNODE_ICON_PERSONNODE = bbuf.getString();
        obj.GUID_WFNODE_ICON_SET_SERVER_ID = bbuf.getString();
        obj.GUID_WFNODE_ICON_SPLITNODE = bbuf.getString();
        obj.GUID_WFNODE_ICON_TERMINATE = bbuf.getString();
        obj.GUID_WORKFLOW_ICONS_BASE = bbuf.getString();
        obj.GUID_USERS_FOLDER = bbuf.getString();
        obj.ELOINDEX_USER_FOLDER_DATA = bbuf.getString();
        obj.ELOINDEX_USER_FOLDER_DATA_PROFILE = bbuf.getString();
        obj.ELOINDEX_USER_FOLDER_INBOX = bbuf.getString();
        obj.ELOINDEX_USER_FOLDER_PRIVATE = bbuf.getString();
        obj.GUID_TEXTREADER_FOLDER = bbuf.getString();
        obj.GUID_TRNOTCONV_FOLDER = bbuf.getString();
        // GUID_APPS_FOLDER is the last member read; nothing for this type follows it in the
        // stream.
        obj.GUID_APPS_FOLDER = bbuf.getString();
        return obj;
    }
}
