package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Map;

/**
 * Per-call context handed as the first argument to every event in IXServerEvents.
 */
public class IXServerEventsContext  extends ValueClass  implements  Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 956691491L;

    /**
     * ELO url, required for creating IXConnection in IX plugins, e.g. for including custom webpages, or executing web services
     */
      protected String url;

      /**
       * Serialized like the other fields, but has no Javadoc.
       */
      protected ClientInfo ci;

      /**
       * ELO user, required for creating IXConnection in IX plugins, e.g. for including custom webpages, or executing web services
       */
      protected UserInfo user;

      /**
       * map with client specific session options
       */
      protected Map<String,String> sessionOptions;

      /**
       * Remote computer that has sent the client request
       */
      protected String clientComputer;

      ////////////////////////////
      // Constructors
      ////////////////////////////

      public IXServerEventsContext() {
      }

      /**
       * Shallow copy: the copy shares the same ci, user and sessionOptions objects as the
       * original, so a change to the map through one instance is visible through the other.
       */
      public IXServerEventsContext( IXServerEventsContext o ) {
         changedMembers = o.changedMembers;
         this.url = o.url;
         this.ci = o.ci;
         this.clientComputer = o.clientComputer;
         this.sessionOptions = o.sessionOptions;
         this.user = o.user;
         this.dbHelper = o.dbHelper;
      }

      ////////////////////////////
      // Getters/Setters
      ////////////////////////////

      /**
       * ELO url, required for creating IXConnection in IX plugins, e.g. for including custom webpages, or executing web services
       */
      public String getUrl() {
         // The getter replaces null with an empty string and stores it. After the first call the
         // field is never null, and a copy made later carries "" instead of null.
         if (url ==null ) {
            url = "";
         }
         return url;
      }
      /**
       * ELO url, required for creating IXConnection in IX plugins, e.g. for including custom webpages, or executing web services
       */
      public void setUrl(
         String value) {
         // Null is accepted here; it reads back as "" through getUrl.
         url = value;
      }

      public ClientInfo getCi() {
        return ci;
      }

      public void setCi(
         ClientInfo value) {
         ci = value;
      }

      /**
       * ELO user, required for creating IXConnection in IX plugins, e.g. for including custom webpages, or executing web services
       */
      public UserInfo getUser() {
        // May return null; unlike getUrl, this getter has no default.
        return user;
      }
      /**
       * ELO user, required for creating IXConnection in IX plugins, e.g. for including custom webpages, or executing web services
       */
      public void setUser(
         UserInfo value) {
         user = value;
      }

      /**
       * map with client specific session options
       */
      public Map<String,String> getSessionOptions() {
        // Returns the stored map itself, so changes made by the caller affect this context and any
        // copy that shares the map.
        return sessionOptions;
      }
      /**
       * map with client specific session options
       */
      public void setSessionOptions(
         Map<String,String> value) {
         sessionOptions = value;
      }

      /**
       * Remote computer that has sent the client request
       */
      public String getClientComputer() {
         // Same lazy default as getUrl: null is replaced by "" and that value is stored.
         if (clientComputer ==null ) {
            clientComputer = "";
         }
         return clientComputer;
      }
      /**
       * Remote computer that has sent the client request
       */
      public void setClientComputer(
         String value) {
         clientComputer = value;
      }

      ////////////////////////////
      // Methods
      ////////////////////////////


    @Override
    public String toString() {
        // Only url, ci and user are printed; sessionOptions and clientComputer never appear in the
        // output. Fields are read directly, so a null url prints as "null" rather than "".
        StringBuilder sbuf = new  StringBuilder();
	sbuf.append("[");
	sbuf.append("url=").append( this.url );
	sbuf.append(",ci=").append( this.ci );
	sbuf.append(",user=").append( this.user );
	sbuf.append("]");
	return sbuf.toString();
    }

}
