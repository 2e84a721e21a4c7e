/*
 * Serializes FindByType on top of JSerializer_175726414 under type id 151307616. It adds two
 * boolean flags and three arrays. The string arrays typeExtensions and typeNames use
 * JSerializer_1888107655, and the int array typeIDs uses JSerializer_100361105.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_151307616 extends de.brivetor.ix.client.JSerializer_175726414
{
  public static final BSerializer instance = new JSerializer_151307616();

  public JSerializer_151307616()
  {
    super(151307616);
  }

  public JSerializer_151307616(int typeId)
  {
    super(typeId);
  }

  @Override
  public void internalWrite(Object _obj, BOutputJson _out, BBufferJson _buf) throws BException
  {
    FindByType theObj = (FindByType) _obj;
    super.internalWrite(theObj, _out, _buf);
    _buf.putBoolean("typeDocuments", theObj.typeDocuments);
    _buf.putBoolean("typeStructures", theObj.typeStructures);
    // The two String[] members pass true as the third writeObj argument, and typeIDs passes false.
    // readObj repeats the same flag and serializer for each key, so a change on one side must be
    // mirrored on the other.
    _out.writeObj  ("typeExtensions", theObj.typeExtensions, true, de.brivetor.ix.client.JSerializer_1888107655.instance);
    _out.writeObj  ("typeIDs", theObj.typeIDs, false, de.brivetor.ix.client.JSerializer_100361105.instance);
    _out.writeObj  ("typeNames", theObj.typeNames, true, de.brivetor.ix.client.JSerializer_1888107655.instance);
  }

  @Override
  public Object internalRead(Object _obj, BInputJson _in) throws BException
  {
    FindByType theObj = (FindByType) (_obj != null ? _obj : _in.onObjectCreated(new FindByType()));
    super.internalRead(theObj, _in);
    BJsonObject theBJsonObject = _in.currentObject;
    theObj.typeDocuments = theBJsonObject.getBoolean("typeDocuments");
    theObj.typeStructures = theBJsonObject.getBoolean("typeStructures");
    // readObj returns Object, which is cast here to String[] or int[] according to the serializer
    // named for each key.
    theObj.typeExtensions = (String[]) _in.readObj("typeExtensions", true, de.brivetor.ix.client.JSerializer_1888107655.instance);
    theObj.typeIDs = (int[]) _in.readObj("typeIDs", false, de.brivetor.ix.client.JSerializer_100361105.instance);
    theObj.typeNames = (String[]) _in.readObj("typeNames", true, de.brivetor.ix.client.JSerializer_1888107655.instance);
    return theObj;
  }
}
