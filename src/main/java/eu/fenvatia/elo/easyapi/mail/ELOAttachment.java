package eu.fenvatia.elo.easyapi.mail;

import eu.fenvatia.net.soap.SOAPName;

/**
 * diese Klasse kapselt ein Attachment in einer E-Mail
 */
public class ELOAttachment
{
   /**
    * Null until data is set; the getter hands back this same array, so changes by a caller show up
    * here.
    */
   @SOAPName("Data")
      public byte[ ] m_data = null;
   
   @SOAPName("FileName")
      public String m_fileName = "";
   
   @SOAPName("LongFileName")
      public String m_longFileName = "";
   
   @SOAPName("MimeTag")
      public String m_mimeTag = "";
   
   @SOAPName("Extension")
      public String m_extension = "";
   
   /**
    * Größe des attachments in Bytes
    */
   @SOAPName("Size")
      public int m_size = -1;
   
   
   /**
    * falls es sich bei diesem Attachment um Email Eintrag handelt, 
    * dann ist die im Attachment vorhandene Mail hier eingetragen.
    * Falls es sich nicht um eine Mail handelt, ist am Feld NULL.
    */
   @SOAPName("AttachedEmail")
      public ELOEmailInfo m_attachedEmail = null;
   
   /**
    * Feld wird nicht serialisiert
    */
   public String m_sourceFileName = null;

   /**
    * Returns null when the attachment is not an embedded mail.
    */
   public ELOEmailInfo getAttachedEmail()
   {
      return m_attachedEmail;
   }

   public byte[ ] getData()
   {
      return m_data;
   }

   public String getExtension()
   {
      return m_extension;
   }

   /**
    * liefert den Pfadnamen des attachments in der originalen E-Mail Nachricht
    * @return
    */
   public String getFileName()
   {
      return m_fileName;
   }

   /**
    * liefert den Langnamen des attachments in der originalen E-Mail Nachricht
    * @return
    */
   public String getLongFileName()
   {
      return m_longFileName;
   }

   public String getMimeTag()
   {
      return m_mimeTag;
   }
   
   /**
    * wenn es sich bei dieser Instanz um einen 
    * einzulesenden Dateianhang handelt, so wird hier
    * der komplette Pfadname der auf dem Arbeitsplatz 
    * liegenden Datei bereitgestellt.
    * Darf unbelegt sein, dann wird das Feld ignoriert
    * außer es ist keine m_data Inhalt angegeben
    */
   public String getSourceFileName()
   {
      return m_sourceFileName;
   }

   public int getSize()
   {
      return m_size;
   }

   public void setAttachedEmail(ELOEmailInfo emailInfo)
   {
      m_attachedEmail = emailInfo;
   }

   public void setData(byte[ ] data)
   {
      m_data = data;
   }

   public void setExtension(String ext)
   {
      m_extension = ext;
   }

   public void setFileName(String fileName)
   {
      m_fileName = fileName;
   }

   public void setLongFileName(String lfn)
   {
      m_longFileName = lfn;
   }

   public void setMimeTag(String mimeTag)
   {
      m_mimeTag = mimeTag;
   }
   
   public void setSize(int size)
   {
      m_size = size;
   }
   
   /**
    * Kept out of the SOAP data since it has no SOAPName annotation, so it only has meaning on the
    * workstation side.
    */
   public void setSourceFileName(String sourceFile)
   {
      m_sourceFileName = sourceFile;
   }
   
}
