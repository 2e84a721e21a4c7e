/*
 * Serializes SessionOptionsC as a fixed set of named constants. internalWrite emits the same
 * literal values whatever object it receives, and internalRead only creates or reuses the instance
 * without reading any key. The JSON carries dotted string keys such as clientApp.name, integer
 * values for the SESSION_ keys, and the download URL type words. Nothing from a received JSON
 * object is copied back into the Java side. Adding a constant means adding a put call here with
 * its key and literal.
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
  * JSerializer für {@link SessionOptionsC}.
  */
public class JSerializer_2000345779 extends JSerializer_Object {
   
    public final static BSerializer instance = new JSerializer_2000345779();
    
    public JSerializer_2000345779() {
      super(2000345779);
    }

    public JSerializer_2000345779(int classId) {
      super(classId);
    }
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        // obj is cast but none of its fields is read. The cast still throws ClassCastException for
        // a value of another type.
        SessionOptionsC obj = (SessionOptionsC)value;
        bbuf.putString("CLIENT_APP_NAME", "clientApp.name");        
        bbuf.putString("CLIENT_APP_TYPE", "clientApp.type");        
        bbuf.putString("CLIENT_APP_VERSION", "clientApp.version");        
        bbuf.putString("DB_ESCAPE_CHAR", "db.escapeChar");        
        bbuf.putString("DB_WILDCARDS", "db.wildcards");        
        bbuf.putString("DECRYPT_DOCUMENTS", "ix.decryptDocuments");        
        bbuf.putString("DIRECT_DM_ACCESS", "ix.directDMAccess");        
        bbuf.putString("DOC_URL_BASE", "ix.documentUrlBase");        
        bbuf.putString("ENCRYPT_DOCUMENTS", "ix.encryptDocuments");        
        bbuf.putString("ISO_DATE_WITH_DELIMS", "ix.isoDateWithDelims");        
        bbuf.putString("IX_URL_BASE", "ix.ixUrlBase");        
        // The four SESSION_ integers are written in the order 2, 1, 3, 0, under SESSION_ADD,
        // SESSION_FROM_AM, SESSION_FROM_AM_ADD and SESSION_FROM_IX. Key order in the output
        // follows these calls, not the numbers.
        bbuf.putInt("SESSION_ADD", 2);        
        bbuf.putString("START_DOCMASK_WORKFLOWS", "ix.startDocMaskWorkflows");        
        // TYPE_PARTNER_APPLICATION and APP_TYPE_MINI_CLIENT carry four-letter codes that are
        // written exactly as given.
        bbuf.putString("TYPE_PARTNER_APPLICATION", "TDBD");        
        bbuf.putString("TRANSLATE_TERMS", "ix.translateTerms");        
        bbuf.putInt("SESSION_FROM_AM", 1);        
        bbuf.putInt("SESSION_FROM_AM_ADD", 3);        
        bbuf.putInt("SESSION_FROM_IX", 0);        
        bbuf.putString("DOWNLOAD_URL_TYPE", "ix.downloadUrlType");        
        // The four DOWNLOAD_URL_TYPE_ values are plain words, unlike the dotted key written for
        // DOWNLOAD_URL_TYPE itself.
        bbuf.putString("DOWNLOAD_URL_TYPE_PERSISTENT", "persistent");        
        bbuf.putString("DOWNLOAD_URL_TYPE_TEMPORARY", "temporary");        
        bbuf.putString("DOWNLOAD_URL_TYPE_PUBLIC", "public");        
        bbuf.putString("DOWNLOAD_URL_TYPE_PUBLIC_VERSION", "public_version");        
        bbuf.putString("PUBLIC_DOWNLOAD_COUNT", "ix.publicDownloadCount");        
        bbuf.putString("PUBLIC_DOWNLOAD_EXPIREDTIME", "ix.publicDownloadExpiredTime");        
        bbuf.putString("DISABLE_CHANGE_INFO_PROTECTION", "ix.disableChangeInfoProtection");        
        bbuf.putString("APP_TYPE_MINI_CLIENT", "DRFJ");        
        bbuf.putString("APPLY_ALL_BLACKENINGS", "ix.applyAllBlackenings");        
        bbuf.putString("HANDLE_IX_SERVER_EVENTS", "ix.handleIXServerEvents");
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        // No key from the JSON is assigned, so the returned object is left as constructed or as
        // passed in.
        SessionOptionsC obj = value != null ? (SessionOptionsC)value : (SessionOptionsC)bin.onObjectCreated(new SessionOptionsC());
        BJsonObject js = bin.currentObject;
        return obj;
    }

}
