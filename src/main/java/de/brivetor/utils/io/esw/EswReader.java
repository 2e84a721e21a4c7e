package de.brivetor.utils.io.esw;

import de.brivetor.utils.TimeStamp;
import java.io.ByteArrayInputStream;
import de.brivetor.utils.io.ByteOrderMark;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EswReader reads e.lo document master files (ESW or ES8) and sets all data to
 * a {@link EswReaderDataInterface}.
 */
public class EswReader {

  /**
   * log for trace-messages
   */
  private Logger log = LoggerFactory.getLogger(EswReader.class);

    /**
     * version of the ESW file
     */
    private int version = 8;

    /**
     * dataplace for entries of the ESW file
     */
    private EswReaderDataInterface data;

    /**
     * numbers of object-keys
     */
    private Vector<Integer> objKeyIds = new Vector<Integer>();

    /**
     * names of object-keys
     */
    private Vector<String> objKeyNames = new Vector<String>();

    /**
     * data of object-keys
     */
    private Vector<String[]> objKeyDatas = new Vector<String[]>();

    /**
     * true, if ESW-file is created by a Windows-client
     */
    private boolean isFromWinClient = false;

    /**
     * last map key read, used for the following map value
     */
    private String lastMapKey = null;

    /**
     * Reads the contents of the given ESW or ES8 file and sets all data to
     * the given {@link EswReaderDataInterface}.
     * Be sure that you have the proper read access to the file.
     *
     * @param filePath full filepath to ESW or ES8-file
     * @param eswdata  receiver of the read data
     * @throws IOException if an error occur
     */
    public void readEswInData(String filePath, EswReaderDataInterface eswdata) throws IOException {
        File eswFile = new File(filePath);

        if (log.isDebugEnabled()) {
          if (log.isDebugEnabled()) {
            log.debug("getSord(...) filePath: " + filePath);
          }
        }

        // check for correct file extension
        String lcFilename = eswFile.getName().toLowerCase(Locale.ENGLISH);
        String eswExt = ".ESW".toLowerCase(Locale.ENGLISH);
        String es8Ext = ".es8".toLowerCase(Locale.ENGLISH);
        if (!lcFilename.endsWith(es8Ext) && !lcFilename.endsWith(eswExt)) {
            throw new IllegalArgumentException("wrong file extension, .es8 or .ESW needed");
        }

        // The version is first guessed from the extension: .es8 gives 8 and .ESW gives 7. A
        // VERSION entry in the GENERAL section later overwrites it through saveParam, and that
        // value then steers the date conversions of all following sections.
        version = 8;
        if (lcFilename.endsWith(eswExt)) {
            version = 7;
        }

        if (!eswFile.exists()) {
          if (log.isDebugEnabled()) {
            log.debug("file not found : " + eswFile);
          }
            // A missing .es8 file falls back to the ESW file derived from it, and the version
            // drops to 7 to match the older format. A missing .ESW file has no fallback here, so
            // opening it fails in eswToData.
            if (lcFilename.endsWith(".es8")) {
                eswFile = EswUtils.getEswFromEs8(eswFile);
                version = 7;
                if (!eswFile.exists()) {
                  if (log.isDebugEnabled()) {
                    log.debug("fallback file not found : " + eswFile);
                  }
                    throw new FileNotFoundException(eswFile.getAbsolutePath());
                } else {
                  if (log.isDebugEnabled()) {
                    log.debug("ESW found");
                  }
                }
            }
        }

        // The receiver is stored in a field, because every section reader writes into it instead
        // of returning values.
        data = eswdata;

        try {
            // convert ESW-file into the data object
            eswToData(eswFile);
        } catch (IOException e) {
            log.warn(e.getMessage());
            throw e;
        }

        if (log.isDebugEnabled()) {
          if (log.isDebugEnabled()) {
            log.debug("getSord(...).end filePath: " + filePath);
          }
        }
    }

    /**
     * parses all parameters of an ESW/ES8 file and sets them to the data object.
     *
     * @param eswFile the given file may be a ESW or ES8-file
     * @throws java.io.IOException if an error occur
     */
    private void eswToData(File eswFile) throws IOException {
      if (log.isDebugEnabled()) {
        log.debug("eswToData(...)");
      }

        // The whole file is read into memory before parsing. The section readers need random
        // access by line index, and the Windows-client check scans all lines at once.
        Vector<String> lines = readFile(eswFile);

        try {
            // detect whether the file comes from the Windows client
            detectIsFromWinClient(lines);

            readSection(lines);
        } catch (Exception e) {
            log.warn("Couldn't process file: " + eswFile + " -Exception: ", e);
            // got every exception as wrapped IOExceptions,
            // because the ESW can't be displayed with ANY exception
            throw new IOException("EXCEPTION while procession ESW-file : " + e.toString());
        }

      if (log.isDebugEnabled()) {
        log.debug("ewsToData(...).end");
      }
    }

