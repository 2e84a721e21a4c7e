/*
 * Writes the check-in user constants into a JSON object and ignores the object passed in. It
 * writes the raw bit values as longs, then the five named constant objects through writeObject.
 * deserialize reads nothing, so the receiving object stays as createObject built it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeCheckinUsersC
       implements JsonDataStream.Serialize
{
  private Log log = LogFactory.getLog( CheckinUsersC.class );

  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new CheckinUsersC();
  }

  public Object createArray( int size )
    throws InstantiationException, IllegalAccessException
  {
    return new CheckinUsersC[ size ];
  }

  public void serialize( JsonDataStream.Output os, JSONObject jsObj, Object obj )
    throws JSONException
  {

    // The bset values are single bits: WRITE 1, PASSWORD 2 and NEW_USER 4, while NOTHING 0 means
    // no bit is set. Combining WRITE and PASSWORD gives 3.
    os.writeLong( jsObj,  "bsetNOTHING", 0L );
    os.writeLong( jsObj,  "bsetWRITE", 1L );
    os.writeLong( jsObj,  "bsetPASSWORD", 2L );
    os.writeLong( jsObj,  "bsetNEW_USER", 4L );
    // The named constants are handed to writeObject as nested objects, unlike the plain numbers
    // above, so each appears as a JSON object under its name.
    os.writeObject( jsObj,  "NOTHING", CheckinUsersC.NOTHING );
    os.writeObject( jsObj,  "PASSWORD", CheckinUsersC.PASSWORD );
    os.writeObject( jsObj,  "NEW_USER", CheckinUsersC.NEW_USER );
    os.writeObject( jsObj,  "WRITE", CheckinUsersC.WRITE );
    os.writeObject( jsObj,  "WRITE_PASSWORD", CheckinUsersC.WRITE_PASSWORD );

  }

  public void deserialize( JsonDataStream.Input is, JSONObject jsObj, Object obj )
    throws JSONException
  {
    // No members are read because serialize writes only static constants and no fields of obj.
    if( log.isDebugEnabled() ) {
      log.debug( "deserialize(" );
    }


    if( log.isDebugEnabled() ) {
      log.debug( ")deserialize" );
    }
  }

}
