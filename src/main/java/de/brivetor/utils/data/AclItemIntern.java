/*
 * Encodes and decodes ACL strings in which each item takes six characters: a type character, a
 * rights character, and a 20-bit id written as four 5-bit characters. crack splits a string into
 * items, and pack writes items back. Both pass through removeDuplicates, which treats a user item
 * and the and-group items directly after it as one group. It then absorbs later groups with
 * matching ids into the first one by OR-ing rights. Items are mutable: merging changes flags in
 * place and nulls absorbed entries of the array it is given.
 */
package de.brivetor.utils.data;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Represents as an internal ACL.
 */
public class AclItemIntern
{
  /**
   * The type is stored as 0x36 plus this value, and flags hold a 5-bit rights mask or 0. value
   * holds a 20-bit id, and the is-methods classify an item only by these three fields.
   */
  protected int type;
  protected int flags;
  protected int value;

  /**
   * Reserved ids: isUser and isAndGroup require value below OWNER, so items holding these ids
   * never count as users or and-groups.
   */
  protected static final int INHERIT  = 0x3FFFF;
  protected static final int OWNER    = 0x3FFFE;

  /**
   * Rights bits fit in the five bits of one flags character, and LUR_ALL is the OR of all five.
   */
  public static final int LUR_READ    = 0x0001;
  public static final int LUR_WRITE   = 0x0002;
  public static final int LUR_DELETE  = 0x0004;
  public static final int LUR_EDIT    = 0x0008;
  public static final int LUR_LIST    = 0x0010;
  public static final int LUR_ALL     = 0x001F;


  public AclItemIntern()
  {
  }


  public AclItemIntern( int type, int flags, int value )
  {
    this.type = type;
    this.flags = flags;
    this.value = value;
  }


  public AclItemIntern( AclItemIntern rhs)
  {
    assign(rhs);
  }


  public AclItemIntern(String acl, int pos)
  {
    fromAcl(acl, pos);
  }


  /**
   * Reads the six characters at pos and returns pos+6, the start of the next item, so a caller can
   * walk a string item by item. Fewer than six remaining characters raise an exception.
   */
  public int fromAcl(String acl, int pos)
  {
    type = acl.charAt(pos) - 0x36;
    flags = charToBit(acl.charAt(pos+1));
    // The id is four 5-bit digits, lowest first: for id 37 (binary 100101) the digits are 5 and 1,
    // written as "FBAA".
    value = getInt20(acl, pos+2);
    return pos+6;
  }


  public void clear()
  {
    type = 0;
    flags = 0;
    value = 0;
  }


  public void assign( AclItemIntern rhs)
  {
    type = rhs.type;
    flags = rhs.flags;
    value = rhs.value;
  }


  public boolean isKey()
  {
    return (type == 0);
  }


  public boolean isUser()
  {
    // A type other than 0 with non-zero rights is a user, and the same with zero rights is an
    // and-group.
    return (type != 0) && (flags != 0) && (value >= 0 && value < OWNER);
  }


  public boolean isAndGroup()
  {
    return (type != 0) && (flags == 0) && (value >= 0 && value < OWNER);
  }


  public boolean isInherit()
  {
    return (type == 1) && (flags == 0) && (value == INHERIT);
  }


  public boolean isOwner()
  {
    return (type == 1) && (flags == 0) && (value == OWNER);
  }


  public int getId()
  {
    return value;
  }


  public int getRights()
  {
    return flags;
  }


  public static AclItemIntern createKey(int id)
  {
    return new AclItemIntern(0,0,id);
  }


  public static AclItemIntern createUser(int id, int rights)
  {
    return new AclItemIntern(1,rights, id);
  }


  public static AclItemIntern createAndGroup(int id)
  {
    return new AclItemIntern(1,0,id);
  }


  public static AclItemIntern createOwner()
  {
    return new AclItemIntern(1,0,OWNER);
  }


  public static AclItemIntern createInherit()
  {
    return new AclItemIntern(1,0,INHERIT);
  }


  @Override
  public String toString()
  {
    // And-group items match no branch and give an empty string.
    String s = "";
    if( isOwner() ) {
      s = "owner";
    } else if( isInherit() ) {
      s = "inherit";
    } else if( isUser() ) {
      s = "user=" + Integer.toString(getId()) + ", rights=0x" + Integer.toHexString(getRights());
    } else if( isKey() ) {
      s = "key=" + Integer.toString(getId());
    }
    return s;
  }