    /**
     * reads the content of an ESW file into a Vector<String>, so that it can be interpreted later
     *
     * @param file pointer to the file on disk
     * @return the lines as vector of Strings
     * @throws IOException if an error occur
     */
    private Vector<String> readFile(File file) throws IOException {
      if (log.isDebugEnabled()) {
        log.debug("readFile(" + file + ")");
      }

        Vector<String> lines = new Vector<String>();
        BufferedReader in = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            // ByteOrderMark.getReader picks the reader from the file's byte order mark. The stream
            // variant below always decodes as UTF-8 instead.
            Reader rd = ByteOrderMark.getReader(fis);
            in = new BufferedReader(rd);

            String line;
            while ((line = in.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            if (in != null) {
                in.close();
            }
        }
        if (log.isDebugEnabled()) {
          if (log.isDebugEnabled()) {
            log.debug("readFile(" + file.getName() + ").end");
          }
        }

        return lines;
    }

    // -------------------------
    // read from InputStream
    // -------------------------

    /**
     * reads the content of an ESW file from a stream and sets all data to
     * the given data object
     *
     * @param inputStream the stream which contains the input
     * @param eswdata     receiver of the read data
     * @throws IOException if an error occur
     */
    public void readEswInDataFromStream(ByteArrayInputStream inputStream, EswReaderDataInterface eswdata)
            throws IOException {

      if (log.isDebugEnabled()) {
        log.debug("readEswInDataFromStream(...)");
      }

        data = eswdata;

        try {

            // The stream variant does not reset the version. It starts from whatever a previous
            // read on this instance left behind.
            Vector<String> lines = readFile(inputStream);

            // detect whether the stream comes from the Windows client
            detectIsFromWinClient(lines);

            readSection(lines);
        } catch (Exception e) {
            log.warn("Couldn't process the input stream" + e.getMessage());
            // got every exception as wrapped IOExceptions,
            // because the ESW can't be displayed with ANY exception
            throw new IOException("Exception processing the input stream : " + e.getMessage());
        }
      if (log.isDebugEnabled()) {
        log.debug("readEswInDataFromStream(...).end");
      }
    }

    /**
     * HACK: detects by the quoted GUID whether the ESW file comes from the Windows client
     *
     * @param lines all lines of the file
     */
    private void detectIsFromWinClient(Vector<String> lines) {
        // Vector.toString joins all lines into one string, so a quoted GUID found on any line
        // marks the whole file. The flag is set anew for every read.
        String sLines = lines.toString();
        isFromWinClient = sLines.indexOf("GUID=\"") >= 0;
    }

    /**
     * reads the content of an ESW file into a Vector<String>
     * from an InputStream, so that it can be interpreted later
     *
     * @param inputStream the stream which contains the input
     * @return the lines as vector of Strings
     * @throws IOException if an error occur
     */
    private Vector<String> readFile(ByteArrayInputStream inputStream) throws IOException {
      if (log.isDebugEnabled()) {
        log.debug("readFile(" + inputStream + ")");
      }

        Vector<String> lines = new Vector<String>();
        LineNumberReader reader = null;
        InputStreamReader ir = null;
        try {
            String line;
            ir = new InputStreamReader(inputStream, "UTF-8");
            reader = new LineNumberReader(ir);
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (Exception e) {
          if (log.isDebugEnabled()) {
            log.debug("Exception:", e);
          }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignore
                }
            }
            if (ir != null) {
                try {
                    ir.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return lines;
    }

    /**
     * reads the whole ESW-file, section by section
     *
     * @param lines all lines of the file
     */
    private void readSection(Vector<String> lines) throws Exception {
      if (log.isDebugEnabled()) {
        log.debug("readSection(...)");
      }

        objKeyIds.clear();
        objKeyNames.clear();
        objKeyDatas.clear();
        lastMapKey = null;

        int index = 0;
        while (index < lines.size()) {
          if (log.isDebugEnabled()) {
            log.debug("index: " + index + " size: " + lines.size());
          }

            String element = lines.elementAt(index);
            // A section header is recognized by the first '[' and the first ']' on a line. Only
            // the text between them is matched, for example "[KEY3]" yields "KEY3".
            int indexOf = element.indexOf("[");
            int lastIndexOf = element.indexOf("]");
            if (indexOf != -1 && lastIndexOf != -1) {
                element = element.substring(indexOf + 1, lastIndexOf);
                String elementUC = element.toUpperCase(Locale.ENGLISH);
                // The index moves past the header. Each section reader starts at the first
                // parameter line and returns how many lines it consumed.
                index++;
                // The checks are substring matches in a fixed order, so the order decides
                // ambiguous names. A name containing both KEY and NOTE goes to readObjKey. ATTVERS
                // must be tested apart from ATTACHMENT because neither name contains the other.
                if (elementUC.indexOf("GENERAL") != -1) {
                    index += saveGeneral(lines, index);
                } else if (elementUC.indexOf("KEY") != -1) {
                    index += readObjKey(lines, index, element);
                } else if (elementUC.indexOf("NOTE") != -1) {
                    index += setNotes(lines, index);
                } else if (elementUC.indexOf("DOCVERS") != -1) {
                    index += setDocVers(lines, index);
                } else if (elementUC.indexOf("ATTACHMENT") != -1) {
                    index += setAttachments(lines, index);
                } else if (elementUC.indexOf("ATTVERS") != -1) {
                    index += setAttachmentVersions(lines, index);
                } else if (elementUC.indexOf("MEMO") != -1) {
                    index += saveMemo(lines, index);
                } else if (elementUC.indexOf("SUBITEMS") != -1) {
                    index += setSubitems(lines, index);
                } else if (elementUC.indexOf("REFERENCES") != -1) {
                    index += setReferences(lines, index);
                } else if (elementUC.indexOf("WV") != -1) {
                    index += setReminders(lines, index);
                } else {
                    log.warn("Unknown section " + element);
                }
            } else {
                index++;
                log.warn("Unknown param " + element);
            }
        }

        // set mask keys
        for (int i = 0; i < objKeyIds.size(); i++) {

            int nr = data.getNextObjKeyNr();
            data.setObjKeyId(objKeyIds.elementAt(i), nr);
            data.setObjKeyName(objKeyNames.elementAt(i), nr);
            data.setObjKeyData(objKeyDatas.elementAt(i), nr);

        }

        data.finishObjKeys(objKeyIds.size());

      if (log.isDebugEnabled()) {
        log.debug("readSection(...).end");
      }
    }

    /**
     * collects the names of all params of the section from the given position on,
     * so all params can be set with the correct values later.
     * if a new param is present, the corresponding old param is dropped,
     * so the new values will be used instead of the old ones!
     *
     * @param lines     all lines of the current "global section"
     * @param index     the current position in the "global section"
     * @param newParams names of the new params
     * @param oldParams names of the old params, replaced by the new param at the same position
     * @return the set of param names to be evaluated
     */
    private Set<String> makeValidParamsSet(Vector<String> lines, int index, String[] newParams, String[] oldParams) {
        // Collects every key that appears from this position to the end of all lines, not only the
        // current section. A later section that uses the same key name also counts as present.
        Set<String> validParams = new HashSet<String>();
        for (int i = index; i < lines.size(); i++) {
            String line = lines.get(i);
            // A line without '=' contributes no key.
            int p = line.indexOf("=");
            if (p < 0) {
                i++;
                continue;
            }
            String key = line.substring(0, p);
            validParams.add(key);
        }

        // newParams and oldParams are paired by position. When the ISO variant appears anywhere
        // ahead, its older display-format partner is dropped, so the ISO value wins whatever order
        // the lines come in. For example, with DOCDATEISO present, DOCDATE is never saved.
        for (int i = 0; i < newParams.length; i++) {
            if (validParams.contains(newParams[i])) {
                validParams.remove(oldParams[i]);
            }
        }
        return validParams;
    }

    /**
     * save all of the general section params
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int saveGeneral(Vector<String> lines, int index) {
      if (log.isDebugEnabled()) {
        log.debug("saveGeneral(...)");
      }
        // DOCDATE, ABLDATE and DELDATE are ignored whenever their ISO counterparts are present, so
        // each date is set only once and from the ISO form.
        Set<String> validParams = makeValidParamsSet(lines, index,
                new String[]{"DOCDATEISO", "ABLDATEISO", "DELDATEISO"},
                new String[]{"DOCDATE", "ABLDATE", "DELDATE"});
        String element = lines.elementAt(index);
        int counter = 0;
        // A section ends at the first line without '=', which is usually the next header or a
        // blank line. At the end of the lines a sentinel without '=' stops the loop. The returned
        // count is exactly the number of parameter lines consumed.
        while (element.indexOf("=") != -1) {
            String param = element.substring(0, element.indexOf("="));
            String value = element.substring(element.indexOf("=") + 1);
            // Here quotes are stripped before "||" is turned into line breaks. readObjKey does the
            // same steps in the opposite order.
            if (isFromWinClient) { value = EswUtils.stripQuotesFromValue(value); }
            // convert the strings
            value = parseNewLines(value);

            if (validParams.contains(param)) {
                saveParam(param, value);
            }
            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[GENERAL]";
            }
        }
      if (log.isDebugEnabled()) {
        log.debug("saveGeneralInSord(...).end");
      }
        return counter;
    }

    /**
     * read all params of the section 'KEY[<n>].xxx'
     *
     * @param lines   all lines of the current "global section"
     * @param index   the current position in the "global section"
     * @param element the section name
     * @return the number of lines read
     */
    private int readObjKey(Vector<String> lines, int index, String element) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug("readObjKey(...)");
        }
        String keyid = "";
        // The section name is expected as "KEY<n>", and the text after the first three characters
        // is the number. For example "KEY3" gives keyid "3" and ki 2 below. A name without a
        // number leaves keyid empty, so parseInt throws and the whole file fails.
        if (element.length() > 2) {
            keyid = element.substring(3);
        }
        String[] keydata = null;
        String keykey = "";
        element = lines.elementAt(index);
        int counter = 0;
        while (element.indexOf("=") != -1) {
            String param = element.substring(0, element.indexOf("="));
            String value = element.substring(element.indexOf("=") + 1);
            // convert the strings
            value = parseNewLines(value);
            if (isFromWinClient) { value = EswUtils.stripQuotesFromValue(value); }

            // A KEYTEXT starting with "¶¶" holds several values separated by '¶'. Any other value,
            // including one of two characters or fewer, is stored as a single-element array.
            if (param.equals("KEYTEXT")) {
                if (value.length() > 2) {
                    String sub = value.substring(0, 2);
                    if (sub.equals("¶¶")) {
                        keydata = getKeyData(value.substring(2));
                    } else {
                        keydata = new String[]{value};
                    }
                } else {
                    keydata = new String[]{value};
                }
            } else if (param.equals("KEYKEY")) {
                keykey = value;
            }
            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[KEY]";
            }
        }

        int ki = -1;

        // the key numbers in the file start at 1
        ki = Integer.parseInt(keyid) - 1;

        objKeyIds.add(ki);
        // A KEY section without KEYTEXT stores null as its data.
        objKeyDatas.add(keydata);
        objKeyNames.add(keykey);
        if (log.isDebugEnabled()) {
            log.debug("readObjKey(...).end");
        }
        return counter;
    }

