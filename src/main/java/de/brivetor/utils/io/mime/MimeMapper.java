package de.brivetor.utils.io.mime;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Maps file extensions to content types and back. The mappings are read from
 * an XML file of mime-mapping elements:
 * <pre>
 * &lt;mime-mapping&gt;&lt;extension&gt;pdf&lt;/extension&gt;&lt;mime-type&gt;application/pdf&lt;/mime-type&gt;&lt;/mime-mapping&gt;
 * </pre>
 */
public class MimeMapper
{
  public static final String DEFAULT_MIME_TYPE = "application/octet-stream";

  private final Map<String, String> extToType = new LinkedHashMap<String, String>();
  private final Map<String, String> typeToExt = new LinkedHashMap<String, String>();

  public MimeMapper()
  {
  }

  /**
   * Adds the mappings of the XML file; the first extension of a content type is its extension.
   */
  public void load(File file) throws IOException
  {
    Document doc;
    try {
      // Parser setup errors and parse errors both become an IOException that keeps the cause.
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }
    catch (Exception e) {
      throw new IOException("Cannot read " + file + ": " + e, e);
    }
    NodeList mappings = doc.getElementsByTagName("mime-mapping");
    for (int i = 0; i < mappings.getLength(); i++) {
      Element m = (Element)mappings.item(i);
      NodeList ext = m.getElementsByTagName("extension");
      NodeList type = m.getElementsByTagName("mime-type");
      // A mapping needs both elements; only the first extension and the first mime-type inside it
      // are used.
      if (ext.getLength() != 0 && type.getLength() != 0) {
        // Lower-casing with Locale.ENGLISH makes lookups case-insensitive and independent of the
        // default locale.
        String e = ext.item(0).getTextContent().trim().toLowerCase(Locale.ENGLISH);
        String t = type.item(0).getTextContent().trim().toLowerCase(Locale.ENGLISH);
        // A later mapping for the same extension replaces the earlier type, while typeToExt keeps
        // the first extension seen.
        extToType.put(e, t);
        if (!typeToExt.containsKey(t)) {
          typeToExt.put(t, e);
        }
      }
    }
  }

  /**
   * @param fileNameOrExt file name, ".ext" or "ext"
   * @return the content type, application/octet-stream if unknown
   */
  public String getMimeType(String fileNameOrExt)
  {
    // Everything after the last dot counts; without a dot the whole argument is used. So "pdf",
    // ".pdf" and "a.PDF" all look up "pdf".
    String ext = fileNameOrExt.substring(fileNameOrExt.lastIndexOf('.') + 1).toLowerCase(Locale.ENGLISH);
    String type = extToType.get(ext);
    return type != null ? type : DEFAULT_MIME_TYPE;
  }

  /**
   * @return the extension (without dot) of the content type, null if unknown
   */
  public String getExt(String contentType)
  {
    String t = contentType.toLowerCase(Locale.ENGLISH);
    // Parameters after ';' are cut off, so "application/pdf; charset=x" finds "application/pdf".
    int p = t.indexOf(';');
    if (p >= 0) {
      t = t.substring(0, p).trim();
    }
    return typeToExt.get(t);
  }

  @Override
  public String toString()
  {
    return "MimeMapper" + extToType;
  }
}
