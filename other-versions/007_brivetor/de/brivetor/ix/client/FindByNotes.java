package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * find criteria for the find() method.
 * <p>
 * To set conditions for the notes find use the {@link IXConnection#find} method
 * with usage of FindByNotes structure.
 * 
 */
public class FindByNotes extends ValueClass implements Serializable {
   private static final long serialVersionUID = 1L;

   protected String term;
   protected int type;

   /**
    * Default constructor used by JAVA.
    */
   public FindByNotes() {
   }

   /**
    * Constructor for easy usage with other languages as JAVA.
    */
   public FindByNotes(String term, int type) {
      this.term = term;
      this.type = type;
   }

   /**
    * @see #setTerm
    */
   public String getTerm() {
      if (term == null)
         term = "";
      return term;
   }

   /**
    * Search term of type string.
    * 
    * @see #getTerm
    */
   public void setTerm(String term) {
      this.term = term;
   }

   /**
    * @see #setType
    */
   public int getType() {
      return type;
   }

   /**
    * Type of the notes to search for.
    * 
    * @see #getType
    */
   public void setType(int type) {
      this.type = type;
   }

   public String toString() {
      StringBuilder sbuf = new StringBuilder();

      // A null term prints as "null", because the field is read directly and not through getTerm.
      sbuf.append("[").append(term).append(",");
      // Known type codes print as names; any other value prints nothing after the comma, giving
      // for example "[t,]".
      if (type == 10)
         sbuf.append("TYPE_ANNOTATION_MARKER");
      else if (type == 11)
         sbuf.append("TYPE_ANNOTATION_NOTE");
      else if (type == 12)
         sbuf.append("TYPE_ANNOTATION_FREEHAND");
      else if (type == 13)
         sbuf.append("TYPE_ANNOTATION_RECTANGLE");
      else if (type == 14)
         sbuf.append("TYPE_ANNOTATION_FILLEDRECTANGLE");
      else if (type == 15)
         sbuf.append("TYPE_ANNOTATION_HOLLOWRECTANGLE");
      else if (type == 16)
         sbuf.append("TYPE_ANNOTATION_LINE");
      else if (type == 17)
         sbuf.append("TYPE_ANNOTATION_TEXT");
      else if (type == 18)
         sbuf.append("TYPE_ANNOTATION_FILETEXT");
      else if (type == 19)
         sbuf.append("TYPE_ANNOTATION_STAMP");
      else if (type == 20)
         sbuf.append("TYPE_ANNOTATION_NOTE_WITHFONT");
      else if (type == 0)
         sbuf.append("TYPE_NONE");
      else if (type == 1)
         sbuf.append("TYPE_NORMAL");
      else if (type == 2)
         sbuf.append("TYPE_PERSONAL");
      else if (type == 3)
         sbuf.append("TYPE_STAMP");

      sbuf.append("]");

      return sbuf.toString();
   }
}