    /**
     * sets the data of a folder object key
     *
     * @param value of the given object key
     * @return an array of strings which are the elements of the object key
     */
    private String[] getKeyData(String value) {

        if (log.isDebugEnabled()) {
          if (log.isDebugEnabled()) {
            log.debug("getKeyData(...) value: " + value);
          }
        }

        Vector<String> strings = new Vector<String>();
        // StringTokenizer drops empty tokens, so consecutive '¶' separators produce no empty
        // entries. For example "a¶¶b" gives {"a","b"}.
        StringTokenizer st = new StringTokenizer(value, "¶");

        while (st.hasMoreTokens()) {
            strings.add(st.nextToken());
        }
        String[] keydata = new String[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            keydata[i] = strings.elementAt(i);
        }

        if (log.isDebugEnabled()) {
          if (log.isDebugEnabled()) {
            log.debug("getKeyData(...).end value: " + value);
          }
        }
        return keydata;
    }

    /**
     * save all of the memo section params
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int saveMemo(Vector<String> lines, int index) {
      if (log.isDebugEnabled()) {
        log.debug("saveMemoInSord(...)");
      }
        int counter = 0;
        StringBuilder memo = new StringBuilder(1000);
        String line = lines.elementAt(index);
        // An empty first line means an empty memo section. Nothing is consumed, and setDesc is not
        // called.
        if (line == null || line.equals("")) {
          if (log.isDebugEnabled()) {
            log.debug("saveMemoInSord(...).end");
          }
            return counter;
        }

        // Memo lines come in three forms. "=:" starts a new line of text. "=\":" starts a quoted
        // line whose trailing quote is removed. "=+" continues the previous line, joined by a
        // space. Lines after the first new-line form are joined with "\n".
        while (line.indexOf("=:") != -1 || line.indexOf("=\":") != -1 || line.indexOf("=+") != -1) {
            if (line.indexOf("=:") != -1) {
                line = line.substring(line.indexOf("=:") + 2);
                if (memo.length() != 0) {
                    memo.append("\n");
                }
                memo.append(line);
            }
            if (line.indexOf("=\":") != -1) {
                line = line.substring(line.indexOf("=\":") + 3);
                if (line.endsWith("\"")) {
                    line = line.substring(0, line.lastIndexOf('\"'));
                }
                if (memo.length() != 0) {
                    memo.append("\n");
                }
                memo.append(line);
            }
            if (line.indexOf("=+") != -1) {
                line = line.substring(line.indexOf("=+") + 2);
                memo.append(" ").append(line);
            }

            counter++;
            index++;
            // The last line of the file may belong to the memo, so the loop stops at the end
            // instead of reading past it.
            if (index == lines.size()) {
                break;
            }
            line = lines.elementAt(index);
        }
        data.setDesc(memo.toString());
      if (log.isDebugEnabled()) {
        log.debug("saveMemoInSord(...).end");
      }
        return counter;
    }

    /**
     * save a parameter to the data object if it's valid
     *
     * @param parameter the parameter as string
     * @param value     the correct value of this parameter
     */
    private void saveParam(String parameter, String value) {

      if (log.isDebugEnabled()) {
        if (log.isDebugEnabled()) {
          log.debug("saveParamInSord(param: " + parameter + " value: " + value + ")");
        }
      }

        String paramUC = parameter.toUpperCase(Locale.ENGLISH);
        // VERSION changes how the date parameters that follow are interpreted. Because the values
        // are applied in file order, it only affects dates that come after it in the GENERAL
        // section.
        if (paramUC.equals("VERSION")) {
            value = value.trim();
            this.version = Integer.parseInt(value);
            if (this.version < 4) {
                log.error("Unknown version (" + this.version + ")");
            }
        } else if (paramUC.equals("SHORTDESC")) {
            data.setName(parseNewLines(value));
        } else if (paramUC.equals("DOCID")) {
            value = value.trim();
            data.setDocId(Integer.parseInt(value));
        } else if (paramUC.equals("DOCEXT")) {
            // ignored
        } else if (paramUC.equals("SIGID")) {
            value = value.trim();
            data.setDocSigId(Integer.parseInt(value));
        } else if (paramUC.equals("ATTACHID")) {
            value = value.trim();
            data.setAttachId(Integer.parseInt(value));
        } else if (paramUC.equals("ABLDATE")) {
            value = value.trim();
            if (!value.equals("") && !value.equals("0")) {
                String localDateIso = "";
                // The older formats, below 7 except 4, store dates as UTC ISO strings. Version 4
                // and from 7 on store a display date, which is converted with its time set to
                // noon.
                if (version != 4 && version < 7) {
                    localDateIso = TimeStamp.convertISOfromUTCtoLocale(value);
                } else {
                    if (log.isDebugEnabled()) {
                        log.debug("ABL date : " + value);
                    }
                    localDateIso = convertDisplDateToIsoIgnoreTime(paramUC, value);
                }
                data.setIDateIso(localDateIso);

                if (log.isDebugEnabled()) {
                    log.debug("ABL date " + value + " -> " + localDateIso);
                }
            }

        } else if (paramUC.equals("ABLDATEISO")) {
            value = value.trim();
            if (!value.equals("") && !value.equals("0")) {
                if (log.isDebugEnabled()) {
                    log.debug("ABL date iso UTC " + value);
                }

                String localIso = TimeStamp.convertISOfromUTCtoLocale(value);
                data.setIDateIso(localIso);

                if (log.isDebugEnabled()) {
                    log.debug("ABL date iso locale " + localIso);
                }
            }
        } else if (paramUC.equals("TSTAMP")) {
            value = value.trim();
            data.setTStamp(value);
        } else if (paramUC.equals("OBJTYPE")) {
            value = value.trim();
            if (value != null && !value.equals("")) {
                data.setType(Integer.parseInt(value));
            }
        } else if (paramUC.equals("OBJID")) {
            value = value.trim();
            // OBJID is applied only from version 9 on. In older files it is read but ignored.
            if (version >= 9) {
                if (value != null && !value.equals("")) {
                    data.setObjId(Integer.parseInt(value));
                }
            }
        } else if (paramUC.equals("KEY")) {
            value = value.trim();
            if (value != null && !value.equals("")) {
                data.setKey(Integer.parseInt(value));
            }
        } else if (paramUC.equals("ACL")) {
            value = value.trim();
            data.setAcl(value);
        } else if (paramUC.equals("GUID")) {
            value = value.trim();
            data.setGuid(value);
        } else if (paramUC.equals("KIND")) {
            value = value.trim();
            if (value != null && !value.equals("")) {
                data.setKind(Integer.parseInt(value));
            }
        } else if (paramUC.equals("PATH")) {
            value = value.trim();
            if (value != null && !value.equals("")) {
                data.setPath(Integer.parseInt(value));
            }
        } else if (paramUC.equals("HISTCOUNT")) {
            value = value.trim();
            if (value != null && !value.equals("")) {
                data.setHistCount(Integer.parseInt(value));
            }
        } else if (paramUC.equals("DOCDATE")) {
            value = value.trim();
            if (!value.equals("") && !value.equals("0")) {
                String localIso = "";
                if (version != 4 && version < 7) {
                    localIso = TimeStamp.convertISOfromUTCtoLocale(value);
                } else {
                    localIso = convertDisplDateToIsoIgnoreTime(paramUC, value);
                }
                data.setXDateIso(localIso);
                if (log.isDebugEnabled()) {
                    log.debug("DOC date " + value + " -> " + localIso);
                }
            }
        } else if (paramUC.equals("DOCDATEISO")) {
            value = value.trim();
            if (!value.equals("") && !value.equals("0")) {
                String localIso = TimeStamp.convertISOfromUTCtoLocale(value);
                data.setXDateIso(localIso);
                if (log.isDebugEnabled()) {
                    log.debug("DOC date iso " + value);
                }
            }
        } else if (paramUC.equals("USER")) {
            value = value.trim();
            if (value != null && !value.equals("")) {
                data.setOwnerId(Integer.parseInt(value));
            }
        } else if (paramUC.equals("DELDATE")) {
            value = value.trim();
            if (!value.equals("") && !value.equals("0")) {
                // For DELDATE the version split is the same as for the other dates, but the newer
                // form is an integer date, not a display date.
                if (version == 4 || version >= 7) {
                    value = EswUtils.convertIntDateToIsoCatched(Integer.parseInt(value), log);
                } else {
                    value = TimeStamp.convertISOfromUTCtoLocale(value);
                }
                data.setDelDateIso(value);
                if (log.isDebugEnabled()) {
                  if (log.isDebugEnabled()) {
                    log.debug("DEL date " + value + " -> " + value);
                  }
                }
            }
        } else if (paramUC.equals("DELDATEISO")) {
            value = value.trim();
            if (!value.equals("") && !value.equals("0")) {
                String localIso = TimeStamp.convertISOfromUTCtoLocale(value);
                data.setDelDateIso(localIso);
                if (log.isDebugEnabled()) {
                  if (log.isDebugEnabled()) {
                    log.debug("DEL date iso " + value + " -> " + value);
                  }
                }
            }

        } else if (paramUC.equals("SREG")) {

            value = value.trim();
            data.setLastVersion(value);

        } else if (paramUC.equals("REPLSET")) {
            value = value.trim();
            data.setReplSetString(value);
        } else if (paramUC.equals("IXDTEXT")) {
            value = value.trim();
            data.setArcStructurePath(value);
        } else if (paramUC.equals("TSTAMP")) {
            value = value.trim();
            data.setTStamp(value);
        } else if (paramUC.equals("DOCTYPE")) {
            value = value.trim();
            data.setMaskName(value);
        } else if (paramUC.equals("FLAGS")) {
            value = value.trim();
            int flags = Integer.parseInt(value);

            data.setDetailFlags(flags);
        } else if (paramUC.startsWith("MAPKEY_")) {
            lastMapKey = value;
        } else if (paramUC.startsWith("MAPVAL_")) {
            data.addAdditionalInfo(lastMapKey, value);
        } else {
          if (log.isDebugEnabled()) {
            if (log.isDebugEnabled()) {
              log.debug("saveParamInSord(...) don't set parameter: " + parameter);
            }
          }
        }

      if (log.isDebugEnabled()) {
        if (log.isDebugEnabled()) {
          log.debug("saveParamInSord(param: " + parameter + " value: " + value + ").end");
        }
      }
    }

