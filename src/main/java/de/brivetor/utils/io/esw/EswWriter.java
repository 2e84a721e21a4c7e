/*
 * Serializes the data exposed by an EswWriterDataInterface into INI-style text made of [SECTION]
 * headers and NAME=value lines ended by CRLF, written either to files or to a byte stream.
 * writeEswFile checks the output type and file extension, then calls writeFile once or twice: an
 * .es8 file is written as version 9 and an .ESW file as version 7. writeEswFileData renders
 * version 9 into a caller's stream. Both paths run the same print methods in a fixed order
 * (general, keys, notes, memo, document versions, attachments, subitems, references), and
 * writeFile adds reminders last. Every print method reads the shared eswData field, which
 * writeEswFileData replaces before printing.
 */
package de.brivetor.utils.io.esw;

import de.brivetor.utils.TimeStamp;
import java.io.ByteArrayOutputStream;
import de.brivetor.utils.io.ByteOrderMark;
import de.brivetor.utils.io.FileTools;
import de.brivetor.utils.text.StringTools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Can write an ESW file out of an {@link EswWriterDataInterface} implementation.
 */
public class EswWriter
{
  private Logger log;

  /**
   * Output type codes for writeEswFile; OUTPUT_XML_FILE is rejected there with an
   * IllegalArgumentException like any other unlisted value.
   */
  public static final int  OUTPUT_INI_FILE     = 0;
  public static final int  OUTPUT_XML_FILE     = 1;
  public static final int  OUTPUT_ES8_FILE     = 2;
  public static final int  OUTPUT_ES8_AND_ESW  = 3;

  /**
   * Policy for an existing target file: OVERWRITE_NEVER makes writeFile return false without
   * touching it, and any other value deletes it first.
   */
  public static final int  OVERWRITE_ALWAYS = 0;
  public static final int  OVERWRITE_NEVER  = 1;

  /**
   * Source of every value the print methods write; set by the constructor and replaced by
   * writeEswFileData.
   */
  protected EswWriterDataInterface eswData;

  /**
   * Every line this class writes ends with CRLF, whatever the platform separator is.
   */
  private static final String NEWLINE = "\r\n";

  /**
   * Charset for version 7 output; writeFile switches to UTF-8 for any version above 7.
   */
  private static final String DEFAULT_ESW_CHARSET = "UTF-16LE";

  public EswWriter( EswWriterDataInterface eswData )
  {
    log = LoggerFactory.getLogger( EswWriter.class );
    this.eswData = eswData;
  }

  /**
   * Returns false only when a target already exists under OVERWRITE_NEVER. Argument errors surface
   * as IllegalArgumentException before anything is written, while any failure during writing is
   * logged and rethrown as an IOException carrying only the message. For OUTPUT_ES8_AND_ESW the
   * .es8 file is written first, and if it is refused the .ESW file is never attempted.
   */
  public boolean writeEswFile( File eswFile, String extension, int outputType, int overWriteMode ) throws
          IOException
  {
    if ( outputType != OUTPUT_INI_FILE && outputType != OUTPUT_ES8_FILE && outputType != OUTPUT_ES8_AND_ESW ) {
      throw new IllegalArgumentException( "wrong output type" );
    }
    String lcFilename = eswFile.getName().toLowerCase( Locale.ENGLISH );
    String eswExt = ".ESW".toLowerCase( Locale.ENGLISH );
    String es8Ext = ".es8".toLowerCase( Locale.ENGLISH );
    if( outputType == OUTPUT_INI_FILE && ! lcFilename.endsWith( eswExt ) ) {
      throw new IllegalArgumentException("wrong file extension, .ESW needed");
    }
    if( outputType == OUTPUT_ES8_FILE && ! lcFilename.endsWith( es8Ext ) ) {
      throw new IllegalArgumentException("wrong file extension, .es8 needed");
    }
    if( outputType == OUTPUT_ES8_AND_ESW && ! lcFilename.endsWith( es8Ext ) ) {
      throw new IllegalArgumentException("wrong file extension, .es8 needed");
    }

    // After this step eswFile is null for plain es8 output, so the ESW write below is skipped; for
    // the combined type its name is derived from the es8 file.
    File es8File = null;
    if ( outputType == OUTPUT_ES8_FILE ) {
      es8File = eswFile;
      eswFile = null;
    } else if ( outputType == OUTPUT_ES8_AND_ESW ) {
      es8File = eswFile;
      eswFile = EswUtils.getEswFromEs8( es8File );
    }

    try {

      if ( es8File != null ) {
        // Version 9 selects UTF-8 and the extra OBJID, DOCEXT, ENCRYPTIONSET and GUID fields.
        boolean result = writeFile( es8File, extension, overWriteMode, 9 );
        if ( ! result ) {
          return false;
        }
      }

      if ( eswFile == null ) {
        return true;
      }

      // Version 7 keeps UTF-16LE and leaves out the version-9-only fields.
      boolean result = writeFile( eswFile, extension, overWriteMode, 7 );
      if ( result ) {
        return true;
      }

      return false;

    } catch ( Exception ex ) {
      log.warn("writing esw file failed ", ex);
      throw new IOException( ex.getMessage() );
    }
  }

