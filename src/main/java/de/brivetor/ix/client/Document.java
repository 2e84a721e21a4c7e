package de.brivetor.ix.client;

/**
 * <p>
 * Information object for a document with its document versions and
 * attachment versions.
 * </p>
 */
public class Document extends ValueClass implements java.io.Serializable
{
  private static final long serialVersionUID = 1L;

  // member variables
  protected DocVersion []atts;
  protected DocVersion []docs;
  protected String objId;

  // constructors
  public Document()
  {
  }

  /**
   * Keeps the given arrays by reference, so later changes to them show through this object.
   */
  public Document( DocVersion []atts, DocVersion []docs, String objId )
  {
    this.atts = atts;
    this.docs = docs;
    this.objId = objId;
  }

  /**
   * <p> List of the attachment versions information objects. Returns <code>null</code>
   * if no attachments information is supplied.
   * </p>
   */

  public DocVersion []getAtts()
  {
    return atts;
  }

  public void setAtts(DocVersion []atts)
  {
    this.atts = atts;
  }

  /**
   * <p> List of the document version information objects.
   * </p>
   * @return List of the document version information objects. Returns
   * <code>null</code> if no document information is supplied.
   */

  public DocVersion []getDocs()
  {
    return docs;
  }

  public void setDocs(DocVersion []docs)
  {
    this.docs = docs;
  }

  /**
   * <p> Identification of the sord (node) of this document.
   * </p>
   */

  public String getObjId()
  {
    // A null objId is replaced by an empty string and stored, so this getter never returns null.
    if(objId == null)
      objId = "";

    return objId;
  }

  public void setObjId(String objId)
  {
    this.objId = objId;
  }

  /**
   * <p> Returns a readable representation of this object.
   * </p>
   */
  @Override
  public String toString()
  {
    StringBuffer sbuf = new StringBuffer();

    // Reads the field directly, so a null objId prints as "null" here, not as an empty string.
    sbuf.append("[").append(objId).append(",");
    if (docs != null)
    {
      sbuf.append("docs:#").append(docs.length).append("[");
      for (int i=0; i<docs.length; i++)
      {
        if (i != 0)
           sbuf.append(",");
        sbuf.append(docs[i]);
      }
      sbuf.append("]");
    }
    if (atts != null)
    {
      // Adds a separator only when a docs section was written first.
      if (docs != null)
         sbuf.append(",");
      sbuf.append("atts:#").append(atts.length).append("[");
      for (int i=0; i<atts.length; i++)
      {
        if (i != 0)
           sbuf.append(",");
        sbuf.append(atts[i]);
      }
      sbuf.append("]");
    }
    // With neither docs nor atts set the result is "[objId,]".
    sbuf.append("]");

    return sbuf.toString();
  }
}
