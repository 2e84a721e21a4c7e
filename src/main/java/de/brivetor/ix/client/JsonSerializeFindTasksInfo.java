/*
 * Maps a FindTasksInfo query object to and from a JSONObject using the JsonDataStream streams.
 * serialize first delegates to JsonSerializeValueClass and then writes each field under its own
 * name. deserialize likewise reads the base part first and then fills every field from the same
 * keys. Most members are flat strings, ints and booleans. userIds is a string array, and sortOrder
 * and sordZ are nested objects that go through writeObject and readObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeFindTasksInfo extends JsonSerializeValueClass {

  /**
   * The logger category is FindTasksInfo, so these debug traces appear under that class name.
   */
  private Log log = LogFactory.getLog(FindTasksInfo.class);

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindTasksInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindTasksInfo[size];
  }

  @Override
  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj ) throws JSONException {
    super.serialize(os, jsObj, obj);
    // A caller passing anything other than a FindTasksInfo gets a ClassCastException here, before
    // any key is written.
    FindTasksInfo o = (FindTasksInfo) obj;
    os.writeString( jsObj, "endDateIso", o.endDateIso );    
    os.writeInt( jsObj, "highestPriority", o.highestPriority );    
    os.writeBoolean( jsObj, "inclActivities", o.inclActivities );    
    os.writeBoolean( jsObj, "inclDeputy", o.inclDeputy );    
    os.writeBoolean( jsObj, "inclGroup", o.inclGroup );    
    os.writeBoolean( jsObj, "inclReminders", o.inclReminders );    
    os.writeBoolean( jsObj, "inclWorkflows", o.inclWorkflows );    
    os.writeInt( jsObj, "lowestPriority", o.lowestPriority );    
    os.writeString( jsObj, "objId", o.objId );    
    // sortOrder is a nested object handed whole to writeObject, unlike the scalar writes around
    // it.
    os.writeObject( jsObj, "sortOrder", o.sortOrder );      
    os.writeString( jsObj, "startDateIso", o.startDateIso );    
    os.writeBoolean( jsObj, "overTimeLimit", o.overTimeLimit );    
    os.writeBoolean( jsObj, "inclOverTimeForSuperior", o.inclOverTimeForSuperior );    
    // userIds goes through the string-array writer, which keeps it distinct from the single-string
    // objId above.
    os.writeArrayString( jsObj, "userIds", o.userIds );  
    os.writeBoolean( jsObj, "inclDeleted", o.inclDeleted );    
    os.writeBoolean( jsObj, "allUsers", o.allUsers );    
    os.writeObject( jsObj, "sordZ", o.sordZ );      
    os.writeString( jsObj, "taskName", o.taskName );    
  }

  @Override
  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj ) throws JSONException {
    if( log.isDebugEnabled() )
      log.debug("deserialize(");

    // The base part is read before this class's own fields, matching the order used in serialize.
    super.deserialize(is, jsObj, obj);
    FindTasksInfo o = (FindTasksInfo) obj;
    if( log.isDebugEnabled() )
      log.debug("read member endDateIso");
    o.endDateIso = is.readString( jsObj, "endDateIso" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member highestPriority");
    o.highestPriority = is.readInt( jsObj, "highestPriority" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclActivities");
    o.inclActivities = is.readBoolean( jsObj, "inclActivities" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclDeputy");
    o.inclDeputy = is.readBoolean( jsObj, "inclDeputy" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclGroup");
    o.inclGroup = is.readBoolean( jsObj, "inclGroup" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclReminders");
    o.inclReminders = is.readBoolean( jsObj, "inclReminders" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclWorkflows");
    o.inclWorkflows = is.readBoolean( jsObj, "inclWorkflows" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member lowestPriority");
    o.lowestPriority = is.readInt( jsObj, "lowestPriority" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member objId");
    o.objId = is.readString( jsObj, "objId" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member sortOrder");
    // readObject returns Object, so the cast throws ClassCastException if the value read for
    // "sortOrder" is not a UserTaskSortOrderZ.
    o.sortOrder = (UserTaskSortOrderZ) is.readObject( jsObj, "sortOrder" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member startDateIso");
    o.startDateIso = is.readString( jsObj, "startDateIso" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member overTimeLimit");
    o.overTimeLimit = is.readBoolean( jsObj, "overTimeLimit" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclOverTimeForSuperior");
    o.inclOverTimeForSuperior = is.readBoolean( jsObj, "inclOverTimeForSuperior" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member userIds");
    o.userIds = is.readArrayString( jsObj, "userIds" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member inclDeleted");
    o.inclDeleted = is.readBoolean( jsObj, "inclDeleted" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member allUsers");
    o.allUsers = is.readBoolean( jsObj, "allUsers" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member sordZ");
    // As with sortOrder, the cast fails with ClassCastException unless the nested value read here
    // is a SordZ.
    o.sordZ = (SordZ) is.readObject( jsObj, "sordZ" );    
    
    if( log.isDebugEnabled() )
      log.debug("read member taskName");
    o.taskName = is.readString( jsObj, "taskName" );    
    
    // This trace is logged only after all members have been read without an exception.
    if( log.isDebugEnabled() )
      log.debug(")deserialize");
  }

}