  /**
   * Writes one complete file in the given format version. The extension has any leading dot
   * stripped before it is printed as DOCEXT.
   */
  private boolean writeFile( File outFile, String extension, int overWriteMode, int version ) throws IOException
  {
    log.debug("write : "+outFile.getAbsoluteFile());
    if ( outFile.exists() ) {
      if ( overWriteMode == OVERWRITE_NEVER ) {
        return false;
      }
      log.debug("delete file");
      FileTools.deleteFile( outFile, 1 );
    }

    if ( extension != null ) {
      extension = FileTools.removeLeadingDotInExt( extension );
    }

    PrintWriter pw = null;
    boolean failed = false;
    // The stream is opened before the try block, so an exception from opening it propagates
    // without the cleanup below.
    FileOutputStream fos = new FileOutputStream( outFile );
    String charset = DEFAULT_ESW_CHARSET;
    if ( version > 7 ) {
      charset = "UTF-8";
    }
    Writer out = ByteOrderMark.getWriter( fos, charset );
    pw = new PrintWriter( out );
    try {
      printGeneral( pw, extension, version );
      printKeys( pw );
      printNotes( pw );
      printMemoText( pw, eswData.getDesc() );
      printDocVersions( pw, version );
      printAttachments( pw );
      printSubitems( pw );
      printReferences( pw );
      printReminders( pw );
    } catch( Exception ex ) {
      log.error("Failed to write file " + outFile, ex );
      failed = true;
    } finally {
      pw.close();
    }
    // PrintWriter swallows IOExceptions, so checkError is the only way to detect write failures;
    // on any failure the partial file is deleted rather than left behind.
    if ( failed || pw.checkError() ) {
      outFile.delete();
      throw new IOException( "Failed to write file " + outFile );
    }
    return true;
  }

  /**
   * Picks the document extension from the first version flagged as work version, scanning 1-based
   * numbers 1..count, and turns a null extension into "". If no version is flagged it uses the
   * last version, for example 3 versions with none flagged gives the extension of version 3. With
   * zero versions it returns null.
   */
  private String getExtensionFromWorkVersion( EswWriterDataInterface eswdata )
  {
    String extension = null;
    int verNo = 1;
    while( verNo <= eswdata.getDocVersionCount()) {
      if( ! eswdata.isDocVersionWorkVersion( verNo ) ) {
        verNo++;
        continue;
      }
      extension = eswdata.getDocVersionDocExt( verNo );
      if( extension == null ) {
        extension = "";
      }
      break;
    }
    if ( extension == null ) {
      int lastVerNo = eswdata.getDocVersionCount();
      if ( lastVerNo > 0 ) {
        extension = eswdata.getDocVersionDocExt( lastVerNo );
        if( extension == null ) {
          extension = "";
        }
      }
    }
    return extension;
  }

