package de.brivetor.utils.io.ini;

import de.brivetor.utils.io.ByteOrderMark;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An INI file: [section] lines followed by key=value lines. Lines starting
 * with ';' are comments. Sections and keys keep their order.
 */
public class IniFile
{
  /**
   * The outer key is the section name. Both maps are LinkedHashMaps, so write() emits entries in
   * read or insertion order.
   */
  private final Map<String, Map<String, String>> sections = new LinkedHashMap<String, Map<String, String>>();

  public IniFile()
  {
  }

  /**
   * Reads the file; its charset comes from its byte order mark.
   */
  public IniFile(InputStream is) throws IOException
  {
    BufferedReader rd = new BufferedReader(ByteOrderMark.getReader(is));
    Map<String, String> section = null;
    String line;
    while ((line = rd.readLine()) != null) {
      // Trimming the whole line strips trailing blanks from values and lets indented headers and
      // keys match.
      line = line.trim();
      if (line.startsWith("[") && line.endsWith("]")) {
        String name = line.substring(1, line.length() - 1).trim();
        // A repeated section header continues the earlier section. A repeated key keeps its last
        // value.
        section = sections.get(name);
        if (section == null) {
          section = new LinkedHashMap<String, String>();
          sections.put(name, section);
        }
      }
      else if (section != null && !line.startsWith(";")) {
        // Only lines inside a section that are not comments get here; lines before the first
        // header are dropped.
        int p = line.indexOf('=');
        // p > 0 skips lines without '=' and lines with an empty key. Only the key is trimmed, so
        // "a = b" gives value " b".
        if (p > 0) {
          section.put(line.substring(0, p).trim(), line.substring(p + 1));
        }
      }
    }
  }

  /**
   * @return the value, or defaultValue if the section has no such key
   */
  public String getValue(String section, String key, String defaultValue)
  {
    Map<String, String> s = sections.get(section);
    String value = s != null ? s.get(key) : null;
    return value != null ? value : defaultValue;
  }

  public void setValue(String section, String key, String value)
  {
    Map<String, String> s = sections.get(section);
    if (s == null) {
      s = new LinkedHashMap<String, String>();
      sections.put(section, s);
    }
    s.put(key, value);
  }

  /**
   * Writes the file in the charset, preceded by the charset's byte order mark.
   */
  public void write(OutputStream os, String charset) throws IOException
  {
    PrintWriter pw = new PrintWriter(ByteOrderMark.getWriter(os, charset));
    for (Map.Entry<String, Map<String, String>> s : sections.entrySet()) {
      // Lines always end in CRLF, and a blank line follows each section.
      pw.print("[" + s.getKey() + "]\r\n");
      for (Map.Entry<String, String> e : s.getValue().entrySet()) {
        pw.print(e.getKey() + "=" + e.getValue() + "\r\n");
      }
      pw.print("\r\n");
    }
    // The writer is only flushed, not closed, so os stays open for the caller.
    pw.flush();
  }
}
