/*
 * Serializes FulltextConfigC under type id 2025824562 by writing a fixed set of named int
 * constants rather than any field of the object. internalRead reads nothing back and returns the
 * instance it created or was given.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2025824562 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_2025824562();

  public JSerializer_2025824562() {
    super(2025824562);
  }

  public JSerializer_2025824562(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    FulltextConfigC obj = (FulltextConfigC) objin;
    // The FLAG_ISEARCH_ values are distinct powers of two from 1 to 128, so they combine by
    // bitwise OR: DID_YOU_MEAN (1) plus SUMMARY (4) gives 5. The SOURCE_ values 0 to 3 are plain
    // sequential choices, not bits.
    bbuf.putInt("FLAG_ISEARCH_COMPANY_THESAURUS", 8);
    bbuf.putInt("FLAG_ISEARCH_DID_YOU_MEAN", 1);
    bbuf.putInt("FLAG_ISEARCH_KNOWLEGE_MAP", 16);
    bbuf.putInt("FLAG_ISEARCH_ONTOLOGY_NET", 32);
    bbuf.putInt("FLAG_ISEARCH_SEARCH_AS_YOU_TYPE", 2);
    bbuf.putInt("FLAG_ISEARCH_SUMMARY", 4);
    bbuf.putInt("SOURCE_CLASSIC", 0);
    bbuf.putInt("SOURCE_FTCAT", 1);
    bbuf.putInt("SOURCE_ISEARCH", 2);
    bbuf.putInt("SOURCE_ELASTICSEARCH", 3);
    bbuf.putInt("FLAG_ISEARCH_ELO_THESAURUS", 64);
    bbuf.putInt("FLAG_ISEARCH_OPTIONSOFF", 128);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    FulltextConfigC obj = (FulltextConfigC) (objin != null
        ? objin
        : bin.onObjectCreated(new FulltextConfigC()));
    final BJsonObject js = bin.currentObject;

    return obj;
  }

}
