/*
 * Converts FindResult objects to and from org.json JSONObject form through the JsonDataStream
 * Output and Input streams. serialize lets the JsonSerializeValueClass base write first. It then
 * puts each FindResult field into jsObj under a key spelled exactly like the field. deserialize
 * runs the base read first and then assigns every field from those same keys, in the same order.
 * Booleans, ints and strings use the typed calls, while the arrays of nested result types use
 * writeArrayObject and readArrayObject. createObject and createArray supply a fresh FindResult and
 * a FindResult array of a requested length.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindResult extends JsonSerializeValueClass {

  /**
   * The logger is looked up by the FindResult class rather than by this serializer, so debug
   * output appears under FindResult's logger name.
   */
  private Log log = LogFactory.getLog(FindResult.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    // Returns a FindResult with its default field values; deserialize needs an object of exactly
    // this type because it casts obj to FindResult.
    return new FindResult();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    // Builds an array whose slots all start as null; a negative size makes Java throw
    // NegativeArraySizeException.
    return new FindResult[size];
  }

  @Override
  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
    // The base class writes its part before the fields below, and deserialize mirrors this by
    // reading the base part first, so the two methods must keep the same order.
    super.serialize(os, jsObj, obj);
    FindResult o = (FindResult) obj;
    // The key strings here must match those used in deserialize character for character, or a
    // written value is never read back into its field.
    os.writeBoolean( jsObj, "breakTimeout", o.breakTimeout );    
    os.writeBoolean( jsObj, "breakTotalCount", o.breakTotalCount );    
    os.writeArrayObject( jsObj, "configFiles", o.configFiles );
    os.writeArrayString( jsObj, "ids", o.ids );  
    os.writeBoolean( jsObj, "moreResults", o.moreResults );    
    os.writeArrayObject( jsObj, "reportInfos", o.reportInfos );
    os.writeInt( jsObj, "count", o.count );    
    os.writeInt( jsObj, "estimatedCount", o.estimatedCount );    
    os.writeString( jsObj, "searchId", o.searchId );    
    os.writeArrayObject( jsObj, "sords", o.sords );
    os.writeArrayObject( jsObj, "tasks", o.tasks );
    os.writeArrayObject( jsObj, "workflows", o.workflows );
    os.writeArrayObject( jsObj, "translateTerms", o.translateTerms );
    os.writeArrayObject( jsObj, "fulltextResultItems", o.fulltextResultItems );
    os.writeArrayObject( jsObj, "fulltextCtrlResultItems", o.fulltextCtrlResultItems );
    os.writeString( jsObj, "dynamicFolder", o.dynamicFolder );
    os.writeArrayObject( jsObj, "jobStates", o.jobStates );
  }

  @Override
  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
    // Each member read is preceded by a trace line, so when a read throws JSONException the last
    // "read member" message logged names the key that failed.
    if( log.isDebugEnabled() )
      log.debug("deserialize(");

    super.deserialize(is, jsObj, obj);
    FindResult o = (FindResult) obj;
    if( log.isDebugEnabled() )
      log.debug("read member breakTimeout");
    o.breakTimeout = is.readBoolean( jsObj, "breakTimeout" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member breakTotalCount");
    o.breakTotalCount = is.readBoolean( jsObj, "breakTotalCount" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member configFiles");
    // The class-name string tells readArrayObject which element type to build, and the cast
    // assumes the returned array has that element type, so the string and the cast must change
    // together.
    o.configFiles = (ConfigFile[]) (ConfigFile[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.ConfigFile", "configFiles");
    
    if( log.isDebugEnabled() )
      log.debug("read member ids");
    o.ids = is.readArrayString( jsObj, "ids" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member moreResults");
    o.moreResults = is.readBoolean( jsObj, "moreResults" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member reportInfos");
    o.reportInfos = (ReportInfo[]) (ReportInfo[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.ReportInfo", "reportInfos");
    
    if( log.isDebugEnabled() )
      log.debug("read member count");
    o.count = is.readInt( jsObj, "count" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member estimatedCount");
    o.estimatedCount = is.readInt( jsObj, "estimatedCount" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member searchId");
    o.searchId = is.readString( jsObj, "searchId" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member sords");
    o.sords = (Sord[]) (Sord[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.Sord", "sords");
    
    if( log.isDebugEnabled() )
      log.debug("read member tasks");
    o.tasks = (UserTask[]) (UserTask[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.UserTask", "tasks");
    
    if( log.isDebugEnabled() )
      log.debug("read member workflows");
    o.workflows = (WFDiagram[]) (WFDiagram[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.WFDiagram", "workflows");
    
    if( log.isDebugEnabled() )
      log.debug("read member translateTerms");
    o.translateTerms = (TranslateTerm[]) (TranslateTerm[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.TranslateTerm", "translateTerms");
    
    if( log.isDebugEnabled() )
      log.debug("read member fulltextResultItems");
    o.fulltextResultItems = (FindByFulltextResultItem[]) (FindByFulltextResultItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.FindByFulltextResultItem", "fulltextResultItems");
    
    if( log.isDebugEnabled() )
      log.debug("read member fulltextCtrlResultItems");
    o.fulltextCtrlResultItems = (FindByFulltextCtrlResultItem[]) (FindByFulltextCtrlResultItem[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.FindByFulltextCtrlResultItem", "fulltextCtrlResultItems");
    
    if( log.isDebugEnabled() )
      log.debug("read member dynamicFolder");
    o.dynamicFolder = is.readString( jsObj, "dynamicFolder" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member jobStates");
    o.jobStates = (JobState[]) (JobState[]) is.readArrayObject(jsObj, "de.brivetor.ix.client.JobState", "jobStates");
    // This closing trace is reached only when every read above has succeeded.
    if( log.isDebugEnabled() )
      log.debug(")deserialize");
  }

}
