/*
 * Parses a search string into a tree of Term objects, with Value leaves and Expression nodes that
 * each carry an Operator, using factories supplied by the caller so that subclasses decide which
 * text is an operator and how terms are processed. parse is the entry point: parseExpression reads
 * terms through parseTerm, which branches to parseParenthesis, parseUnary or parseValue, and
 * parseExpression climbs by operator priority (OR 0, AND 1, range 2, NOT 3). When two terms stand
 * side by side with no operator between them, the default operator chosen by searchMode joins
 * them. logIndent is instance state that every parse method raises on entry and lowers on return,
 * and it only indents debug output.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBWildcards;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ParseExpression {

	private static Log log = LogFactory.getLog(ParseExpression.class);

	OperatorFactory opFact;
	TermFactory termFact;
	/**
	 * Set only for search mode 2, in which parse wraps the whole input in one Value and does no
	 * parsing at all.
	 */
	boolean oneTerm;
	/**
	 * Text handed to opFact.create when no operator stands between two terms; if the factory
	 * returns null for it, parsing fails with "Expected operator".
	 */
	String defaultOperator = "";

	/**
	 * Current recursion depth of the parse methods, used only to indent debug lines.
	 */
	int logIndent = 0;
	/**
	 * Static buffer of 2000 spaces, built on the first debug call; each debug line uses a prefix
	 * of it.
	 */
	private static String c_indentString;

	/**
	 * Maps searchMode to parsing behaviour: 0 gives default "&", 1 gives "|", 2 sets oneTerm, and
	 * 3 gives an empty default. Any other mode keeps the empty default with oneTerm false.
	 */
	public ParseExpression(OperatorFactory opFact, TermFactory termFact, long searchMode) throws ParseException {

		if (log.isDebugEnabled()) debug("ParseExpression(");
		if (searchMode == 2L) {
			if (log.isDebugEnabled()) debug("searchMode: one term");
			oneTerm = true;
		}
		else if (searchMode == 0L) {
			defaultOperator = "&";
		}
		else if (searchMode == 1L) {
			defaultOperator = "|";
		}
		else if (searchMode == 3L) {
			defaultOperator = "";
		}
		if (log.isDebugEnabled()) debug("default operator= " + defaultOperator);

		this.opFact = opFact;
		this.termFact = termFact;

		if (log.isDebugEnabled()) debug(")ParseExpression");

	}

	/**
	 * Bundle of locale, resources, keyword words and database handles that Term.process receives;
	 * the constructor overwrites the English defaults of and/or/not with its arguments.
	 */
	public static class ProcessContext {
		public Locale locale;
		public ResourceBundle res;
		public String and = "and";
		public String or = "or";
		public String not = "not";
		public DB db;
		public DBWildcards wildcards;

		public ProcessContext(Locale locale,
				ResourceBundle res,
				String and, String or, String not,
				DB db, DBWildcards wildcards) {
			this.locale = locale;
			this.res = res;
			this.and = and;
			this.or = or;
			this.not = not;
			this.db = db;
			this.wildcards = wildcards;
		}

	}

	private void debug(String msg) {
		if (c_indentString == null) {
			StringBuilder buf = new StringBuilder();
			for (int i=0;i<1000;i++)
				buf.append("  ");
			c_indentString = buf.toString();
		}
		// For example, logIndent 3 gives a 6-space prefix, and the prefix never grows past the
		// buffer length.
		int len = Math.min(logIndent*2, c_indentString.length());
		log.debug( c_indentString.substring(0,len) + msg);
	}


	/***************************************************************************
	 *
	 * Operator
	 *
	 */
	public static abstract class Operator {
		/**
		 * start and end are character offsets of the operator token in the expression, and the
		 * right operand is parsed from end; a default operator inserted by parseExpression has
		 * start == end, so it has zero width.
		 */
		public Operator(int start, int end) {
			this.start = start;
			this.end = end;
		}
		public int start;
		public int end;

		/**
		 * Returns true when every operand is a Value, stopping at the first one that is not; an
		 * empty list gives true.
		 */
		public boolean isSimpleParams(ArrayList<Term> v) {
			boolean sp = true;
			for (int i=0;i<v.size() && sp;i++) {
				sp = v.get(i) instanceof ParseExpression.Value;
			}
			return sp;
		}

		public abstract void process(ArrayList<Term> v) throws ParseException;

		public abstract boolean isUnary() throws ParseException;
		/**
		 * A higher number binds tighter; parseExpression compares these values to decide which
		 * operator goes deeper in the tree.
		 */
		public abstract int priority() throws ParseException;
		/**
		 * The subclasses compare only the operator family and ignore position, which lets
		 * parseExpression merge a chain such as "a & b & c" into a single Expression.
		 */
		@Override
		public abstract boolean equals(Object obj);
		@Override
		public int hashCode() {
			return getClass().hashCode() ^ start ^ end;
		}

	}

	/**
	 * Binary operator with priority 1, which binds tighter than OR and looser than range and NOT.
	 */
	public static abstract class OperatorAnd extends Operator {
		public OperatorAnd(int start, int end) {
			super(start, end);
		}
		@Override
		public boolean isUnary() throws ParseException {
			return false;
		}
		@Override
		public int priority() throws ParseException {
			return 1;
		}
		@Override
		public boolean equals(Object obj) {
			return obj instanceof OperatorAnd;
		}
	}

	/**
	 * Lowest priority, so in mixed chains an OR ends up as the root: "a & b | c" becomes
	 * OR(AND(a,b), c).
	 */
	public static abstract class OperatorOr extends Operator {
		public OperatorOr(int start, int end) {
			super(start, end);
		}
		@Override
		public boolean isUnary() throws ParseException {
			return false;
		}
		@Override
		public int priority() throws ParseException {
			return 0;
		}
		@Override
		public boolean equals(Object obj) {
			return obj instanceof OperatorOr;
		}
	}

	/**
	 * The only unary family; parseTerm accepts it before a term, and parseExpression rejects it
	 * wherever a binary operator is expected.
	 */
	public static abstract class OperatorNot extends Operator {
		public OperatorNot(int start, int end) {
			super(start, end);
		}
		@Override
		public boolean isUnary() throws ParseException {
			return true;
		}
		@Override
		public int priority() throws ParseException {
			return 3;
		}
		@Override
		public boolean equals(Object obj) {
			return obj instanceof OperatorNot;
		}
	}

	/**
	 * Binary operator with priority 2, so "a & b .. c" (if the factory maps some token to it)
	 * groups the range operands before AND.
	 */
	public static abstract class OperatorRange extends Operator {
		public OperatorRange(int start, int end) {
			super(start, end);
		}
		@Override
		public boolean isUnary() throws ParseException {
			return false;
		}
		@Override
		public int priority() throws ParseException {
			return 2;
		}
		@Override
		public boolean equals(Object obj) {
			return obj instanceof OperatorRange;
		}
	}


	/***************************************************************************
	 *
	 * Term
	 *
	 */
	public static abstract class Term {
		/**
		 * Character offsets of the term in the parsed string, with end exclusive; parseExpression
		 * resumes scanning from end.
		 */
		public int start;
		public int end;
		/**
		 * Expression accepts operands here and rejects setValue, and Value does the reverse, so
		 * calling either on the wrong kind throws ParseException.
		 */
		public abstract void add(Term t) throws ParseException;
		public abstract void setValue(String str) throws ParseException;
		public abstract void process(ProcessContext ctxt) throws ParseException;
	}

	/***************************************************************************
	 *
	 * OperatorFactory
	 *
	 */
	public static abstract class OperatorFactory {
		/**
		 * Must return the operator that begins at position index of f, or null when none does;
		 * parseOperator treats null as meaning that a value or parenthesis follows.
		 */
		public abstract Operator create(String f, int index) throws ParseException;
	}

	/***************************************************************************
	 *
	 * TermFactory
	 *
	 */
	public static abstract class TermFactory {
		public abstract Value createValue() throws ParseException;
		public abstract Expression createExpression(Operator operator) throws ParseException;
	}

	/***************************************************************************
	 *
	 * Expression
	 *
	 */
	public static class Expression extends Term {
		/**
		 * Operands in source order; a unary operator has one, and a chain of the same binary
		 * operator can hold more than two.
		 */
		protected ArrayList<Term> v = new ArrayList<Term>();
		protected Operator op;
		public Expression(Operator operator) {
			this.op = operator;
		}
		@Override
		public void process(ProcessContext ctxt) throws ParseException {
			// Evaluation is delegated entirely to the operator with the operand list, and ctxt is
			// not passed on.
			op.process(v);
		}
		@Override
		public void add(Term t) throws ParseException {
			v.add(t);
		}
		@Override
		public void setValue(String str) throws ParseException {
			ParseException e = new ParseException("Expression cannot be a value.", 0);
			throw e;
		}
	}

	/***************************************************************************
	 *
	 * Value
	 *
	 */
	public static abstract class Value extends Term {
		/**
		 * Text of the value with any surrounding double quotes removed.
		 */
		String v;
		public int tableIdx = -1;
		@Override
		public abstract void process(ProcessContext ctxt) throws ParseException;
		@Override
		public void setValue(String str) throws ParseException {
			v = str;
		}
		@Override
		public void add(Term t) throws ParseException {
			ParseException e = new ParseException("Value cannot be an expression.", 0);
			throw e;
		}
	}


	/***************************************************************************
	 *
	 * parse value
	 *
	 */
	public Term parseValue(String ex, int start) throws ParseException {
		int p;
		logIndent++;
		if (log.isDebugEnabled()) debug("parseValue(ex="+ex.substring(start));
		p = skipWhiteSpace(ex, start);

		// Capacity is the full input length, so appending never needs to grow the buffer.
		StringBuilder value = new StringBuilder(ex.length());

		boolean quoted = ex.charAt(p) == '\"';
		if (quoted) p++;
		if (log.isDebugEnabled()) debug("quoted="+quoted);

		for ( ; p<ex.length(); p++) {

			char c = ex.charAt(p);
			boolean esc = false;

			if (esc) {
				if (log.isDebugEnabled()) debug("esc");
				p++;
				if (p >= ex.length()) break;
				c = ex.charAt(p);
			} else if (quoted) {
				if (c == '\"') {
					if (log.isDebugEnabled()) debug("quote end");
					p++; break;
				}
			} else if (Character.isWhitespace(c)
					|| c=='(' || c==')') {
				if (log.isDebugEnabled()) debug("value end");
				break;
			}

			value.append(c);
		}

		// The text is assigned to the field directly rather than through setValue.
		Value term = termFact.createValue();
		term.v = value.toString();
		term.start = start;
		term.end = p;
		if (log.isDebugEnabled()) debug("value="+term.v);

		if (log.isDebugEnabled()) debug(")parseValue, ex=" + ex.substring(term.start, term.end));
		logIndent--;
		return term;
	}


	/***************************************************************************
	 *
	 * parse operator
	 *
	 */
	public Operator parseOperator(String ex, int start) throws ParseException {
		int p;
		logIndent++;
		if (log.isDebugEnabled()) debug("parseOperator(ex="+ex.substring(start));
		p = skipWhiteSpace(ex, start);

		if (log.isDebugEnabled()) debug("create operator");
		Operator op = opFact.create(ex, p);

		if (log.isDebugEnabled()) {
			if (op != null)
				debug(")parseOperator, op=" + op.toString());
			else
				debug(")parseOperator, op=null");
		}

		logIndent--;
		return op;
	}


	/***************************************************************************
	 *
	 * parse ()
	 *
	 */
	public Term parseParenthesis(String ex, int start) throws ParseException {
		int p;
		Term term;
		logIndent++;
		if (log.isDebugEnabled()) debug("parseParenthesis(ex="+ex.substring(start));

		if (log.isDebugEnabled()) debug("get expression");
		term = parseExpression(null, null, ex, start);

		p = skipWhiteSpace(ex, term.end);
		if (p < ex.length() && ex.charAt(p) == ')') {
			// done
			term.end = p+1;
			if (log.isDebugEnabled()) debug(")parseParenthesis, ex=" + ex.substring(term.start, term.end));

			logIndent--;
			return term;
		}

		ParseException e = new ParseException("Missing )", p);
		throw e;
	}


	/***************************************************************************
	 *
	 * parse NOT
	 *
	 */
	public Term parseUnary(Operator op, String ex, int start) throws ParseException {
		logIndent++;
		if (log.isDebugEnabled()) debug("parseUnary(op="+op.toString()+", ex="+ex.substring(start));

		Expression expr = new Expression(op);
		expr.start = op.start;

		if (log.isDebugEnabled()) debug("get r-value");
		Term term = parseTerm(ex, op.end);

		expr.add(term);
		expr.end = term.end;
		if (log.isDebugEnabled()) debug(")parseUnary, ex=" + ex.substring(expr.start, expr.end));

		logIndent--;
		return expr;
	}


	/***************************************************************************
	 *
	 * parse term: (...) | unary operator term | value
	 *
	 */
	public Term parseTerm(String ex, int start) throws ParseException {
		int p;
		Term term;
		logIndent++;
		final String sTerm = ex.substring(start);
		if (log.isDebugEnabled()) debug("parseTerm(ex="+ex.substring(start));
		term = null;

		if (log.isDebugEnabled()) debug("skip white spaces");
		p = skipWhiteSpace(ex, start);
		// Input that has only whitespace left cannot form a term.
		if (p >= ex.length() ) {
			ParseException e = new ParseException("Unexpected end in term="+sTerm+".", p);
			throw e;
		}

		char c = ex.charAt(p);
		Operator op2 = null;
		if (c == '(') {
			if (log.isDebugEnabled()) debug("found parenthesis expression");
			term = parseParenthesis(ex, p + 1);
		} else if ((op2=parseOperator(ex, p)) != null) {
			if (log.isDebugEnabled()) debug("found operator op2="+op2.toString());
			if (!op2.isUnary()) {
				ParseException e = new ParseException("Unexpected operator in term="+sTerm+".", p);
				throw e;
			}
			// parseUnary takes its operand position from op2.end, so the p + 1 passed here is used
			// only in its debug output.
			term = parseUnary(op2, ex, p + 1);
		} else {
			if (log.isDebugEnabled()) debug("found value");
			term = parseValue(ex, p);
		}

		if (log.isDebugEnabled()) debug(")parseTerm, ex=" + ex.substring(term.start, term.end));
		logIndent--;
		return term;
	}


	/***************************************************************************
	 *
	 * parse expression
	 *
	 */
	public Term parseExpression(Term lvalue, Operator op, String ex, int start) throws ParseException {
		return parseExpression(lvalue, op, ex, start, -1);
	}

	/**
	 * Precedence climbing. lvalue and op are null from the public entry and are filled in when a
	 * higher-priority operator recurses. The method returns at end of text or before a ')',
	 * leaving the ')' for parseParenthesis. minPriority is the caller's priority: a later operator
	 * at or below it ends this call so that the caller can continue with it.
	 */
	private Term parseExpression(Term lvalue, Operator op, String ex, int start, int minPriority) throws ParseException {
		logIndent++;
		if (log.isDebugEnabled()) debug("parseExpression(ex="+ex.substring(start));
		if (lvalue == null) {
			if (log.isDebugEnabled()) debug("get l-value");
			lvalue = parseTerm(ex, start);
		}
		// A term that reaches the end of the string is returned on its own, with no Expression
		// wrapper.
		if (lvalue.end >= ex.length()) {
			if (log.isDebugEnabled()) debug(")parseExpression, ex=" + ex.substring(lvalue.start, lvalue.end));
			logIndent--;
			return lvalue;
		}

		int p = skipWhiteSpace(ex, lvalue.end);

		if (p >= ex.length() || ex.charAt(p) == ')') {
			if (log.isDebugEnabled()) debug(")parseExpression, right parenthesis, ex=" + ex.substring(lvalue.start, lvalue.end));
			logIndent--;
			return lvalue;
		}

		// operator?
		if (op == null) {
			if (log.isDebugEnabled()) debug("get operator");
			op = parseOperator(ex, p);
			if (op == null) {
				if (log.isDebugEnabled()) debug("operator not found");
				// Zero width at p, so the next term is read from the same position: in mode 0, "a
				// b" parses as AND(a, b).
				op = opFact.create(defaultOperator, 0);
				if (log.isDebugEnabled()) debug("default operator="+(op!=null?op.toString():null));
				if (op == null) {
					ParseException e = new ParseException("Expected operator in term="+ex.substring(start)+". ", lvalue.end);
					throw e;
				}
				op.start = p;
				op.end = op.start;
			}
			if (op.isUnary()) {
				ParseException e = new ParseException("Unexpected unary operator in term="+ex.substring(start)+". ", op.start);
				throw e;
			}

		}

		if (log.isDebugEnabled()) debug("create expression");
		// The operator family chosen here is kept until a lower-priority operator wraps expr.
		Term expr = termFact.createExpression(op);

		expr.add(lvalue);
		expr.start = lvalue.start;

		// expr op lvalue

		p = op.end;
		// Holds a subtree built by a recursive call for a higher-priority operator; the next
		// iteration uses it as the right operand instead of parsing text.
		Term pending = null;
		do {
			if (log.isDebugEnabled()) debug("get r-value");
			Term rvalue = pending != null ? pending : parseTerm(ex, p);
			pending = null;
			p = rvalue.end;

			p = skipWhiteSpace(ex, p);

			if (p == ex.length()) {
				if (log.isDebugEnabled()) debug("end of expression");
				expr.add(rvalue);
				break; // done
			}

			if (ex.charAt(p) == ')') {
				if (log.isDebugEnabled()) debug("right parenthesis");
				expr.add(rvalue);
				break; // done
			}

			if (log.isDebugEnabled()) debug("get next operator");
			Operator op2 = parseOperator(ex, p);

			if (op2 == null) {
				if (log.isDebugEnabled()) debug("operator not found");
				op2 = opFact.create(defaultOperator, 0);
				if (log.isDebugEnabled()) debug("default operator="+(op2!=null?op2.toString():null));
				if (op2 == null) {
					ParseException e = new ParseException("Expected operator", p);
					throw e;
				}
				op2.start = p;
				op2.end = op2.start;
			}

			if (log.isDebugEnabled()) debug("found operator op2="+op2.toString());
			if (op2.isUnary()) {
				ParseException e = new ParseException("Unexpected unary operator", op2.start);
				throw e;
			}
			// Same family: the operand joins the current node, so "a | b | c" becomes a single OR
			// with three operands.
			if (op2.equals(op)) {
				// expr op rvalue op ...
				if (log.isDebugEnabled()) debug("found same operator, concat terms");
				expr.add(rvalue);
				p = op2.end;

			} else if (op.priority() > op2.priority()) {
				// expr0 op rvalue                  op2 ...
				// expr0 op lvalue lop (...        ) op2 ...

				if (log.isDebugEnabled()) debug("found operator with less priority");
				expr.add(rvalue);
				// expr.end will be the start of op2, so the caller's parseOperator finds op2 again
				// there.
				if (op2.priority() <= minPriority) {
					break; // the caller continues with op2
				}

				Term expr2 = termFact.createExpression(op2);
				expr2.add(expr);
				expr = expr2;

				op = op2;
				p = op2.end;

			} else {
				// Equal or higher priority: rvalue becomes the left operand of a subtree for op2,
				// bounded below by op's priority. For "a | b & c" the recursion builds AND(b,c),
				// which is then added under OR as the pending operand.
				if (log.isDebugEnabled()) debug("found operator with higher priority");
				Term expr2 = parseExpression(rvalue, op2, ex, op2.end, op.priority());
				pending = expr2;
				p = expr2.end;
			}

		} while ( p < ex.length() || pending != null);

		expr.end = p;
		if (log.isDebugEnabled()) debug(")parseExpression, ex=" + ex.substring(expr.start, expr.end));
		logIndent--;
		return expr;
	}



	/***************************************************************************
	 *
	 * parse
	 *
	 */
	public Term parse(String ex) throws ParseException {
		Term exp = null;
		logIndent++;

		if (log.isDebugEnabled()) debug("parse(");

		if (oneTerm) {
			exp = termFact.createValue();
			exp.setValue(ex);
		}
		else
			exp = parseExpression(null, null, ex, 0);

		if (log.isDebugEnabled()) debug(")parse(");

		logIndent--;
		return exp;
	}


	/**
	 *
	 * @param ex
	 * @param p
	 * @return the next position in ex, not white space
	 */
	private final static int skipWhiteSpace(String ex, int p) {
		while (p < ex.length() && Character.isWhitespace(ex.charAt(p)))
			p++;
		return p;
	}


}
