/*
 * Serializes a FindWorkflowInfo to a JSONObject and fills one back from it through JsonDataStream
 * Output and Input. Both directions handle the JsonSerializeValueClass base part first and then
 * handle each field under a key equal to its name, in one fixed order. The members are strings,
 * booleans and string arrays, plus a nested type object that goes through writeObject and
 * readObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindWorkflowInfo extends JsonSerializeValueClass {

  private Log log = LogFactory.getLog(FindWorkflowInfo.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindWorkflowInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindWorkflowInfo[size];
  }

  @Override
  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
    // Running the base serializer first keeps the same order that deserialize uses when it calls
    // super.deserialize before its own fields.
    super.serialize(os, jsObj, obj);
    FindWorkflowInfo o = (FindWorkflowInfo) obj;
    os.writeArrayString( jsObj, "userIds", o.userIds );  
    os.writeString( jsObj, "name", o.name );    
    // type is a nested object, so it is written with writeObject rather than as a scalar.
    os.writeObject( jsObj, "type", o.type );      
    os.writeBoolean( jsObj, "overTimeLimit", o.overTimeLimit );    
    os.writeString( jsObj, "objId", o.objId );    
    os.writeString( jsObj, "startDateIso", o.startDateIso );    
    os.writeString( jsObj, "completionDateIso", o.completionDateIso );    
    os.writeString( jsObj, "templateId", o.templateId );    
    os.writeBoolean( jsObj, "inclDeleted", o.inclDeleted );    
    os.writeArrayString( jsObj, "ownerIds", o.ownerIds );  
    os.writeArrayString( jsObj, "activeUserIds", o.activeUserIds );  
  }

  @Override
  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug("deserialize(");

    super.deserialize(is, jsObj, obj);
    FindWorkflowInfo o = (FindWorkflowInfo) obj;
    if( log.isDebugEnabled() )
      log.debug("read member userIds");
    o.userIds = is.readArrayString( jsObj, "userIds" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member name");
    o.name = is.readString( jsObj, "name" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member type");
    // The value read back is cast to WFTypeZ, and a value of any other type makes the cast throw
    // ClassCastException.
    o.type = (WFTypeZ) is.readObject( jsObj, "type" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member overTimeLimit");
    o.overTimeLimit = is.readBoolean( jsObj, "overTimeLimit" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member objId");
    o.objId = is.readString( jsObj, "objId" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member startDateIso");
    o.startDateIso = is.readString( jsObj, "startDateIso" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member completionDateIso");
    o.completionDateIso = is.readString( jsObj, "completionDateIso" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member templateId");
    o.templateId = is.readString( jsObj, "templateId" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclDeleted");
    o.inclDeleted = is.readBoolean( jsObj, "inclDeleted" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member ownerIds");
    o.ownerIds = is.readArrayString( jsObj, "ownerIds" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member activeUserIds");
    // activeUserIds is read as a string array, just as it was written with writeArrayString.
    o.activeUserIds = is.readArrayString( jsObj, "activeUserIds" );    
    
    if( log.isDebugEnabled() )
      log.debug(")deserialize");
  }

}
