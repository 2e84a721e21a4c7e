/*
 * Maps a result wrapper to and from JSON. Its single member, result, is a PreviewImageResult
 * written as a nested object and read back under the same key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_765305647 extends JSerializer_Object
{

  public static final BSerializer instance = new JSerializer_765305647();

  public JSerializer_765305647()
  {
    super(765305647);
  }

  public JSerializer_765305647(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    BResult_661820173 o = (BResult_661820173)objOrNull;
    bout.writeObj("result", o.result, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // Without a supplied target, the new wrapper passes through bin.onObjectCreated before result
    // is read, and the returned value is filled.
    BResult_661820173 o = (BResult_661820173)((objOrNull != null)
                  ? (BResult_661820173) (objOrNull)
                  : bin.onObjectCreated(new BResult_661820173()));
    BJsonObject js = bin.currentObject;
    o.result = (PreviewImageResult)bin.readObj("result", false, null);
    return o;
  }
  
}