  /**
   * Renders version 9 content in UTF-8 into the given stream and returns that same stream. It
   * overwrites the eswData field for later calls, derives DOCEXT from the work version instead of
   * taking it as a parameter, writes no reminders section, and wraps any failure in an
   * IllegalStateException.
   */
  public ByteArrayOutputStream writeEswFileData( ByteArrayOutputStream outputStream, EswWriterDataInterface eswdata ) throws
          UnsupportedEncodingException
  {
    this.eswData = eswdata;
    OutputStreamWriter out = new OutputStreamWriter( outputStream, "UTF-8" );
    BufferedWriter bw = new BufferedWriter( out );
    PrintWriter pw = new PrintWriter( bw );
    try {
      String extension = getExtensionFromWorkVersion( eswdata );
      printGeneral( pw, extension, 9 );
      printKeys( pw );
      printNotes( pw );
      printMemoText( pw, eswdata.getDesc() );
      printDocVersions( pw, 9 );
      printAttachments( pw );
      printSubitems( pw );
      printReferences( pw );
      // Flushing here pushes the buffered text into outputStream before the writers are closed in
      // the finally block.
      pw.flush();
    } catch( Exception ex ) {
      log.error("Failed to generate ESW.", ex );
      throw new IllegalStateException( "Failed to generate ESW.", ex );
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException ignore ){
        }
      }
      if (bw != null) {
        try {
          bw.close();
        } catch( IOException ignore ) {
        }
      }
      if (pw != null) {
        pw.close();
      }
    }
    return outputStream;
  }

  /**
   * Writes the [GENERAL] section. Dates are written twice: a display form that is silently omitted
   * when conversion fails, and an ISO form converted from local time to UTC that is always
   * written.
   */
  private void printGeneral( PrintWriter pw, String extension, int version )
  {
    log.debug("started");
    printSection( pw, "GENERAL" );

    printField( pw, "Version", version );
    printField( pw, "SHORTDESC", eswData.getName() );

    String ablDateIso = eswData.getIDateIso();

    log.debug("AblDateIso local : " +ablDateIso);
    try {
      if ( ! EswUtils.isEmpty( ablDateIso ) ) {
        String ablDate = EswUtils.convertIsoDateToDispl( ablDateIso );
        printField( pw, "ABLDATE", ablDate );
      }
    } catch( EswUtils.DateConversionException e ) {
      log.warn( "print field EswConstants.PARAM_ABLDATE failed", e );
    }

    String ablDateIsoUTC = TimeStamp.convertISOfromLocaleToUTC( ablDateIso );
    log.debug("AblDateIso UTC : "+ablDateIsoUTC);
    printField( pw, "ABLDATEISO", ablDateIsoUTC );
    printField( pw, "OBJTYPE", eswData.getType() );
    if( version >= 9 ) {
      printField( pw, "OBJID", eswData.getObjId() );
    }
    printField( pw, "ACL", eswData.getAclV0() );
    printField( pw, "ACL_V1", eswData.getAclV1() );
    printField( pw, "GUID", eswData.getGuid() );
    printField( pw, "KIND", eswData.getKind() );
    printField( pw, "PATH", eswData.getPath() );
    printField( pw, "FLAGS", eswData.getDetailFlags() );

    String docDateIso = eswData.getXDateIso();

    // A missing document date is written as "0" in both date fields, so the keys are always
    // present.
    if ( docDateIso == null || docDateIso.length() == 0 ) {
      printField( pw, "DOCDATE", "0" );
      printField( pw, "DOCDATEISO", "0" );
    } else {
      String docDateIsoUTC = TimeStamp.convertISOfromLocaleToUTC( docDateIso );
      try {
        if ( ! EswUtils.isEmpty( docDateIso ) ) {
          printField( pw, "DOCDATE", EswUtils.convertIsoDateToDispl( docDateIso ) );
        }
      } catch( EswUtils.DateConversionException e ) {
        log.warn( "print field EswConstants.PARAM_DOCDATE failed", e );
      }
      printField( pw, "DOCDATEISO", docDateIsoUTC );
    }

    printField( pw, "DOCTYPE", eswData.getMaskName() );
    printField( pw, "USER", eswData.getOwnerId() );


    String delDateIso = eswData.getDelDateIso();

    if ( delDateIso == null || delDateIso.length() == 0 ) {
      printField( pw, "DELDATE", "0" );
      printField( pw, "DELDATEISO", "0" );
    } else {
      try {
        if ( ! EswUtils.isEmpty( delDateIso ) ) {
          // DELDATE uses the integer date form, unlike ABLDATE and DOCDATE, which use the display
          // form.
          int delDate = EswUtils.convertIsoDateToInt( delDateIso );
          printField( pw, "DELDATE", delDate );
        }
      } catch( EswUtils.DateConversionException e ) {
        log.warn( "print field EswConstants.PARAM_DELDATE failed", e );
      }
      delDateIso = TimeStamp.convertISOfromLocaleToUTC( delDateIso );
      printField( pw, "DELDATEISO", delDateIso );
    }

    printField( pw, "TSTAMP", eswData.getTStamp() );
    // The pilcrow character is passed as the path separator for the archive structure text.
    printField( pw, "IXDTEXT", eswData.getArcStructurePath( "\u00b6" ) );

    // Document-only fields appear only for objects that report themselves as documents.
    if( eswData.isDocumentType() ) {
      printField( pw, "DOCEXT", extension );
      printField( pw, "SIGID", eswData.getDocSigId() );
      printField( pw, "DOCID", eswData.getDocId() );
      printField( pw, "ATTACHID", eswData.getAttachId() );
      printField( pw, "SREG", eswData.getLastVersion() );
    }

    int mapCount = eswData.getMapCount();
    printField( pw, "MAPCOUNT", mapCount );
    // Map entries are written as pairs with zero-based, zero-padded indices, for example index 7
    // gives MAPKEY_00007 and MAPVAL_00007.
    for( int i = 0; i < mapCount; i++ ) {
      String idx = formatMapIndex( i );
      printField( pw, "MAPKEY_"+idx, eswData.getMapName( i ));
      printField( pw, "MAPVAL_"+idx, eswData.getMapValue( i ));
    }

    printAdditionalMapDomains( pw );
  }

  /**
   * Each JSON string becomes MAP_DATA_0, MAP_DATA_1 and so on in list order; the list itself must
   * not be null.
   */
  private void printAdditionalMapDomains( PrintWriter pw )
  {
    List<String> mapsAsJson = eswData.getAdditionalMapDataAsJson();
    if ( ! mapsAsJson.isEmpty() ) {
      int idx = 0;
      for ( String jsonData : mapsAsJson ) {
        printField( pw, "MAP_DATA_"+(idx++), jsonData );
      }
    }
  }

  /**
   * One numbered KEY section per object key, numbered by the key id plus one rather than by loop
   * position.
   */
  private void printKeys( PrintWriter pw )
  {
    log.debug("started");
    for( int i = 0; i < eswData.getObjKeyCount(); i++) {
      printNumberedSection( pw, "KEY", eswData.getObjKeyId(i)+1 );
      printField( pw, "KEYKEY", eswData.getObjKeyName(i) );
      pw.print( "KEYTEXT" );
      pw.print( "=" );
      String keyText[] = eswData.getObjKeyData( i );
      // A null or empty text array leaves the line as "KEYTEXT=" with no value; the NEWLINE below
      // ends the line in every case.
      if ( keyText != null && keyText.length > 0 ) {
        printKeyText( pw, keyText );
      }
      pw.print( NEWLINE );
    }
  }

  /**
   * One NOTE section per note, numbered from 1, written in the order of the data source's
   * zero-based indices.
   */
  private void printNotes( PrintWriter pw )
  {
    log.debug("started");
    int noteCount = eswData.getNoteCount();
    for( int i = 0; i < noteCount; i++ ) {
      printNumberedSection( pw, "NOTE", i+1 );
      printField( pw, "TEXT", eswData.getNoteDesc( i ) );
      printField( pw, "TYPE", eswData.getNoteType( i ) );
      printField( pw, "USER", eswData.getNoteOwnerId( i ) );
      printField( pw, "USERNAME", eswData.getNoteOwnerName( i ) );
      String createDateIso = eswData.getNoteCreateDateIso( i );
      try {
        if ( ! EswUtils.isEmpty( createDateIso ) ) {
          String date = EswUtils.convertIsoDateToDispl( createDateIso );
          printField( pw, "CREATE", date );
        }
      } catch( EswUtils.DateConversionException e ) {
        log.warn( "print field EswConstants.PARAM_NOTE_CREATE failed", e );
      }
      String createDateIsoUTC = TimeStamp.convertISOfromLocaleToUTC( createDateIso );
      printField( pw, "CREATEDATEISO", createDateIsoUTC );
      printField( pw, "GUID", eswData.getNoteGuid( i ) );
      printField( pw, "TSTAMP", eswData.getNoteTStamp( i ) );
      printField( pw, "XPOS", eswData.getNoteXPos( i ) );
      printField( pw, "YPOS", eswData.getNoteYPos( i ) );
      printField( pw, "PAGENO", eswData.getNotePageNo( i ) );
      printField( pw, "WIDTH", eswData.getNoteWidth( i ) );
      printField( pw, "HEIGHT", eswData.getNoteHeight( i ) );
      printField( pw, "COLOR", eswData.getNoteColor( i ) );
      printField( pw, "AclText", eswData.getNoteAclV0( i ) );
      // The same version 0 ACL value is written under both AclText and ACL.
      printField( pw, "ACL", eswData.getNoteAclV0( i ) );
      printField( pw, "ACL_V1", eswData.getNoteAclV1( i ) );
    }
  }

  /**
   * Document versions use 1-based numbers, so DOCVERS1 is the first version. For a work version a
   * fixed all-zero id is written instead of the id reported by the data source.
   */
  private void printDocVersions( PrintWriter pw, int version )
  {
    log.debug("started");
    int versions = eswData.getDocVersionCount();
    for ( int nr = 1; nr <= versions; nr++ ) {
      printNumberedSection( pw, "DOCVERS", nr );
      if( eswData.isDocVersionWorkVersion( nr ) ) {
        printField( pw, "DOCID", "00000000" );
      } else {
        printField( pw, "DOCID", eswData.getDocVersionDocId( nr ) );
      }
      printField( pw, "USER", eswData.getDocVersionUser( nr ) );

      String createDateIso = eswData.getDocVersionCreateDateIso( nr );
      log.debug("DocVersion createDate local : "+createDateIso);
      log.debug("DocVersion createDate UTC : "+createDateIso);
      try {
        if ( ! EswUtils.isEmpty( createDateIso ) ) {
          // Written only when the date is non-empty and converts; a conversion failure is logged
          // and the field is skipped.
          int createDate = EswUtils.convertIsoDateToInt( createDateIso );
          printField( pw, "CREATEDATE", createDate );
        }
      } catch( EswUtils.DateConversionException e ) {
        log.warn( "print field EswConstants.PARAM_CREATEDATE failed", e );
      }
      String createDateIsoUTC = TimeStamp.convertISOfromLocaleToUTC( createDateIso );
      printField( pw, "CREATEDATEISO", createDateIsoUTC );
      printField( pw, "ISCRYPT", eswData.getDocVersionIsCrypt( nr ) );
      printField( pw, "HISTVERSION", eswData.getDocVersionHistVersion( nr ) );
      printField( pw, "HISTCOMMENT", eswData.getDocVersionHistComment( nr ) );
      if( version >= 9 ) {
        printField( pw, "DOCEXT", eswData.getDocVersionDocExt( nr ) );
      }
      if( version >= 9 ) {
        printField( pw, "ENCRYPTIONSET", eswData.getDocVersionEncrSet( nr ) );
      }
      if( version >= 9 ) {
        printField( pw, "GUID", eswData.getDocVersionGuid( nr ) );
      }
      printField( pw, "FLAGS", eswData.getDocVersionFlags( nr ) );
    }
  }

  /**
   * Writes nothing when there are no attachments. Otherwise it writes one [Attachment] section
   * whose key "1" names the export file, followed by ATTVERS1..n sections.
   */
  private void printAttachments( PrintWriter pw )
  {
    log.debug("started");
    int attachmentCnt = eswData.getAttachmentCount();
    if( attachmentCnt > 0 ) {
      String expId = EswUtils.getAttachmentExportId( eswData.getAttachId() );
      // The extension comes from the highest-numbered attachment, and it must not be null because
      // contains is called on it.
      String ext = eswData.getAttachmentExt( attachmentCnt );
      String attExportFilename = "";
      // A dot is added only when the extension lacks one, so with an export id of "abc" both "pdf"
      // and ".pdf" give "abc.pdf".
      if( ext.contains( "." ) ) {
        attExportFilename = expId + ext;
      } else {
        attExportFilename = expId + "." + ext;
      }
      printSection( pw, "Attachment" );
      printField( pw, "1", attExportFilename );
      for( int nr = 1; nr <= attachmentCnt; nr++ ) {
        printNumberedSection( pw, "ATTVERS", nr );
        printField( pw, "DOCID", eswData.getAttachmentDocId( nr ) );
        printField( pw, "USER", eswData.getAttachmentUser( nr ) );
        String createDateIso = eswData.getAttachmentCreateDateIso( nr );
        try {
          if ( !EswUtils.isEmpty( createDateIso ) ) {
            int intDate = EswUtils.convertIsoDateToInt( createDateIso );
            printField( pw, "CREATEDATE", intDate );
          }
        } catch( EswUtils.DateConversionException e ) {
          log.warn( "print field EswConstants.PARAM_CREATEDATE failed", e );
        }
        String createDateIsoUTC = TimeStamp.convertISOfromLocaleToUTC( createDateIso );
        printField( pw, "CREATEDATEISO", createDateIsoUTC );
        printField( pw, "ISCRYPT", eswData.getAttachmentIsCrypt( nr ) );
        printField( pw, "HISTVERSION", eswData.getAttachmentHistVersion( nr ) );
        printField( pw, "HISTCOMMENT", eswData.getAttachmentHistComment( nr ) );
        printField( pw, "FLAGS", eswData.getAttachmentFlags( nr ) );
      }
    }
  }

  /**
   * Subitems, references and reminders share one layout: a header only when the count is positive,
   * then entries keyed by zero-based index, such as "0=...".
   */
  private void printSubitems( PrintWriter pw )
  {
    log.debug("started");
    int subitemsCount = eswData.getSubitemsCount();
    if( subitemsCount > 0 ) {
      printSection( pw, "SUBITEMS" );
      for( int nr = 0; nr < subitemsCount; nr++ ) {
        printField( pw, nr, EswUtils.getExportId( eswData.getSubitemId( nr ) ) );
      }
    }
  }

  private void printReferences( PrintWriter pw )
  {
    log.debug("started");
    int referencesCount = eswData.getReferencesCount();
    if( referencesCount > 0 ) {
      printSection( pw, "REFERENCES" );
      for( int nr = 0; nr < referencesCount; nr++ ) {
        printField( pw, nr, eswData.getReferenceGuid( nr ) );
      }
    }
  }

  private void printReminders( PrintWriter pw )
  {
    log.debug("started");
    int remindersCount = eswData.getRemindersCount();
    if( remindersCount > 0 ) {
      printSection( pw, "WV" );
      for( int nr = 0; nr < remindersCount; nr++ ) {
        printField( pw, nr, eswData.getReminder( nr ) );
      }
    }
  }

  /**
   * Multiple lines are joined on one physical line: two pilcrows first, then each line followed by
   * a pilcrow, so {"a","b"} becomes the pilcrow pair then "a", pilcrow, "b", pilcrow. These lines
   * are not passed through formatFieldText, unlike a single line.
   */
  private void printKeyText( PrintWriter pw, String[] keyText )
  {
    if ( keyText.length == 1 ) {
      pw.print( formatFieldText( keyText[0] ) );
    } else if ( keyText.length > 1 ) {
      if ( log.isDebugEnabled() ) {
        log.debug( "printKeyText: lines: " + keyText.length );
      }
      pw.print( "\u00b6\u00b6" );
      for ( int k = 0; k < keyText.length; k++ ) {
        pw.print( keyText[k] );
        pw.print( "\u00b6" );
      }
    }
  }

  private String formatFieldText( String noteText )
  {
    // line breaks are written as || so the value stays within one line
    noteText = noteText.replaceAll( "\r\n", "||" );
    // CRLF pairs are already replaced above, so each remaining lone LF or CR becomes one "||";
    // with the order reversed, CRLF would turn into "||||".
    noteText = noteText.replaceAll( "\n", "||" );
    noteText = noteText.replaceAll( "\r", "||" );
    return noteText;
  }

  /**
   * Writes the memo as a [MEMO] section of numbered lines, cut into pieces of at most 1017
   * characters. The counter runs across all pieces: the first piece of a source line gets "=:" and
   * each continuation gets "=+". For example, a first line cut in two followed by a short line
   * gives 1=:, 2=+ and 3=:. A null or empty memo writes no section at all.
   */
  private void printMemoText( PrintWriter pw, String memoText )
  {
    log.debug("started");
    int maxLineLength = 1017;
    if ( memoText != null && memoText.length() > 0 ) {
      log.debug("MemoText : "+memoText);
      printSection( pw, "MEMO" );
      memoText = memoText.replaceAll( "\r\n", "\n" );

      // CRLF was normalized first so that it counts as one break rather than producing an extra
      // empty line; lone CRs still split. Per String.split, trailing empty lines are dropped.
      String lines[] = memoText.split( "[\r\n]" );
      log.debug("memo lines : "+lines.length);
      int lineCounter = 0;
      for ( String line : lines ) {
        ArrayList<String> lineList = StringTools.cutLine( line, maxLineLength );
        for ( int i = 0; i < lineList.size(); i++ ) {
          lineCounter++;
          pw.print(lineCounter);
          if ( i == 0 ) {
            pw.print("=:");
          } else {
            pw.print("=+");
          }
          String subLine = lineList.get(i);
          pw.print(subLine);
          pw.print(NEWLINE);
        }
      }
    } else {
      log.debug("no memoText found");
    }
  }

  private void printSection( PrintWriter pw, String sectionname )
  {
    pw.print( "[" );
    pw.print( sectionname );
    pw.print( "]" );
    pw.print( NEWLINE );
  }

  /**
   * The number is appended directly to the name, for example "[NOTE3]".
   */
  private void printNumberedSection( PrintWriter pw, String sectionname, int nr )
  {
    pw.print( "[" );
    pw.print( sectionname );
    pw.print( nr );
    pw.print( "]" );
    pw.print( NEWLINE );
  }

  /**
   * A null value still writes the key with an empty value ("NAME="). Line breaks in the value
   * become "||" so one field always stays on one line.
   */
  private void printField( PrintWriter pw, String fieldname, String fieldvalue )
  {
    pw.print(fieldname);
    if (fieldname.equals("FIELDTEXT")) {
      System.out.println("fieldtext");
    }
    pw.print( "=" );

    if (fieldvalue != null) {
      pw.print( formatFieldText( fieldvalue ) );
    }

    pw.print( NEWLINE );
  }

  /**
   * Left-pads the index with zeros to at least five digits, for example 42 becomes "00042". Longer
   * numbers are returned unchanged, never truncated.
   */
  private String formatMapIndex( int idx )
  {
    final int FORM_DIGITS = 5;
    String sIdx = Integer.toString( idx );
    StringBuilder sb = new StringBuilder();
    sb.append( sIdx );
    while ( sb.length() < FORM_DIGITS ) {
      sb.insert( 0, '0' );
    }
    return sb.toString();
  }

  private void printField( PrintWriter pw, String fieldname, int fieldvalue )
  {
    pw.print(fieldname);
    if (fieldname.equals("FIELDTEXT")) {
      System.out.println("fieldtext");
    }
    pw.print( "=" );
    pw.print( fieldvalue );
    pw.print( NEWLINE );
  }

  /**
   * Used for index-keyed entries; unlike the String-keyed variant, the value is printed without
   * line-break replacement.
   */
  private void printField( PrintWriter pw, int fieldname, String fieldvalue )
  {
    pw.print( fieldname );
    pw.print( "=" );
    pw.print( fieldvalue );
    pw.print( NEWLINE );
  }
}
