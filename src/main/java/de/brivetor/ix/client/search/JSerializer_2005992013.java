/*
 * Serializes LanguageConfig. Three string fields and one int are plain JSON values, and the
 * language-name map goes through a named map serializer. nbOfLangs is stored as given and is not
 * derived from the language strings, so nothing here keeps the two consistent.
 */
package de.brivetor.ix.client.search;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2005992013 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_2005992013();

    public JSerializer_2005992013() {
        super(2005992013);
    }

    public JSerializer_2005992013(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        LanguageConfig obj = (LanguageConfig)_obj;
        super.internalWrite(_obj, out, bb);
        bb.putString("allowedLangs", obj.allowedLangs);
        bb.putString("languages", obj.languages);
        bb.putString("archiveLang", obj.archiveLang);
        bb.putInt("nbOfLangs", obj.nbOfLangs);
        // The map is written and read with the same JSerializer_1710660846 instance. Changing only
        // one side would leave the map unreadable.
        out.writeObj("mapLanguageNames", obj.mapLanguageNames, false, de.brivetor.ix.client.JSerializer_1710660846.instance);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        LanguageConfig obj = _obj != null ? (LanguageConfig)_obj : (LanguageConfig)in.onObjectCreated(new LanguageConfig());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.allowedLangs = jsobj.getString("allowedLangs");
        obj.languages = jsobj.getString("languages");
        obj.archiveLang = jsobj.getString("archiveLang");
        obj.nbOfLangs = jsobj.getInt("nbOfLangs");
        // The cast to Map<String,String> is unchecked. Wrong entry types would surface only when
        // entries are used, not here.
        obj.mapLanguageNames = (java.util.Map<java.lang.String,java.lang.String>)in.readObj("mapLanguageNames", false, de.brivetor.ix.client.JSerializer_1710660846.instance);
        return obj;
    }
}