  @Override
  public boolean equals(Object rhs)
  {
    if(rhs instanceof AclItemIntern) {
      AclItemIntern ae = (AclItemIntern)rhs;
      return (type == ae.type) && (flags == ae.flags) && (value == ae.value);
    }
    return false;
  }


  @Override
  public int hashCode()
  {
    // XOR of the same three fields equals compares, so equal items always share a hash code.
    int hc = 0;
    hc ^= type;
    hc ^= flags;
    hc ^= value;
    return hc;
  }


  public void pack(StringBuilder acl)
  {
    // out-of-range items are silently skipped
    if( (type < 0 || type > 3) || (flags < 0 || flags > 31) || (value < 0 || value > 0xFFFFF) ) {
      return;
    }
    // The bounds checked above match the encoding: type 0 to 3, flags 0 to 31 in one character,
    // and a value of at most 20 bits in four characters.
    acl.append((char)(0x36 + type));
    acl.append(bitToChar(flags));
    charFromInt20(acl, value);
  }


  public void pack(StringBuffer acl)
  {
    // Delegates to the StringBuilder form so both buffer types receive identical text.
    StringBuilder stringBuilder = new StringBuilder();
    pack(stringBuilder);
    acl.append(stringBuilder);
  }


  public static AclItemIntern[] crack(String acl)
  {
    if( acl == null ) {
      return new AclItemIntern[0];
    }

    // Integer division drops a trailing partial item, so characters past the last multiple of six
    // are ignored.
    AclItemIntern[] aes = new AclItemIntern[acl.length() / 6];
    for( int i = 0; i < aes.length; i++) {
      aes[i] = new AclItemIntern(acl,i*6);
    }
    return removeDuplicates(aes);
  }


  public static String pack(AclItemIntern[] aes)
  {
    if( aes == null ) {
      return "";
    }

    // removeDuplicates ORs rights into, and nulls entries of, the caller's array before packing.
    aes = removeDuplicates(aes);
    StringBuilder acl = new StringBuilder(aes.length * 6);
    for( int i = 0; i < aes.length; i++ ) {
      aes[i].pack(acl);
    }
    return acl.toString();
  }


