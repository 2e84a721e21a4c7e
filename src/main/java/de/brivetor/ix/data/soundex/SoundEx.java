package de.brivetor.ix.data.soundex;

import java.io.File;
import java.io.FileInputStream;

public abstract class SoundEx
{
  /// the instance
  private static SoundEx c_inst;

  /// are soundex methods enabled
  private boolean c_enabled;


  protected SoundEx()
  {
  }

  /** Get the static instance of the SoundEx object.
   */
  public static SoundEx getInstance()
  {
    // Lazy creation without synchronization; concurrent first calls may build two instances, and
    // the German variant is always used.
    if (c_inst == null)
      c_inst = new SoundExDe();

    return c_inst;
  }
  
  /** Enable the soundex method.
   
  @param en the method is enabled (default is disabled).
   */
  public void enable(boolean en)
  {
    c_enabled = en;
  }
  
  /** Make the phonetic conversion. 
   
  @param tc pointer to the text 
  @return buffer with phonetic conversion
   */
  protected abstract char[] convert(char[] tc);
  
  /** Make the phonetic conversion. 
   
  @param str pointer to the text 
  @return phonetic conversion of the text
   */
  public String process(String str)
  {
    // Returns an empty string while disabled, which is the default, and for null input.
    if (!c_enabled)
      return "";

    if (str == null)
      return "";
      
    str = SimplifyChars.process(str, false);

    str = str.toLowerCase();

    str =toAnsi(str);

    // One extra trailing blank lets every word, including the last, end with a space, which the
    // suffix rules need.
    char[] orgStr = new char[str.length()+1];
    str.getChars(0, str.length(), orgStr, 0);
    orgStr[orgStr.length-1] = ' ';
    
    // Percent positions are saved before non-letters become blanks, since the blanking erases
    // them.
    int[] percentPos = findPercentPositions(orgStr);
    orgStr = replaceNonLettersOrDigitsWithBlank(orgStr);
    char[] tmpStr = convert(orgStr);
    // Percent positions index the buffer, so a conversion that changes its length would misplace
    // them.
    if (tmpStr.length != orgStr.length)
      throw new IllegalStateException("SoundEx must not change the character buffer size.");
    
    orgStr = tmpStr;
    orgStr = applyPercentPositions(orgStr, percentPos);
    str = removeDuplicateChars(orgStr);
    
    return str;
  }  
  
  /** Convert to ANSI.
   */
  protected String toAnsi(String str)
  {
    // Uses the platform default charset.
    return new String(str.getBytes());
  }

  
  /**
   Replaces every character that is neither letter nor digit with a blank.
   */
  protected char[] replaceNonLettersOrDigitsWithBlank(char[] tc)
  {
    for (int i=0; i<tc.length; ++i)
    {
      if (!Character.isLetterOrDigit(tc[i]))
      {
        tc[i] = ' ';
      }
    }

    return tc;
  }

  /**
  get list with all positions of the %, terminated by -1.
  */
  protected int[] findPercentPositions(char[] tc)
  {
    int[] poss = null;

    // find the positions of the % characters
    int pidx=0;
    for (int i=0; i<tc.length; ++i)
      if (tc[i] == '%')
      {
        if (poss == null)
          poss = new int[tc.length+1];

        poss[pidx++] = i;
      }

    if (poss != null)
      if ( pidx<poss.length)
      poss[pidx] = -1;

    return poss;
  }

  /**
  Puts the % characters back into the converted buffer.
  */
  protected char[] applyPercentPositions(char[] tc, int[] poss)
  {
    if (poss == null)
      return tc;

    // store the % character form the position into the workstring.
    for (int i=0; i<poss.length && poss[i] >= 0; ++i)
    {
      // search for beginning of word
      int pos = poss[i];
      // Moves the % left over blanks onto the preceding character; the pos > 1 bound never lets it
      // reach index 0.
      while (pos > 1 && tc[pos-1] == ' ')
        --pos;

      // show as % 
      tc[pos] = '%';
    }
    return tc;
  }
  
  /**
   Removes the following sequence of equal characters ... (i.e. "aa" --> "a" ) 
   and skips the "~" markers.
   */
  protected String removeDuplicateChars(char[] tc)
  {
  	char[] tmpStr = new char[tc.length];
  	int tmpStrIdx=0;
    for (int i=0; i<tc.length;)
    {
    	char ch = tc[i++];
    	// "~" marks the second character of a replaced pair and is dropped; it also does not break
    	// a run, so "c~c" yields "c".
    	if (ch == '~')
    		continue;
    	
      tmpStr[tmpStrIdx++] = ch;

      int j=i;
      while (j<tc.length && (ch==tc[j] || tc[j] == '~'))
      {
        // go to the last same character
        j=j+1;
      }
      i = j;
    }

    return new String(tmpStr, 0, tmpStrIdx);
  }

  /** Load all data in the specified encoding from the file or return a empty string.
   */
  public static String loadTextFileInDataDir(String fname, String charsetName)
  {
    FileInputStream fis = null;
    try 
    {
      File file = new File(fname);
      fis = new FileInputStream(file);
    
      // Reads once into a buffer of the file length; a short read leaves trailing zero bytes. Any
      // failure gives an empty string.
      byte[] buf = new byte[(int)file.length()];
      fis.read(buf);
      
      return new String(buf, charsetName);
    }
    catch (Exception e) {
      System.out.println(e);
      return "";
    }
    finally {
      if (fis != null) {
  	    try { fis.close(); } 
  	    catch (Exception e) { System.out.println(e); }
      }
    }
  }
  
  public static void main(String[] args)
  {
    String expectedResult = loadTextFileInDataDir(args.length > 1 ? args[1] : "D:\\java\\projekt\\IndexServer\\EloixClient\\testdata\\soundex-expected.txt", "UNICODE");
    
    String s2 = null;
    String s = args.length > 0 ? args[0] : "Pu\u0161kin";
    SoundEx.getInstance().enable(true);
  
    long t1 = System.currentTimeMillis();
    for (int i=0; i<1; i++)
      s2 = SoundEx.getInstance().process(s);
    
    long t2 = System.currentTimeMillis();
    
    System.out.println("dt=" + (t2-t1));
    
    System.out.println("s2=" + s2);
    System.out.println("a=" + s2.equals(expectedResult));
  }
}
