package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * The fields are public and are also reached through the accessors; the getters replace null ids
 * with empty strings.
 */
public class FindActivityInfo extends ValueClass implements Serializable {
   public String objId;
   public String senderId;
   public String receiverId;
   public boolean senderOrReceiver;
   public boolean inclGroup;
   public boolean inclDeputy;
   public boolean inclDeleted;
   private static final long serialVersionUID = 1L;

   /**
    * @see #setObjId
    */
   public String getObjId() {
      // Lazy default: an unset id becomes an empty string, which means no filter on that field.
      if (objId == null)
         objId = "";
      return objId;
   }

   public void setObjId(String objId) {
      this.objId = objId;
   }

   /**
    * @see #setSenderId
    */
   public String getSenderId() {
      if (senderId == null)
         senderId = "";
      return senderId;
   }

   public void setSenderId(String senderId) {
      this.senderId = senderId;
   }

   /**
    * @see #setReceiverId
    */
   public String getReceiverId() {
      if (receiverId == null)
         receiverId = "";
      return receiverId;
   }

   public void setReceiverId(String receiverId) {
      this.receiverId = receiverId;
   }

   /**
    * @see #setSenderOrReceiver
    */
   public boolean isSenderOrReceiver() {
      return senderOrReceiver;
   }

   /**
    * objId is the id of the object to filter for, senderId the id of the
    * sender, receiverId the id of the receiver. Parameters objId, senderId and
    * receiverId can be empty objects. senderOrReceiver specifies if the filter
    * condition is OR-linked or AND-linked.
    * 
    * @see #isSenderOrReceiver
    */
   public void setSenderOrReceiver(boolean senderOrReceiver) {
      this.senderOrReceiver = senderOrReceiver;
   }

   /**
    * @see #setInclGroup
    */
   public boolean isInclGroup() {
      return inclGroup;
   }

   /**
    * inclGroup defines, if for a group all activities for each user in this
    * group are returned.
    * 
    * @see #isInclGroup
    */
   public void setInclGroup(boolean inclGroup) {
      this.inclGroup = inclGroup;
   }

   /**
    * @see #setInclDeputy
    */
   public boolean isInclDeputy() {
      return inclDeputy;
   }

   /**
    * InclDeputy defines, if activities for deputys are returned to.
    * 
    * @see #isInclDeputy
    */
   public void setInclDeputy(boolean inclDeputy) {
      this.inclDeputy = inclDeputy;
   }

   /**
    * @see #setInclDeleted
    */
   public boolean isInclDeleted() {
      return inclDeleted;
   }

   /**
    * inclDeleted defines, if deleted activities have to returned to.
    * 
    * @see #isInclDeleted
    */
   public void setInclDeleted(boolean inclDeleted) {
      this.inclDeleted = inclDeleted;
   }

   public String toString() {
      StringBuilder sbuf = new StringBuilder();

      sbuf.append("[");

      // The OR/AND mode is always printed first; ids are printed only when they are non-empty and
      // come after it.
      sbuf.append(senderOrReceiver ? "OR" : "AND");

      if (senderId != null && senderId.length() != 0)
         sbuf.append(",senderId=").append(senderId);
      if (receiverId != null && receiverId.length() != 0)
         sbuf.append(",receiverId=").append(receiverId);
      if (objId != null && objId.length() != 0)
         sbuf.append(",objId=").append(objId);

      if (inclGroup)
         sbuf.append(",groups");
      if (inclDeputy)
         sbuf.append(",deps");
      if (inclDeleted)
         sbuf.append(",del");

      sbuf.append("]");

      return sbuf.toString();
   }
}