  // a user item is followed by its and-group items; returns the index after the group
  private static int getAclItemEndIndex(AclItemIntern[] aes, int startIdx)
  {
    // A null or non-user item forms a group of one, giving startIdx+1. A user followed by
    // and-groups extends up to the first item that is not an and-group.
    int ret = startIdx+1;
    if( startIdx < aes.length ) {
      AclItemIntern ai = aes[startIdx];
      if( ai != null && ai.isUser() ) {
        for( int endIdx = startIdx+1; endIdx < aes.length; ++endIdx ) {
          if( aes[endIdx] == null || !aes[endIdx].isAndGroup() ) {
            break;
          }
          ret = endIdx+1;
        }
      }
    }
    return ret;
  }

  
  private static boolean mergeAclItems(AclItemIntern[] aes, int startIdx_i, int endIdx_i, int startIdx_j, int endIdx_j)
  {
    // Returns true when group j can be absorbed into group i, updating group i's flags where
    // needed. Groups of different sizes never merge.
    int len_i = endIdx_i-startIdx_i;
    int len_j = endIdx_j-startIdx_j;
    if( len_i != len_j ) {
      return false;
    }
    if( len_i == 1 ) {
      AclItemIntern ai = aes[startIdx_i];
      AclItemIntern aj = aes[startIdx_j];
      if( ai.equals(aj) ) {
        return true;
      } 
      // Two users with the same id merge by OR-ing rights, so 0x1 and 0x2 become 0x3.
      if( ai.isUser() && aj.isUser() && ai.getId() == aj.getId() ) {
        ai.flags |= aj.flags;
        return true;
      }
      return false;
    } 

    // Each id of group i must appear among the user or and-group ids of group j, in any order.
    for( int i = startIdx_i; i < endIdx_i; ++i ) {
      AclItemIntern ai = aes[i];
      boolean found = false;
      for( int j = startIdx_j; j < endIdx_j; ++j ) {
        if( found ) {
          break;
        }
        AclItemIntern aj = aes[j];
        found = ((ai.isUser() || ai.isAndGroup()) && (aj.isUser() || aj.isAndGroup()) && ai.getId() == aj.getId());
      }
      if( !found ) {
        return false;
      }
    }
    // Only the leading item of group i receives the rights of group j's leading item.
    aes[startIdx_i].flags |= aes[startIdx_j].flags;
    return true;
  }
  
  
  public static AclItemIntern[] removeDuplicates(AclItemIntern[] aes)
  {
    // Keeps each group in its original order, drops later groups merged into it, and skips null
    // entries.
    ArrayList<AclItemIntern> arr = new ArrayList<AclItemIntern>(aes.length);
    for( int i = 0; i <  aes.length; ) {
      if( aes[i] == null ) {
        ++i;
        continue;
      }
      int startIdx_i = i;
      int endIdx_i = getAclItemEndIndex(aes, startIdx_i);
      // Starting at endIdx_i compares group i only with later groups, so a merge always keeps the
      // earlier group.
      for( int j = endIdx_i; j < aes.length; ) {
        if( aes[j] == null ) {
          ++j;
          continue;
        }
        int startIdx_j = j;
        int endIdx_j = getAclItemEndIndex(aes, startIdx_j);
        if( mergeAclItems(aes, startIdx_i, endIdx_i, startIdx_j, endIdx_j) ) {
          for( int k = startIdx_j; k < endIdx_j; ++k ) {
            aes[k] = null;
          }
        }
        // Advances a whole group at a time, so and-group items are never compared on their own.
        j = endIdx_j;
      }
      for( int k = startIdx_i; k < endIdx_i; ++k ) {
        arr.add(aes[k]);
      }
      i = endIdx_i;
    }
    return arr.toArray(new AclItemIntern[arr.size()]);
  }
  
  
  // 0..25: A..Z, 26->0, 31->5
  protected static char bitToChar(int Bit0to4)
  {
    // Values above 31 fall back to 'A', which charToBit reads back as 0.
    if( Bit0to4 < 26 )
      return (char)('A' + (char)Bit0to4);
    if( Bit0to4 < 32 )
      return (char)('0' + (char)Bit0to4-26);
    return 'A'; // Invalid
  }


  protected static int charToBit( char c )
  {
    // Inverse of bitToChar; any other character decodes to 0 instead of failing.
    if( c >= 'A' && c <= 'Z' )
      return c - 'A';
    if( c >= '0' && c <= '5' )
      return (c - '0') + 26;
    return 0; // Invalid
  }


  protected static int getInt20(String acl, int pos)
  {
	// A missing character makes charAt throw, which is reported as an IllegalStateException
	// carrying the whole ACL string.
	int tmpVal = 0;
    try {
    	int c1 = charToBit(acl.charAt(pos) );
    	int c2 = charToBit(acl.charAt(pos+1));
    	int c3 = charToBit(acl.charAt(pos+2));
    	int c4 = charToBit(acl.charAt(pos+3));
    	tmpVal = c1;
    	tmpVal |= (c2 << 5);
    	tmpVal |= (c3 << 10);
        tmpVal |= (c4 << 15);
    } catch(Exception e) {
      throw new IllegalStateException("Invalid ACL=" + acl);
    }
    return tmpVal;
  }
  
  
  protected static void charFromInt20(StringBuilder acl, int EntryValue)
  {
    // Writes the id as four 5-bit digits, lowest first; bits above the twentieth are dropped.
    acl.append(bitToChar(EntryValue & 0x1F));
    acl.append(bitToChar((EntryValue>>5) & 0x1F));
    acl.append(bitToChar((EntryValue>>10) & 0x1F));
    acl.append(bitToChar((EntryValue>>15) & 0x1F));
  }
  
  
  public static void main(String[] args)
  {
    // Cracks two sample strings; only the second result is printed.
    String acl = "75FAAA7AQAAA75AAAA";
    AclItemIntern[] aclItems = crack(acl);
    acl = "71LAAA75XWTA";
    aclItems = crack(acl);
    System.out.println(Arrays.toString(aclItems));
  }
}
