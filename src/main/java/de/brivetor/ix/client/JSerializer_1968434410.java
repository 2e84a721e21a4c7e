/*
 * Converts UserProfileC between Java and byps JSON. On write it emits a fixed set of named string
 * constants together with the two int fields lnKey and lnValue. On read it restores only those two
 * ints. The constants are therefore output-only: the same literals appear in the JSON every time,
 * whatever the object holds.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** 
 * Serializer class for DTO type UserProfileC.
 */
public class JSerializer_1968434410 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1968434410();

    public JSerializer_1968434410() {
        super(1968434410);
    }

    public JSerializer_1968434410(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        UserProfileC objX = (UserProfileC)obj;
        // These putString calls take literals rather than fields of objX, so every written object
        // carries identical values under these keys.
        bbuf.putString("DATE_FORMAT","DateFormat");
        bbuf.putString("DOC_VERSION_ACCESS_FORMAT","DateFormat:DocVersion:accessDate");
        bbuf.putString("DOC_VERSION_CREATE_FORMAT","DateFormat:DocVersion:createDate");
        bbuf.putString("DOC_VERSION_DATE_FORMAT","DateFormat:DocVersion");
        bbuf.putString("DOC_VERSION_UPDATE_FORMAT","DateFormat:DocVersion:updateDate");
        bbuf.putString("KEY_EXTEND_DOCUMENT_ACCESS_IN_WORKFLOW","Client.1386.2.0.Options.ExpandWfRights.");
        bbuf.putString("KEY_PASSWORD_RULES","Client.1235.1.0.Options.MinPassword.");
        bbuf.putString("KEY_PASSWORD_VALID_DAYS","Client.1215.2.0.Options.PasswordValidInDays.");
        bbuf.putString("SORD_DATE_FORMAT","DateFormat:Sord");
        bbuf.putString("SORD_DELDATE_FORMAT","DateFormat:Sord:DelDate");
        bbuf.putString("SORD_IDATE_FORMAT","DateFormat:Sord:IDate");
        bbuf.putString("SORD_XDATE_FORMAT","DateFormat:Sord:XDate");
        // The value is written as a string literal rather than an int, so a reader of this key
        // gets text, not a number.
        bbuf.putString("USERID_ALL","2147483647");
        // Only lnKey and lnValue here come from the object being written, and they are the only
        // keys internalRead looks at.
        bbuf.putInt("lnKey",objX.lnKey);
        bbuf.putInt("lnValue",objX.lnValue);
        bbuf.putString("KEY_ARCHIVE_LANGUAGE","Elo.Search.archivelang");
        bbuf.putString("KEY_FEED_SUBSCRIBE_MYDOC","Elo.Feed.subscribe.mydoc");
        bbuf.putString("KEY_FEED_SUBSCRIBE_MYFOLDER","Elo.Feed.subscribe.myfolder");
        bbuf.putString("KEY_FEED_SUBSCRIBE_NEWCOMMENT","Elo.Feed.subscribe.newcomment");
        bbuf.putString("KEY_FEED_SUBSCRIBE_NEWVERSION","Elo.Feed.subscribe.newversion");
        bbuf.putString("KEY_PREFIX_FULLTEXT_SEARCH_OPTIONS","Elo.Search.");
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        UserProfileC objX = (UserProfileC)(o!=null ? o : bin.onObjectCreated(new UserProfileC()));
        BJsonObject js = bin.currentObject;

        // Every constant key written above is ignored when reading, so changing those literals has
        // no effect on objects restored here.
        objX.lnKey = js.getInt("lnKey");
        objX.lnValue = js.getInt("lnValue");
        return objX;
    }
}