    /**
     * read all params of the note section
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int setNotes(Vector<String> lines, int index) {
      if (log.isDebugEnabled()) {
        log.debug("readNotes(...)");
      }
        int counter = 0;
        String element = lines.elementAt(index);

        // The note number is taken once per NOTE section, so each section describes exactly one
        // note.
        int noteNr = data.getNextNoteNr();
      Set<String> validParams = makeValidParamsSet(lines, index, new String[]{"CREATEDATEISO"}, new String[]{"CREATE"});

        while (element.indexOf("=") != -1) {
            String param = element.substring(0, element.indexOf("="));
            String value = element.substring(element.indexOf("=") + 1);
            if (isFromWinClient) { value = EswUtils.stripQuotesFromValue(value); }

            if (validParams.contains(param)) {

                // NOTE names are matched case-sensitively, and "AclText" and "ACL" both set the
                // note ACL.
                if (param.equals("CREATE")) {
                    // CREATE is interpreted as local time for version 4 and from version 7 on
                    String localDateIso = "";
                    if (version == 4 || version >= 7) {
                        localDateIso = convertDisplDateToIsoIgnoreTime(param, value);
                    } else {
                        localDateIso = TimeStamp.convertISOfromUTCtoLocale(value);
                    }

                    // This log call is not guarded and runs for every CREATE value.
                    log.debug("Note CREATE date iso " + value + " -> " + localDateIso);
                    data.setNoteCreateDateIso(localDateIso, noteNr);

                } else if (param.equals("CREATEDATEISO")) {
                    String localIso = TimeStamp.convertISOfromUTCtoLocale(value);
                    log.debug("Note CREATE date iso " + value + " -> " + localIso);
                    data.setNoteCreateDateIso(localIso, noteNr);
                } else if (param.equals("TEXT")) {
                    if (value != null) {
                        data.setNoteDesc(parseNewLines(value), noteNr);
                        if (log.isDebugEnabled()) {
                            log.debug("note " + noteNr + " text : " + value);
                        }
                    }
                } else if (param.equals("TYPE")) {
                    data.setNoteType(Integer.parseInt(value), noteNr);
                } else if (param.equals("USER")) {
                    data.setNoteOwnerId(Integer.parseInt(value), noteNr);

                } else if (param.equals("GUID")) {
                    data.setNoteGuid(value, noteNr);
                } else if (param.equals("TSTAMP")) {
                    data.setNoteTStamp(value, noteNr);
                } else if (param.equals("XPOS")) {
                    // Invalid layout numbers only log a warning, so a malformed position or colour
                    // does not abort the whole file, unlike TYPE or USER.
                    try {
                        data.setNoteXPos(Integer.parseInt(value), noteNr);
                    } catch (NumberFormatException nfe) {
                        log.warn("couldn't set XPos");
                        log.warn(nfe.getMessage());
                    }
                } else if (param.equals("YPOS")) {
                    try {
                        data.setNoteYPos(Integer.parseInt(value), noteNr);
                    } catch (NumberFormatException nfe) {
                        log.warn("couldn't set YPos");
                        log.warn(nfe.getMessage());
                    }
                } else if (param.equals("PAGENO")) {
                    try {
                        data.setNotePageNo(Integer.parseInt(value), noteNr);
                    } catch (NumberFormatException nfe) {
                        log.warn("couldn't set PageNo");
                        log.warn(nfe.getMessage());
                    }
                } else if (param.equals("WIDTH")) {
                    try {
                        data.setNoteWidth(Integer.parseInt(value), noteNr);
                    } catch (NumberFormatException nfe) {
                        log.warn("couldn't set noteWidth");
                        log.warn(nfe.getMessage());
                    }
                } else if (param.equals("HEIGHT")) {
                    try {
                        data.setNoteHeight(Integer.parseInt(value), noteNr);
                    } catch (NumberFormatException nfe) {
                        log.warn("couldn't set noteHeight");
                        log.warn(nfe.getMessage());
                    }
                } else if (param.equals("COLOR")) {
                    try {
                        data.setNoteColor(Integer.parseInt(value), noteNr);
                    } catch (NumberFormatException nfe) {
                        log.warn("couldn't set noteColor");
                        log.warn(nfe.getMessage());
                    }
                } else if (param.equals("AclText")) {
                    data.setNoteAcl(value, noteNr);
                } else if (param.equals("ACL")) {
                    data.setNoteAcl(value, noteNr);
                }
            }
            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[NOTE]";
            }
        }

        if (log.isDebugEnabled()) {
          if (log.isDebugEnabled()) {
            log.debug("readNotes(...)");
          }
        }

        return counter;
    }

    /**
     * Exchanges every || by a new line
     *
     * @param value value to modify
     * @return changed value
     */
    private String parseNewLines(String value) {
        // "||" in the file marks a line break and becomes CRLF. The pattern is escaped because '|'
        // is a regex operator.
        String newLine = "\r\n";
        return value.replaceAll("\\|\\|", newLine);
    }

