/*
 * Maps the checkoutPreviewImageURLs request to and from JSON. It carries only two nested objects,
 * ci and previewImageInfo, each written with bout.writeObj and read back with bin.readObj under
 * the same key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_755346067 extends JSerializer_Object
{

  public static final BSerializer instance = new JSerializer_755346067();

  public JSerializer_755346067()
  {
    super(755346067);
  }

  public JSerializer_755346067(int jclass)
  {
    super(jclass);
  }

  @Override
  public void internalWrite(Object objOrNull, BOutputJson bout, BBufferJson bbuf) throws BException
  {
    BRequest_IXServicePortIF_checkoutPreviewImageURLs o = (BRequest_IXServicePortIF_checkoutPreviewImageURLs)objOrNull;
    bout.writeObj("ci", o.ci, false, null);
    bout.writeObj("previewImageInfo", o.previewImageInfo, false, null);
  }  

  @Override
  public Object internalRead(Object objOrNull, BInputJson bin) throws BException
  {
    // A given target object is filled in place. Otherwise a new request is created and passed
    // through bin.onObjectCreated before the nested reads, and the returned value is filled and
    // returned.
    BRequest_IXServicePortIF_checkoutPreviewImageURLs o = (BRequest_IXServicePortIF_checkoutPreviewImageURLs)((objOrNull != null)
                  ? (BRequest_IXServicePortIF_checkoutPreviewImageURLs) (objOrNull)
                  : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutPreviewImageURLs()));
    BJsonObject js = bin.currentObject;
    o.ci = (ClientInfo)bin.readObj("ci", false, null);
    o.previewImageInfo = (PreviewImageInfo)bin.readObj("previewImageInfo", false, null);
    return o;
  }
  
}
