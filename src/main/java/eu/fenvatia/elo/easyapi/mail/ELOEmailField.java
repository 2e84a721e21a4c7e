package eu.fenvatia.elo.easyapi.mail;

/**
 * diese klasse stellt ein emailfeld dar
 */
public class ELOEmailField
{
   /**
    * vordefinierter wert steht für unbekanntes feld
    */
   public static final String UNKNOWN = "unknown" ;

   /**
    * Both name and type start as UNKNOWN with the no-argument constructor, so callers can test for
    * that value instead of null.
    */
   protected String m_className = UNKNOWN ;
   protected String m_type = UNKNOWN ;
   /**
    * Stays null until setData is called; the array is stored and returned as the same reference.
    */
   protected byte[ ] m_data = null ;
   
   public ELOEmailField()
   {
      
   }

   /**
    * The arguments are stored as given, so passing null replaces the UNKNOWN default with null.
    */
   public ELOEmailField(String className, String type)
   {
      m_className = className;
      m_type = type;
   }
   
   /**
    * liefert den klassennamen für das feld
    */
   public String getClassName()
   {
      return m_className;
   }
   
   /**
    * liefert die daten des feldes
    */
   public byte[] getData()
   {
      return m_data;
   }
   
   
   /**
    * liefert den feldtyp
    */
   public String getType()
   {
      return m_type;
   }
   
   /**
    * setzt den klassennamen des feldes
    * @param className
    */
   public void setClassName(String className)
   {
      m_className = className;
   }
   
   /**
    * setzt die daten für das Feld
    * @param data
    */
   public void setData(byte[ ] data)
   {
      m_data = data;
   }
   
   /**
    * setzt den typ des Feldes
    * @param type
    */
   public void setType(String type)
   {
      m_type = type;
   }
      
}