    /**
     * read all params of the document versions section
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int setDocVers(Vector<String> lines, int index) {
      if (log.isDebugEnabled()) {
        log.debug("readDocVersions(...)");
      }
        int counter = 0;
        boolean workVersionFound = false;
      Set<String> validParams = makeValidParamsSet(lines, index, new String[]{"CREATEDATEISO"}, new String[]{"CREATEDATE"});
        String element = lines.elementAt(index);
        int docVersNr = data.getNextDocVersNr();
        while (element.indexOf("=") != -1) {
            String param = element.substring(0, element.indexOf("="));
            String value = element.substring(element.indexOf("=") + 1);
            // Version sections always strip quotes, whatever the Windows-client flag says.
            value = EswUtils.stripQuotesFromValue(value);

            if (validParams.contains(param)) {

                if (param.equals("DOCID")) {
                    value = value.trim();
                    // the first DOCID 0 marks the work version
                    if (value.equals("00000000") && !workVersionFound) {
                        data.setDocVersWorkVersion(true, docVersNr);
                        workVersionFound = true;
                    }
                    data.setDocVersDocId(EswUtils.getIntId(value), docVersNr);

                } else if (param.equals("USER")) {
                    value = value.trim();
                    data.setDocVersUserId(Integer.parseInt(value), docVersNr);
                } else if (param.equals("CREATEDATE")) {
                    value = value.trim();
                    if (!value.equals("") && !value.equals("0")) {
                        if (version == 4 || version >= 7) {
                            // convert the integer date into an ISO string
                            value = EswUtils.convertIntDateToIsoCatched(Integer.parseInt(value), log);
                        } else {
                            value = TimeStamp.convertISOfromUTCtoLocale(value);
                        }
                        data.setDocVersCreateDateIso(value, docVersNr);
                        if (log.isDebugEnabled()) {
                          if (log.isDebugEnabled()) {
                            log.debug("Vers create date " + value + " -> " + value);
                          }
                        }
                    }

                } else if (param.equals("CREATEDATEISO")) {
                    value = value.trim();
                    String localIso = TimeStamp.convertISOfromUTCtoLocale(value);
                    data.setDocVersCreateDateIso(localIso, docVersNr);
                } else if (param.equals("ISCRYPT")) {
                    value = value.trim();
                    data.setDocVersIscrypt(Boolean.parseBoolean(value), docVersNr);

                } else if (param.equals("HISTVERSION")) {
                    data.setDocVersHistVersion(value, docVersNr);
                } else if (param.equals("HISTCOMMENT")) {
                    data.setDocVersHistComment(value, docVersNr);
                } else if (param.equals("DOCEXT")) {
                    // DOCEXT, ENCRYPTIONSET and GUID are only applied from version 9 on.
                    if (version >= 9) {
                        data.setDocVersDocExt(value, docVersNr);
                    }
                } else if (param.equals("ENCRYPTIONSET")) {
                    if (version >= 9) {
                        data.setDocVersEncrSet(Integer.valueOf(value), docVersNr);
                    }
                } else if (param.equals("GUID")) {
                    if (version >= 9) {
                        data.setDocVersGuid(value, docVersNr);
                    }
                } else if (param.equals("FLAGS")) {
                    value = value.trim();
                    data.setDocVersFlags(value, docVersNr);
                }
            }
            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[DocVers]";
            }
        }

        return counter;
    }

    /**
     * read all params of the reminder section
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int setReminders(Vector<String> lines, int index) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug("readReminders(...)");
        }

        int counter = 0;
        String element = lines.elementAt(index);
        while (element.indexOf("=") != -1) {
            // Each line of the WV section is one reminder and gets its own number.
            int wvNR = data.getNextReminderNr();
            String value = element.substring(element.indexOf("=") + 1);
            value = EswUtils.stripQuotesFromValue(value);
            String s = value;

            // the value is a comma separated list of the reminder fields
            int cnt = 0, idx = s.indexOf(",");
            while (idx > -1) {
                String sub = s.substring(0, idx);
                s = s.substring(idx + 1);
                if (cnt == 1) {
                    data.setReminderReceiver(Integer.parseInt(sub), wvNR);
                    cnt++;
                    idx = s.indexOf(",");
                    continue;
                } else if (cnt == 2) {
                    data.setReminderSender(Integer.parseInt(sub), wvNR);
                    cnt++;
                    idx = s.indexOf(",");
                    continue;
                } else if (cnt == 3) {
                    data.setReminderDate(sub, wvNR);
                    cnt++;
                    idx = s.indexOf(",");
                    continue;
                } else if (cnt == 4) {
                    data.setReminderCreateDate(sub, wvNR);
                    cnt++;
                    idx = s.indexOf(",");
                    continue;
                } else if (cnt == 5) {
                    data.setReminderPrio(Integer.parseInt(sub), wvNR);
                    // a quoted name is followed by the description
                    int nxtQuote;
                    // Because of the break, commas inside a quoted name or in the description
                    // cannot shift the fields.
                    if (s.startsWith("\"") && (nxtQuote = s.indexOf("\"", 1)) > -1) {
                        data.setReminderName(s.substring(1, nxtQuote), wvNR);
                        data.setReminderDesc(EswUtils.stripQuotesFromValue(s.substring(nxtQuote + 2)), wvNR);
                        break;
                    }
                } else if (cnt == 6) {
                    data.setReminderName(sub, wvNR);
                    data.setReminderDesc(EswUtils.stripQuotesFromValue(s), wvNR);
                }
                cnt++;
                idx = s.indexOf(",");
            }

            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[Reminders]";
            }
        }
        return counter;
    }

    /**
     * read all params of the attachment versions section
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int setAttachmentVersions(Vector<String> lines, int index) {
      if (log.isDebugEnabled()) {
        log.debug("readAttachmentVersions(...)");
      }
        int counter = 0;
      Set<String> validParams = makeValidParamsSet(lines, index, new String[]{"CREATEDATEISO"}, new String[]{"CREATEDATE"});
        String element = lines.elementAt(index);
        int attachmentNr = data.getNextAttachmentNr();
        while (element.indexOf("=") != -1) {
            String param = element.substring(0, element.indexOf("="));
            String value = element.substring(element.indexOf("=") + 1);
            value = EswUtils.stripQuotesFromValue(value);

            if (validParams.contains(param)) {

                if (param.equals("DOCID")) {
                    value = value.trim();
                    data.setAttachmentDocId(EswUtils.getIntId(value), attachmentNr);
                } else if (param.equals("USER")) {
                    value = value.trim();
                    data.setAttachmentUserId(Integer.parseInt(value), attachmentNr);
                } else if (param.equals("CREATEDATE")) {
                    value = value.trim();
                    // An unparsable attachment date is logged and skipped, so the other version
                    // fields are still read.
                    try {
                        if (!value.equals("") && !value.equals("0")) {
                            if (version == 4 || version >= 7) {
                                // convert the integer date into an ISO string
                                value = EswUtils.convertIntDateToIsoCatched(Integer.parseInt(value), log);
                            } else {
                                value = TimeStamp.convertISOfromUTCtoLocale(value);
                            }

                            data.setAttachmentCreateDateIso(value, attachmentNr);
                            if (log.isDebugEnabled()) {
                              if (log.isDebugEnabled()) {
                                log.debug("Attachment create date " + value + " -> " + value);
                              }
                            }
                        }
                    } catch (NumberFormatException e) {
                        log.warn("NumberFormatException", e);
                    }
                } else if (param.equals("CREATEDATEISO")) {
                    value = value.trim();
                    String localIso = TimeStamp.convertISOfromUTCtoLocale(value);
                    data.setAttachmentCreateDateIso(localIso, attachmentNr);
                } else if (param.equals("ISCRYPT")) {
                    value = value.trim();
                    data.setAttachmentIscrypt(Boolean.parseBoolean(value), attachmentNr);
                } else if (param.equals("HISTVERSION")) {
                    data.setAttachmentHistVersion(value, attachmentNr);
                } else if (param.equals("HISTCOMMENT")) {
                    data.setAttachmentHistComment(parseNewLines(value), attachmentNr);
                } else if (param.equals("FLAGS")) {
                    value = value.trim();
                    data.setAttachmentFlags(value, attachmentNr);
                }
            }

            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[AttachmentVersions]";
            }
        }
        return counter;
    }

    /**
     * reads all attachments and sets the attachment id
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int setAttachments(Vector<String> lines, int index) {
      if (log.isDebugEnabled()) {
        log.debug("readAttachments(...)");
      }
        int counter = 0;
        String element = lines.elementAt(index);
        while (element.indexOf("=") != -1) {
            String param = element.substring(0, element.indexOf("="));
            String value = element.substring(element.indexOf("=") + 1);
            value = EswUtils.stripQuotesFromValue(value);
            // Only entry "1" is used. Its file name, with the extension cut after the last '.', is
            // read as the attachment id. A value without a '.' makes substring throw.
            if (param.equals("1")) {
                int endpos = value.lastIndexOf(".");
                value = value.substring(0, endpos);
                data.setAttachId(EswUtils.getIntId(value));
            }
            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[Attachments]";
            }
        }

        return counter;
    }

    /**
     * save all references of the ESW
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int setReferences(Vector<String> lines, int index) {
      if (log.isDebugEnabled()) {
        log.debug("readReferences(...)");
      }
        int counter = 0;
        String element = lines.elementAt(index);
        while (element.indexOf("=") != -1) {
            String value = element.substring(element.indexOf("=") + 1);
            value = EswUtils.stripQuotesFromValue(value);

            // collect the referenced guids
            data.addReferenceGuid(value);

            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[References]";
            }
        }
        return counter;
    }

    /**
     * read all params of the subitem-section, the subitems will be added to the
     * data object
     *
     * @param lines all lines of the current "global section"
     * @param index the current position in the "global section"
     * @return the number of lines read
     */
    private int setSubitems(Vector<String> lines, int index) {
      if (log.isDebugEnabled()) {
        log.debug("readSubitems(...)");
      }
        int counter = 0;
        String element = lines.elementAt(index);
        while (element.indexOf("=") != -1) {
            String value = element.substring(element.indexOf("=") + 1);
            value = EswUtils.stripQuotesFromValue(value);

            // Each line adds one subitem by the id parsed from its value. The parameter name is
            // ignored.
            data.addSubitem(EswUtils.getIntId(value));

            if (log.isDebugEnabled()) {
              if (log.isDebugEnabled()) {
                log.debug("  found subitem with fileId " + value);
              }
            }

            counter++;
            if (index + counter < lines.size()) {
                element = lines.elementAt(index + counter);
            } else {
                element = "EndOf[SUBITEMS]";
            }
        }
        return counter;
    }

    /**
     * converts a displayed date to local ISO and sets the time to noon
     *
     * @param paramName paramName with informations about the original date-format
     * @param value     value of the parameter
     * @return new date as ISO 8601 format (yyyyMMdd120000)
     */
    private String convertDisplDateToIsoIgnoreTime(String paramName, String value) {

        value = EswUtils.convertDisplDateToIsoCatched(paramName, value, log);
        // A null or short result from the conversion is passed through unchanged, so the substring
        // below never runs on fewer than eight characters.
        if (value == null || value.length() < 8) {
            return value;
        }

        // Only the first eight characters, the date part yyyyMMdd, are kept, and the time is
        // forced to noon. For example "20240305093000" becomes "20240305120000".
        value = value.substring(0, 8) + "120000";

        return value;

    }
}
