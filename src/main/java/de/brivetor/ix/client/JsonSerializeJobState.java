/*
 * Converts JobState values to and from a JSON object: first the base fields through
 * JsonSerializeValueClass, then fifteen members. These cover counters, job identity and timing,
 * the running and cancel flags, a message and two nested objects. The counters and expires go as
 * longs, lastID as an int, jobStart and jobEnd as strings, and procInfo and countResult as nested
 * objects handed to the stream. serialize and deserialize name the same keys, so the two must
 * change together.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeJobState
   extends JsonSerializeValueClass
{
   private Log log = LogFactory.getLog(JobState.class);


   @Override
   public Object createObject()
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new JobState();
   }

   @Override
   public Object createArray(int size)
   throws InstantiationException, IllegalAccessException
   //----------------------------------------------------------------------------
   {
      return new JobState[size];
   }

   @Override
   public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      // Base fields come first; the cast then throws ClassCastException for any obj that is not a
      // JobState.
      super.serialize(os, jsObj, obj);
      JobState o = (JobState)obj;
      // The three counters are written independently, and nothing here checks them against each
      // other; for example, 120 processed against an estimated maximum of 100 is written as it is.
      os.writeLong(jsObj, "countErrors", o.countErrors);
      os.writeLong(jsObj, "countEstimatedMax", o.countEstimatedMax);
      os.writeLong(jsObj, "countProcessed", o.countProcessed);
      os.writeLong(jsObj, "expires", o.expires);
      os.writeString(jsObj, "jobEnd", o.jobEnd);
      os.writeString(jsObj, "jobGuid", o.jobGuid);
      os.writeString(jsObj, "jobName", o.jobName);
      os.writeBoolean(jsObj, "jobRunning", o.jobRunning);
      os.writeString(jsObj, "jobStart", o.jobStart);
      os.writeString(jsObj, "lastGuid", o.lastGuid);
      os.writeInt(jsObj, "lastID", o.lastID);
      // writeObject passes the nested ProcessInfo and CountResult to the stream, so their own
      // members are not listed in this class.
      os.writeObject(jsObj, "procInfo", o.procInfo);
      os.writeObject(jsObj, "countResult", o.countResult);
      os.writeString(jsObj, "strMsg", o.strMsg);
      os.writeBoolean(jsObj, "doCancelJob", o.doCancelJob);
   }

   @Override
   public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj)
   throws JSONException
   //----------------------------------------------------------------------------
   {
      if(log.isDebugEnabled()) log.debug("deserialize(");
      super.deserialize(is, jsObj, obj);
      JobState o = (JobState)obj;

      if(log.isDebugEnabled()) log.debug("read member countErrors");
      o.countErrors = is.readLong(jsObj, "countErrors");

      if(log.isDebugEnabled()) log.debug("read member countEstimatedMax");
      o.countEstimatedMax = is.readLong(jsObj, "countEstimatedMax");

      if(log.isDebugEnabled()) log.debug("read member countProcessed");
      o.countProcessed = is.readLong(jsObj, "countProcessed");

      if(log.isDebugEnabled()) log.debug("read member expires");
      o.expires = is.readLong(jsObj, "expires");

      if(log.isDebugEnabled()) log.debug("read member jobEnd");
      o.jobEnd = is.readString(jsObj, "jobEnd");

      if(log.isDebugEnabled()) log.debug("read member jobGuid");
      o.jobGuid = is.readString(jsObj, "jobGuid");

      if(log.isDebugEnabled()) log.debug("read member jobName");
      o.jobName = is.readString(jsObj, "jobName");

      if(log.isDebugEnabled()) log.debug("read member jobRunning");
      o.jobRunning = is.readBoolean(jsObj, "jobRunning");

      if(log.isDebugEnabled()) log.debug("read member jobStart");
      o.jobStart = is.readString(jsObj, "jobStart");

      if(log.isDebugEnabled()) log.debug("read member lastGuid");
      o.lastGuid = is.readString(jsObj, "lastGuid");

      if(log.isDebugEnabled()) log.debug("read member lastID");
      o.lastID = is.readInt(jsObj, "lastID");

      if(log.isDebugEnabled()) log.debug("read member procInfo");
      // The cast fixes the expected type. A nested object of any other class under procInfo ends
      // in ClassCastException here, after the earlier members have already been assigned to o.
      o.procInfo = (de.brivetor.ix.client.ProcessInfo)is.readObject(jsObj, "procInfo");

      if(log.isDebugEnabled()) log.debug("read member countResult");
      o.countResult = (de.brivetor.ix.client.CountResult)is.readObject(jsObj, "countResult");

      if(log.isDebugEnabled()) log.debug("read member strMsg");
      o.strMsg = is.readString(jsObj, "strMsg");

      if(log.isDebugEnabled()) log.debug("read member doCancelJob");
      // doCancelJob is read last, so if reading any earlier key fails, it keeps the value it had
      // before deserialize was called.
      o.doCancelJob = is.readBoolean(jsObj, "doCancelJob");

      if(log.isDebugEnabled()) log.debug(")deserialize");
   }
}
