/*
 * Wraps one deleteUserProfile call on IXServicePortIF, passing a client info, a UserProfile and a
 * LockZ. It has no result field, only a message set when the call fails. serialize and deserialize
 * map these four fields to and from a JSONObject under fixed keys. execute calls the target with
 * the deserialized arguments, records any failure, and finally clears the arguments.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMethodIXServicePortIFDeleteUserProfile
implements JsonDataStream.Serialize, IxDataStream.Method
{
  private Log log = LogFactory.getLog(JsonMethodIXServicePortIFDeleteUserProfile.class);
  //--- method argument members
  public ClientInfo ci;
  public UserProfile userProfile;
  public LockZ unlockZ;
  //--- method exception
  public String jsonDataStreamMethodException;

  // Serialize
  public Object createObject()
    throws InstantiationException, IllegalAccessException
  {
    return new JsonMethodIXServicePortIFDeleteUserProfile();
  }

  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    return null;
  }

  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    JsonMethodIXServicePortIFDeleteUserProfile o =
      (JsonMethodIXServicePortIFDeleteUserProfile)obj;
    os.writeObject(jsObj, "ci", o.ci);
    // userProfile is written as a nested object. Its key has to stay the same as the one
    // deserialize reads.
    os.writeObject(jsObj, "userProfile", o.userProfile);
    os.writeObject(jsObj, "unlockZ", o.unlockZ);
    os.writeString(jsObj, "jsonDataStreamMethodException",
      o.jsonDataStreamMethodException);
  }

  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
    throws JSONException
  {
    if (log.isDebugEnabled()) {
      log.debug("deserialize(");
    }
    JsonMethodIXServicePortIFDeleteUserProfile o =
      (JsonMethodIXServicePortIFDeleteUserProfile)obj;
    if (log.isDebugEnabled()) {
      log.debug("read member ci");
    }
    o.ci =
      (ClientInfo)is.readObject(jsObj, "ci");
    if (log.isDebugEnabled()) {
      log.debug("read member userProfile");
    }
    // The value under the userProfile key must turn out to be a UserProfile. Otherwise this cast
    // throws ClassCastException and deserialize stops before reading unlockZ.
    o.userProfile =
      (UserProfile)is.readObject(jsObj, "userProfile");
    if (log.isDebugEnabled()) {
      log.debug("read member unlockZ");
    }
    o.unlockZ =
      (LockZ)is.readObject(jsObj, "unlockZ");
    if (log.isDebugEnabled()) {
      log.debug("read exception");
    }
    o.jsonDataStreamMethodException =
      is.readString(jsObj, "jsonDataStreamMethodException");
    if (log.isDebugEnabled()) {
      log.debug(")deserialize");
    }
  }

  // Method
  public String getInterfaceName()
  {
    return "IXServicePortIF";
  }

  public void execute(Object targetInterface)
  {
    try {
      // A ClassCastException from this cast is caught below and kept as the message, not thrown.
      IXServicePortIF localTargetInterface =
        (IXServicePortIF)targetInterface;
      localTargetInterface.deleteUserProfile(
        this.ci,
        this.userProfile,
        this.unlockZ);
    } catch (Throwable e) {
      // Every Throwable ends up here. A null message leaves the field null, which reads the same
      // as success.
      this.jsonDataStreamMethodException = e.getMessage();
    } finally {
      // Clearing happens in finally, so it covers both the success path and the failure path.
      this.ci = null;
      this.userProfile = null;
      this.unlockZ = null;
    }
  }
}
