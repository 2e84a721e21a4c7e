/*
 * Serializes a SearchIndexerConfig as a JSON object that nests four configuration objects, after
 * the inherited serializer has handled its part. Each key written by writeObj in internalWrite has
 * a matching readObj call in internalRead. Adding or renaming a nested config means changing both
 * methods together.
 */
package de.brivetor.ix.client.search;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1425319615 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_1425319615();

    public JSerializer_1425319615() {
        super(1425319615);
    }

    public JSerializer_1425319615(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        SearchIndexerConfig obj = (SearchIndexerConfig)_obj;
        super.internalWrite(_obj, out, bb);
        // None of these four writes passes an explicit serializer. The map and list fields in
        // other serializers of this package do name one.
        out.writeObj("optimizerConfig", obj.optimizerConfig, false, null);
        out.writeObj("reindexerConfig", obj.reindexerConfig, false, null);
        out.writeObj("updaterConfig", obj.updaterConfig, false, null);
        out.writeObj("languageConfig", obj.languageConfig, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        SearchIndexerConfig obj = _obj != null ? (SearchIndexerConfig)_obj : (SearchIndexerConfig)in.onObjectCreated(new SearchIndexerConfig());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.optimizerConfig = (de.brivetor.ix.client.search.OptimizerConfig)in.readObj("optimizerConfig", false, null);
        obj.reindexerConfig = (de.brivetor.ix.client.search.ReindexerConfig)in.readObj("reindexerConfig", false, null);
        obj.updaterConfig = (de.brivetor.ix.client.search.UpdaterConfig)in.readObj("updaterConfig", false, null);
        obj.languageConfig = (de.brivetor.ix.client.search.LanguageConfig)in.readObj("languageConfig", false, null);
        return obj;
    }
}
