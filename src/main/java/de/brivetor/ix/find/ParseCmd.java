/*
 * Translates a search expression into query text appended to a FindCmd's where clause. The parser
 * calls back into the operator and term factories defined here. Both factories choose their node
 * classes from searchType, so one expression can become SQL over the full-text word tables, LIKE
 * conditions on object or note columns, a SQL Server CONTAINS predicate, or an ISearch query
 * string. The nodes write into the shared cmd buffer when the parsed tree is processed. The
 * operator words and the database settings reach the nodes through the shared ctxt.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBWildcards;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.net.RemoteException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ParseCmd {
  private static Log log = LogFactory.getLog(ParseCmd.class);
  /**
   * Suchart über gesamten Suchtext
   */
  public static final int SEARCH_TYPE_FULLTEXT = 0;
  /**
   * Suchart: nur Kurzbezeichnung 
   */
  public static final int SEARCH_TYPE_OBJSHORT = 1; 
  /**
   * Suchart: nur Langbezeichnung 
   */ 
  public static final int SEARCH_TYPE_OBJDESC = 2;

  /**
   * Suchart: nur Beschreibung von Haftnotizen
   */
  public static final int SEARCH_TYPE_NOTE_DESC = 3;

  /**
   * Suchart: nur Kurzbezeichnung, exakte Übereinstimmung
   */
  public final static int SEARCH_TYPE_OBJSHORT_EXACT = 4;

  /**
   * Suchart: FULLTEXT mit MSSQL
   */
  public final static int SEARCH_TYPE_FULLTEXT_MSSQL = 5;

  /**
   * Suchmodus IX
   */
  public final static int SEARCH_TYPE_ISEARCH = 6;

  /**
   * Output buffer shared by every node; it is set in process() and is only valid while a tree is
   * being processed.
   */
  DBWhere cmd;
  ParseExpression parser;
  /**
   * Selects the operator family in createOperator and the value class in createValue, so it must
   * be set before parsing starts.
   */
  int searchType;
  /**
   * Holds the locale, the resource bundle, the upper-case operator words, the database and the
   * wildcards, and is passed to every node's process call.
   */
  ParseExpression.ProcessContext ctxt;
  /**
   * Symbol that marks a range; it is tested after the one-character operators, so a delimiter
   * starting with &, |, + or ! is never recognised as a range.
   */
  String rangeDelim;

  public ParseCmd(ResourceBundle res, Locale locale, 
                  DB db, DBWildcards wildcards, String rangeDelim,
                  long searchMode, int searchType, String fieldName) throws de.brivetor.ix.find.ParseException {
    // The factories are inner classes that read searchType, ctxt and rangeDelim from this instance
    // at parse time.
    ParseExpression p = new ParseExpression(new MyOperatorFactory(), new MyTermFactory(fieldName), searchMode);
    init(res, locale, p, db, wildcards, rangeDelim, searchType);
  }

  private void init(ResourceBundle res, Locale locale,
                    ParseExpression parser, 
                    DB db, DBWildcards wildcards, String rangeDelim,
                    int searchType) throws de.brivetor.ix.find.ParseException {
    this.parser = parser;
    this.searchType = searchType;
    this.rangeDelim = rangeDelim;
    // The AND, OR and NOT words come from the bundle keys Suchop_AND, Suchop_OR and Suchop_NOT.
    // create() compares them against the upper-cased input, so they match only if they are upper
    // case.
    ctxt = new ParseExpression.ProcessContext(locale, res, res.getString("Suchop_AND"), 
                                                   res.getString("Suchop_OR"), 
                                                   res.getString("Suchop_NOT"),
                                                   db, wildcards);
  }

  public void process(String term, FindCmd fcmd) throws de.brivetor.ix.find.ParseException {
    try {
      // Leading and trailing blanks are trimmed, so a trailing operator word reaches the
      // end-of-term rule in create().
      term = term.trim();
      ParseExpression.Term exp = parser.parse(term);
      // cmd is assigned after parsing and before processing, because the nodes write to it only
      // inside process().
      cmd = fcmd.where;
      // For the plain full-text type, the whole word query is nested as documentid in (...) and is
      // mapped to object ids through dochistory.
      if (this.searchType==SEARCH_TYPE_FULLTEXT) {
        cmd.add(" objid in (select distinct objectid from dochistory where documentid in (");
      }
      exp.process(ctxt);
      if (this.searchType==SEARCH_TYPE_FULLTEXT) {
        cmd.add(") ) ");
      }
    }
    catch (ParseException e) {
      throw e;
    }
  }

  /**
   * Full-text AND. It uses a self-join on eloftrel when every argument is a plain value, and
   * intersecting docid subqueries otherwise.
   */
  class MyFulltextOperatorAnd extends ParseExpression.OperatorAnd {
    public MyFulltextOperatorAnd(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException { 
      if (isSimpleParams(v)) {
        // processSimpleOperatorAnd
        processSimple(v);
      }
      else {
        // processComplexOperatorAnd
        processComplex(v);
      }
    }

    /**
     * Each argument is cast to Value, so this branch accepts only plain word terms. Each value
     * gets its own eloftrel alias r0..rn, and every alias is joined on docid to r0.
     */
    public void processSimple(ArrayList<ParseExpression.Term> v2) throws de.brivetor.ix.find.ParseException {
      if (log.isDebugEnabled()) log.debug("processOperatorAndSimple(");
      // v = copy of v2
      ArrayList<ParseExpression.Value> v = new ArrayList<ParseExpression.Value>(v2.size());
      for (int i = 0; i < v2.size(); i++) {
        v.add( (ParseExpression.Value)v2.get(i) );
      }
      // order by length(v) descending
      Comparator<ParseExpression.Value> cmp = new Comparator<ParseExpression.Value>() {
        // Sorts longer values first. For "ab", "abcd" and "a", the order becomes abcd as r0, ab as
        // r1 and a as r2.
        public int compare(ParseExpression.Value v1, ParseExpression.Value v2) { 
          return v2.v.length()-v1.v.length();
        }
      };
      Collections.sort(v, cmp);

      cmd.add("select distinct r0.docid from ");     
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(",");       
        cmd.add("eloftrel r"+i);
      }
      // eloftrel r0, eloftrel r1, eloftrel r2,  ... , eloftrel rn
      cmd.add(" where ");
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(" and ");
        ParseExpression.Value term = v.get(i);
        // The alias index tells MyFulltextValueTerm to emit "( rI.wordid in (...) )" instead of a
        // standalone select.
        term.tableIdx = i;
        term.process(ctxt);
        if (i > 0) {
          // For two values the result is "select distinct r0.docid from eloftrel r0,eloftrel r1
          // where ( r0.wordid ... ) and ( r1.wordid ... ) and r0.docid=r1.docid".
          cmd.add(" and r0.docid=r"+i+".docid");
        }
      }    
      // r0.docid=r1.docid and r0.docid=r2.docid and ... and r0.docid=rn.docid
      if (log.isDebugEnabled()) log.debug(")processOperatorAndSimple");
    }

    /**
     * Each argument must produce a docid select. For X and Y the result is "select distinct docid
     * from eloftrel where docid in (X) and docid in (Y)".
     */
    public void processComplex(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException {
      if (log.isDebugEnabled()) log.debug("processOperatorComplex(");
      cmd.add("select distinct docid from eloftrel where docid in (");
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(") and docid in (");
        ParseExpression.Term term = v.get(i);
        term.process(ctxt);
      }
      cmd.add(")");
      if (log.isDebugEnabled()) log.debug(")processOperatorComplex");
    }
  }

  
  class MyFulltextOperatorOr extends ParseExpression.OperatorOr {
    public MyFulltextOperatorOr(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException {
      if (isSimpleParams(v)) {
        // processSimpleOperatorOr
        processSimple(v);
      }
      else {
        // processComplexOperatorOr
        processComplex(v);
      }
    }

    /**
     * Every value is bound to the single alias r0, so an OR of words becomes one select whose word
     * conditions are joined with " or ".
     */
    public void processSimple(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException {
      if (log.isDebugEnabled()) log.debug("processSimpleOperatorOr(");
      cmd.add("select distinct r0.docid from eloftrel r0 where ");
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(" or ");
        ParseExpression.Value term = (ParseExpression.Value)v.get(i);
        term.tableIdx = 0;
        term.process(ctxt);
      }
      if (log.isDebugEnabled()) log.debug(")processSimpleOperatorOr");
    }

    /**
     * Builds the union inside one IN, giving "... where docid in (X union Y)".
     */
    public void processComplex(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException {
      if (log.isDebugEnabled()) log.debug("processComplexOperatorOr(");
      cmd.add("select distinct docid from eloftrel where docid in (");
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(" union ");
        ParseExpression.Term term = v.get(i);
        term.process(ctxt);
      }
      cmd.add(")");
      if (log.isDebugEnabled()) log.debug(")processComplexOperatorOr");
    }
  }

  class MyFulltextOperatorNot extends ParseExpression.OperatorNot {
    public MyFulltextOperatorNot(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException {
      if (log.isDebugEnabled()) log.debug("processOperatorNot(");
      // With no argument nothing is written. Otherwise only the first argument is used, giving
      // "docid not in (X)".
      if (v.size() != 0) {
        ParseExpression.Term term = v.get(0);
        cmd.add("select distinct docid from eloftrel where docid not in (");
        term.process(ctxt);
        cmd.add(")");
      }
      if (log.isDebugEnabled()) log.debug(")processOperatorNot");
    }
  }
  
  /**
   * Used for the object, note and SQL Server search types. For a and b it wraps the arguments as "
   * ((a) and (b)) ", so nested conditions keep their precedence.
   */
  class MyOperatorAnd extends ParseExpression.OperatorAnd {
    public MyOperatorAnd(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException { 
      if (log.isDebugEnabled()) log.debug("processOperatorAnd(");
      cmd.add(" ((");
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(") and (");
        ParseExpression.Term term = v.get(i);
        term.process(ctxt);
      }
      cmd.add(")) ");
      if (log.isDebugEnabled()) log.debug(")processOperatorAnd");
    }
  }
  
  /**
   * ISearch AND writes its arguments side by side as " ((a ) ( b)) " with no keyword between them.
   */
  class MyISearchOperatorAnd extends ParseExpression.OperatorAnd {
    public MyISearchOperatorAnd(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException { 
      if (log.isDebugEnabled()) log.debug("processOperatorOr(");
      cmd.add(" ((");
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(" ) ( ");
        ParseExpression.Term term = v.get(i);
        term.process(ctxt);
      }
      cmd.add(")) ");
      if (log.isDebugEnabled()) log.debug(")processOperatorOr");
    }
  }

  /**
   * Produces " ((a ) OR ( b)) " in the ISearch syntax.
   */
  class MyISearchOperatorOr extends ParseExpression.OperatorAnd {
    public MyISearchOperatorOr(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException { 
      if (log.isDebugEnabled()) log.debug("processOperatorOr(");
      cmd.add(" ((");
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(" ) OR ( ");
        ParseExpression.Term term = v.get(i);
        term.process(ctxt);
      }
      cmd.add(")) ");
      if (log.isDebugEnabled()) log.debug(")processOperatorOr");
    }
  }
  
  /**
   * Sonderbehandlung eines Range-Operators. Der Feldname des ersten Werts
   * wird vorangestellt, unterer und oberer Wert werden direkt als
   * "feld:[unten TO oben]" zusammengesetzt.
   */
  class MyISearchOperatorRange extends ParseExpression.OperatorAnd {
    public MyISearchOperatorRange(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException { 
      if (log.isDebugEnabled()) log.debug("processOperatorOr(");
      // Exactly two arguments are required, and each must be a MyISearchValueTerm or the cast
      // fails.
      if (v.size() != 2)
        throw new ParseException("Range operator must have two arguments", start);
      
      MyISearchValueTerm term1 = (MyISearchValueTerm)v.get(0);
      MyISearchValueTerm term2 = (MyISearchValueTerm)v.get(1);
      String fieldName = term1.getFieldName();
      // Only the first value's field name is used. Both names are cleared, so a later process call
      // on either value writes no "field:" prefix.
      term1.setFieldName("");
      term2.setFieldName("");
      
      // With field "date" and values 1 and 9, this writes " (date:[1 TO 9]) ". The value text is
      // inserted directly, not as a bound parameter.
      cmd.add(" (").add(fieldName).add(":[").add(term1.v).add(" TO ").add(term2.v).add("]) ");
      
      if (log.isDebugEnabled()) log.debug(")processOperatorOr");
    }
  }
  
  class MyISearchOperatorNot extends ParseExpression.OperatorAnd {
    public MyISearchOperatorNot(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException { 
      if (log.isDebugEnabled()) log.debug("processOperatorOr(");
      // Writes " ( NOT (x)) " from the first argument only.
      cmd.add(" ( NOT (");
      ParseExpression.Term term = v.get(0);
      term.process(ctxt);
      cmd.add(")) ");
      if (log.isDebugEnabled()) log.debug(")processOperatorOr");
    }
  }
  
  class MyOperatorOr extends ParseExpression.OperatorOr {
    public MyOperatorOr(int start, int end) {
      super(start, end);
    }

    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException { 
      if (log.isDebugEnabled()) log.debug("processOperatorOr(");
      cmd.add(" ((");
      for (int i = 0; i < v.size(); i++) {
        if (i > 0)
          cmd.add(" ) or ( ");
        ParseExpression.Term term = v.get(i);
        term.process(ctxt);
      }
      cmd.add(")) ");
      if (log.isDebugEnabled()) log.debug(")processOperatorOr");
    }
  }

  /**
   * Object-search NOT. It writes "( not (x)) " from the first argument and writes nothing when
   * there is no argument.
   */
  class MyOperatorNot extends ParseExpression.OperatorNot {
    public MyOperatorNot(int start, int end) {
      super(start, end);
    }
    
    public void process(ArrayList<ParseExpression.Term> v) throws de.brivetor.ix.find.ParseException {
      if (log.isDebugEnabled()) log.debug("processOperatorNot(");
      if (v.size() != 0) {
        ParseExpression.Term term = v.get(0);
        cmd.add("( not (");
        term.process(ctxt);	
        cmd.add(")) ");
      }
      if (log.isDebugEnabled()) log.debug(")processOperatorNot");
    }
  }


  /**
   * Recognises operators at position p of the expression and builds the node class that matches
   * searchType.
   */
  public class MyOperatorFactory extends ParseExpression.OperatorFactory {
    private static final int CREATE_OP_AND   = 0;
    private static final int CREATE_OP_OR    = 1;
    private static final int CREATE_OP_NOT   = 2;
    private static final int CREATE_OP_RANGE = 3;
    
    /**
     * The full-text family has no range node, so the range index fails here with a ParseException.
     */
    ParseExpression.Operator createFulltextOperator(int opIdx, int start, int end) throws de.brivetor.ix.find.ParseException {
      switch (opIdx) {
        case CREATE_OP_AND:
          return new MyFulltextOperatorAnd(start, end);
        case CREATE_OP_OR:
          return new MyFulltextOperatorOr(start, end);
        case CREATE_OP_NOT:
          return new MyFulltextOperatorNot(start, end);
        default:
          throw new ParseException("Illegal operator type", 0);
      }
    }

    /**
     * Returns null for any index other than AND, OR and NOT, which includes the range index.
     */
    ParseExpression.Operator createObjekteOperator(int opIdx, int start, int end) {
      switch (opIdx) {
        case CREATE_OP_AND:
          return new MyOperatorAnd(start, end);
        case CREATE_OP_OR:
          return new MyOperatorOr(start, end);
        case CREATE_OP_NOT:
          return new MyOperatorNot(start, end);
        default:
          return null;
      }
    }
    
    ParseExpression.Operator createISearchOperator(int opIdx, int start, int end) {
      switch (opIdx) {
        case CREATE_OP_AND:
          return new MyISearchOperatorAnd(start, end);
        case CREATE_OP_OR:
          return new MyISearchOperatorOr(start, end);
        case CREATE_OP_NOT:
          return new MyISearchOperatorNot(start, end);
        case CREATE_OP_RANGE:
          return new MyISearchOperatorRange(start, end);
        default:
          return null;
      }
    }

    /**
     * SEARCH_TYPE_FULLTEXT_MSSQL and all the column search types fall to the default branch and
     * use plain SQL and/or/not.
     */
    ParseExpression.Operator createOperator(int opIdx, int start, int end) throws de.brivetor.ix.find.ParseException {
      switch (ParseCmd.this.searchType) {
        case SEARCH_TYPE_FULLTEXT:
          return createFulltextOperator(opIdx, start, end);
        case SEARCH_TYPE_ISEARCH:
          return createISearchOperator(opIdx, start, end);
        default:
          return createObjekteOperator(opIdx, start, end);
      }
    }
    
    public ParseExpression.Operator create(String ex, int p) throws de.brivetor.ix.find.ParseException {
      // Returns null when p is at or past the end, meaning no operator.
      if (p >= ex.length())
        return null;
      if (ex.startsWith("&", p)) {
        return createOperator(CREATE_OP_AND, p, p+1);
      }
      else if (ex.startsWith("|", p) || ex.startsWith("+", p)) {
        return createOperator(CREATE_OP_OR, p, p+1);
      }
      else if (ex.startsWith("!", p)) {
        return createOperator(CREATE_OP_NOT, p, p+1);
      }
      else if (ex.startsWith(rangeDelim, p)) {
        return createOperator(CREATE_OP_RANGE, p, p+rangeDelim.length());
      }

      /* Prüfe ob vor dem Operator ein Trennzeichen (Whitespace,Klammer..) existiert, da der Operator
       * nur so gekennzeichnet ist. "UND" ist beispielsweise kein Op. in "LANDUND", "Hest;UND;Ente" soll
       * aber als Operator erkannt werden.
       */
      boolean gotSeperatorBefore = (p == 0 || !Character.isLetterOrDigit(ex.charAt(p-1)));
      // If a letter or digit precedes p, the text is part of a word and no operator word is looked
      // for.
      if (!gotSeperatorBefore)
        return null;

      String[] opstr = new String[] {
          ctxt.and, ctxt.or, ctxt.not
      };
      // The input is upper-cased with the context locale, so "und", "Und" and "UND" all match an
      // upper-case operator word.
      String uex = ex.toUpperCase(ctxt.locale);
      for (int i = 0; i < opstr.length; i++) {
        if (uex.startsWith(opstr[i], p)) {
          int opend = p+opstr[i].length();

          /* Nur wenn nach dem Operator noch ein Trennzeichen folgt, resultiert dies in einem Operator;
           * am Ende des Terms wird kein Operator erkannt */
          if (opend == uex.length() || Character.isLetterOrDigit(ex.charAt(opend)))
            continue;

          // i follows the order of opstr, so 0 is AND, 1 is OR and 2 is NOT.
          switch (i) {
            case 0: return createOperator(CREATE_OP_AND, p, opend);
            case 1: return createOperator(CREATE_OP_OR, p, opend);
            case 2: return createOperator(CREATE_OP_NOT, p, opend);
          }
        }
      }
      return null;
    }
  }

  /**
   * Full-text word value. For SQL Server it becomes a CONTAINS predicate; otherwise it becomes a
   * wordid lookup in eloftwords.
   */
  public class MyFulltextValueTerm extends ParseExpression.Value {
    @Override
    public void process(ParseExpression.ProcessContext ctxt) throws de.brivetor.ix.find.ParseException { 
      if (log.isDebugEnabled()) log.debug("processValue("+v);
      if (searchType==ParseCmd.SEARCH_TYPE_FULLTEXT_MSSQL) {
        // A phrase with a space, or a value containing the any-wildcard, is wrapped in double
        // quotes, for example a b becomes "a b". The value is bound as a WString parameter, not
        // inlined.
        if (v.indexOf(' ') >= 0 || v.indexOf(ctxt.wildcards.getWildcardAny()) >= 0)
          v = "\""+v+"\"";
        cmd.add("contains(ft0.doctxt,?)", new WString(v, true));
      }
      else { 
        // When tableIdx is -1, no enclosing simple AND/OR has assigned an alias, so the value
        // emits its own select over r0.
        if (tableIdx==-1) {
          cmd.add(" select distinct r0.docid from  eloftrel r0 where ( r0.wordid");
        }
        else {
          cmd.add("( r").add(tableIdx).add(".wordid");
        }
        cmd.add(" in ( select wordid from eloftwords w where ");
        try {
          // The LIKE condition on w.word is appended by the database layer. Its SQLException
          // becomes a ParseException at position 0.
          ctxt.db.makeLikeP(cmd, "eloftwords", "w.word", v, ctxt.wildcards);
        }
        catch (java.sql.SQLException e) {
          throw new ParseException(e.toString(), 0);
        }
        cmd.add(" ) )");
      }
      if (log.isDebugEnabled()) log.debug(")processValue");
    }
  }

  /**
   * LIKE condition on one table column, used by the object and note searches.
   */
  public class MyValueTerm extends ParseExpression.Value {
    String tableName;
    String colName;
    boolean exactTerm;

    public MyValueTerm(String tableName, String colName, boolean exactTerm) throws RemoteException { 
      // Treiber mit Fähigkeit 2: Vergleich in Großbuchstaben
      if (ctxt.db.isDriverCap(2L)) {
        this.colName = "upper("+colName+")"; 
      }
      else
        this.colName = colName;
      this.tableName = tableName;
      this.exactTerm = exactTerm;
      
    }
    @Override
    public void process(ParseExpression.ProcessContext ctxt) throws de.brivetor.ix.find.ParseException { 
      if (log.isDebugEnabled()) log.debug("processValue("+v);
      // When upper() wraps the column, the value is also upper-cased with the context locale, so
      // both sides compare in the same case.
      if (ctxt.db.isDriverCap(2L))
        v = DB.toUpper(v, ctxt.locale);
      if (!exactTerm) {
        // Non-exact searches become substring matches. With any-wildcard W, abc becomes WabcW.
        // Exact searches pass the value unchanged.
        String wildcardAny = ctxt.wildcards.getWildcardAnyAsString();
        v = wildcardAny+v+wildcardAny;
      }
      try {
        ctxt.db.makeLikeP(cmd, tableName, colName, v, ctxt.wildcards);
      }
      catch (java.sql.SQLException e) {
        throw new ParseException(e.toString(), 0);
      }
      if (log.isDebugEnabled()) log.debug(")processValue");
    }
  }
  
  
  /**
   * Objekt, das einen Wert für die ISearch-Suche darstellt. Der optionale Feldname wird 
   * als "feld:" vorangestellt.
   */
  public class MyISearchValueTerm extends ParseExpression.Value {
    private String fieldName;
    
    public MyISearchValueTerm(String fieldName) {
      this.fieldName = fieldName;
    }
    
    public void setFieldName(String fieldName) {
      this.fieldName = fieldName;
    }
    
    public String getFieldName() {
      return this.fieldName;
    }
    
    @Override
    public void process(ParseExpression.ProcessContext ctxt) throws de.brivetor.ix.find.ParseException { 
      // A null or empty field name writes the bare value. Otherwise "field:value" is written
      // without quoting.
      if (fieldName != null && fieldName.length()!=0)
        cmd.add(fieldName).add(":");
      cmd.add(v);
    }
  }
  
  
  public class MyTermFactory  extends ParseExpression.TermFactory {
    private String fieldName;

    public MyTermFactory(String fieldName) {
      this.fieldName = fieldName;
    }

    /**
     * Converts a RemoteException from the driver capability check into a ParseException. An
     * unknown search type also raises one.
     */
    public ParseExpression.Value createValue() throws de.brivetor.ix.find.ParseException {
      MyValueTerm term;
      try {
        switch (searchType) {
          case SEARCH_TYPE_FULLTEXT:
          case SEARCH_TYPE_FULLTEXT_MSSQL:
            return new ParseCmd.MyFulltextValueTerm();
          case SEARCH_TYPE_OBJSHORT:
           return new ParseCmd.MyValueTerm("objekte","objshort", false);
          case SEARCH_TYPE_OBJDESC:
            return new ParseCmd.MyValueTerm("objekte","objdesc", false);
          case SEARCH_TYPE_NOTE_DESC:
            // The only branch that falls through to the final return; every other type returns
            // immediately.
            term = new ParseCmd.MyValueTerm("haftnotiz", "pidesc", false);
            break;
          case SEARCH_TYPE_OBJSHORT_EXACT:
            return new ParseCmd.MyValueTerm("objekte","objshort", true);
          case SEARCH_TYPE_ISEARCH:
            return new ParseCmd.MyISearchValueTerm(fieldName);
          default:
            throw new ParseException("Illegal search type", 0);
        }
      }
      catch (RemoteException e) {
        throw new ParseException(e.toString(), 0);
      }
      
      return term;
    }

    /**
     * Wraps the operator in a plain Expression for every search type.
     */
    public ParseExpression.Expression createExpression(ParseExpression.Operator op) throws de.brivetor.ix.find.ParseException {
      return new ParseExpression.Expression(op);
    }
  }
  
  public ParseExpression getParser() {
    return this.parser;
  }
}
