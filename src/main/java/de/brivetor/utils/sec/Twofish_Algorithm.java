package de.brivetor.utils.sec;

import java.security.InvalidKeyException;

/**
 * Twofish block cipher (128-bit blocks, keys of 128, 192 or 256 bits) as
 * given by the Twofish specification. A shorter key is padded with zero
 * bytes to the next defined key length.
 * <br>
 * {@link #makeKey(byte[])} builds the session key object that
 * {@link #blockEncrypt(byte[], int, Object)} and
 * {@link #blockDecrypt(byte[], int, Object)} use.
 */
public final class Twofish_Algorithm
{
   /**
    * Block size in bytes; blockEncrypt and blockDecrypt read 16 bytes from inOffset, so in must
    * have at least inOffset + 16 bytes.
    */
   public static final int BLOCK_SIZE = 16;

   /**
    * Each round uses two subkeys, k[8] to k[39].
    */
   private static final int ROUNDS = 16;

   /** Primitive polynomial of the MDS matrix field: x^8+x^6+x^5+x^3+1 */
   private static final int MDS_POLY = 0x169;

   /** Primitive polynomial of the RS matrix field: x^8+x^6+x^3+x^2+1 */
   private static final int RS_POLY = 0x14D;

   private static final int[][] MDS = {
      { 0x01, 0xEF, 0x5B, 0x5B },
      { 0x5B, 0xEF, 0xEF, 0x01 },
      { 0xEF, 0x5B, 0x01, 0xEF },
      { 0xEF, 0x01, 0xEF, 0x5B } };

   private static final int[][] RS = {
      { 0x01, 0xA4, 0x55, 0x87, 0x5A, 0x58, 0xDB, 0x9E },
      { 0xA4, 0x56, 0x82, 0xF3, 0x1E, 0xC6, 0x68, 0xE5 },
      { 0x02, 0xA1, 0xFC, 0xC1, 0x47, 0xAE, 0x3D, 0x19 },
      { 0xA4, 0x55, 0x87, 0x5A, 0x58, 0xDB, 0x9E, 0x03 } };

   /** 4-bit tables t0..t3 of the permutations q0 and q1 */
   private static final int[][] Q0_T = {
      { 0x8, 0x1, 0x7, 0xD, 0x6, 0xF, 0x3, 0x2, 0x0, 0xB, 0x5, 0x9, 0xE, 0xC, 0xA, 0x4 },
      { 0xE, 0xC, 0xB, 0x8, 0x1, 0x2, 0x3, 0x5, 0xF, 0x4, 0xA, 0x6, 0x7, 0x0, 0x9, 0xD },
      { 0xB, 0xA, 0x5, 0xE, 0x6, 0xD, 0x9, 0x0, 0xC, 0x8, 0xF, 0x3, 0x2, 0x4, 0x7, 0x1 },
      { 0xD, 0x7, 0xF, 0x4, 0x1, 0x2, 0x6, 0xE, 0x9, 0xB, 0x3, 0x0, 0x8, 0x5, 0xC, 0xA } };
   private static final int[][] Q1_T = {
      { 0x2, 0x8, 0xB, 0xD, 0xF, 0x7, 0x6, 0xE, 0x3, 0x1, 0x9, 0x4, 0x0, 0xA, 0xC, 0x5 },
      { 0x1, 0xE, 0x2, 0xB, 0x4, 0xC, 0x3, 0x7, 0x6, 0xD, 0xA, 0x5, 0xF, 0x9, 0x0, 0x8 },
      { 0x4, 0xC, 0x7, 0x5, 0x1, 0x6, 0x9, 0xA, 0x0, 0xE, 0xD, 0x8, 0x2, 0xB, 0x3, 0xF },
      { 0xB, 0x9, 0x5, 0x1, 0xC, 0x3, 0xD, 0xE, 0x6, 0x4, 0x7, 0xF, 0x2, 0x0, 0x8, 0xA } };

   /**
    * Full 8-bit permutations built once at class load from the 4-bit tables, so q is never
    * evaluated per block.
    */
   private static final int[] Q0 = new int[256];
   private static final int[] Q1 = new int[256];

   static {
      for (int x = 0; x < 256; x++) {
         Q0[x] = q(x, Q0_T);
         Q1[x] = q(x, Q1_T);
      }
   }

   /** Session key: 40 subkey words and the four key dependent S-box/MDS tables of g. */
   private static final class SessionKey
   {
      /**
       * k[0..3] whiten the input, k[4..7] whiten the output, and k[8..39] are the round subkeys.
       * g[j][x] is the key-dependent S-box of byte position j already multiplied into MDS column
       * j.
       */
      final int[] k = new int[40];
      final int[][] g = new int[4][256];
   }

   private Twofish_Algorithm()
   {
   }

   private static int ror4(int x)
   {
      // Rotates a 4-bit value right by one, for example 0x1 to 0x8.
      return ((x >> 1) | (x << 3)) & 0xF;
   }

   private static int q(int x, int[][] t)
   {
      int a0 = x >> 4, b0 = x & 0xF;
      int a1 = a0 ^ b0;
      // (8 * a0) & 0xF keeps only the lowest bit of a0, moved to bit 3.
      int b1 = (a0 ^ ror4(b0) ^ (8 * a0)) & 0xF;
      int a2 = t[0][a1], b2 = t[1][b1];
      int a3 = a2 ^ b2;
      int b3 = (a2 ^ ror4(b2) ^ (8 * a2)) & 0xF;
      int a4 = t[2][a3], b4 = t[3][b3];
      return (b4 << 4) | a4;
   }

   /** Multiplication in GF(2^8) modulo the given polynomial. */
   private static int gfMul(int a, int b, int poly)
   {
      int r = 0;
      while (b != 0) {
         if ((b & 1) != 0) {
            r ^= a;
         }
         a <<= 1;
         // Reduces as soon as bit 8 is set, so the result stays below 256 for byte inputs.
         if ((a & 0x100) != 0) {
            a ^= poly;
         }
         b >>= 1;
      }
      return r;
   }

   /** Multiplies the byte y at position col with the MDS matrix column. */
   private static int mdsColumn(int col, int y)
   {
      int z = 0;
      for (int row = 0; row < 4; row++) {
         // Result row r goes into byte r of the word, with the lowest byte first.
         z |= gfMul(MDS[row][col], y, MDS_POLY) << (8 * row);
      }
      return z;
   }

   private static int b(int x, int n)
   {
      // Byte n of x, where n = 0 is the least significant byte.
      return (x >>> (8 * n)) & 0xFF;
   }

   /**
    * The byte permutations of h for byte position j of X with the key words l.
    */
   private static int hByte(int j, int y, int[] l)
   {
      // l has one word per 64 bits of key (2, 3 or 4). 256-bit keys also apply the l[3] stage, and
      // 192- and 256-bit keys apply the l[2] stage.
      int k = l.length;
      if (k == 4) {
         y = ((j == 0 || j == 3) ? Q1 : Q0)[y] ^ b(l[3], j);
      }
      if (k >= 3) {
         y = ((j == 0 || j == 1) ? Q1 : Q0)[y] ^ b(l[2], j);
      }
      switch (j) {
         case 0: return Q1[Q0[Q0[y] ^ b(l[1], 0)] ^ b(l[0], 0)];
         case 1: return Q0[Q0[Q1[y] ^ b(l[1], 1)] ^ b(l[0], 1)];
         case 2: return Q1[Q1[Q0[y] ^ b(l[1], 2)] ^ b(l[0], 2)];
         default: return Q0[Q1[Q1[y] ^ b(l[1], 3)] ^ b(l[0], 3)];
      }
   }

   private static int h(int x, int[] l)
   {
      int z = 0;
      for (int j = 0; j < 4; j++) {
         z ^= mdsColumn(j, hByte(j, b(x, j), l));
      }
      return z;
   }

   /**
    * Expands a user key into a session key object.
    * @param k user key of up to 32 bytes
    * @return session key object for blockEncrypt/blockDecrypt
    * @throws InvalidKeyException if the key is null, empty or longer than 256 bits
    */
   public static Object makeKey(byte[] k) throws InvalidKeyException
   {
      if (k == null || k.length == 0 || k.length > 32) {
         throw new InvalidKeyException("Invalid key length: " + (k == null ? "null" : k.length));
      }
      // A shorter key is zero-padded to 16, 24 or 32 bytes; for example, a 20-byte key becomes 24
      // bytes, with n = 3.
      int len = k.length <= 16 ? 16 : (k.length <= 24 ? 24 : 32);
      byte[] key = new byte[len];
      System.arraycopy(k, 0, key, 0, k.length);
      int n = len / 8;

      int[] me = new int[n];
      int[] mo = new int[n];
      int[] s = new int[n];
      for (int i = 0; i < n; i++) {
         // Even words go to me and odd words to mo.
         me[i] = word(key, 8 * i);
         mo[i] = word(key, 8 * i + 4);
         int si = 0;
         for (int row = 0; row < 4; row++) {
            int v = 0;
            for (int col = 0; col < 8; col++) {
               v ^= gfMul(RS[row][col], key[8 * i + col] & 0xFF, RS_POLY);
            }
            si |= v << (8 * row);
         }
         // The RS results are stored in reverse order of the key words.
         s[n - 1 - i] = si;
      }

      SessionKey sk = new SessionKey();
      // i * rho repeats byte i in all four byte positions.
      final int rho = 0x01010101;
      for (int i = 0; i < 20; i++) {
         int a = h(2 * i * rho, me);
         int bb = Integer.rotateLeft(h((2 * i + 1) * rho, mo), 8);
         // Pseudo-Hadamard transform: a + b and a + 2b, modulo 2^32 through int overflow; the
         // second is rotated left by 9.
         sk.k[2 * i] = a + bb;
         sk.k[2 * i + 1] = Integer.rotateLeft(a + 2 * bb, 9);
      }
      for (int j = 0; j < 4; j++) {
         for (int x = 0; x < 256; x++) {
            // A 4 x 256 lookup replaces h with the S vector for every block.
            sk.g[j][x] = mdsColumn(j, hByte(j, x, s));
         }
      }
      return sk;
   }

   private static int word(byte[] in, int off)
   {
      return (in[off] & 0xFF) | ((in[off + 1] & 0xFF) << 8)
         | ((in[off + 2] & 0xFF) << 16) | ((in[off + 3] & 0xFF) << 24);
   }

   private static void putWord(byte[] out, int off, int w)
   {
      out[off] = (byte)w;
      out[off + 1] = (byte)(w >>> 8);
      out[off + 2] = (byte)(w >>> 16);
      out[off + 3] = (byte)(w >>> 24);
   }

   private static int g(SessionKey sk, int x)
   {
      return sk.g[0][b(x, 0)] ^ sk.g[1][b(x, 1)] ^ sk.g[2][b(x, 2)] ^ sk.g[3][b(x, 3)];
   }

   /**
    * Encrypts the 16 bytes of in starting at inOffset.
    * @return the encrypted block (16 bytes)
    */
   public static byte[] blockEncrypt(byte[] in, int inOffset, Object sessionKey)
   {
      SessionKey sk = (SessionKey)sessionKey;
      int[] k = sk.k;
      // Words are read with the lowest byte first and whitened with k[0..3]. Passing a session key
      // not made by makeKey throws ClassCastException.
      int r0 = word(in, inOffset) ^ k[0];
      int r1 = word(in, inOffset + 4) ^ k[1];
      int r2 = word(in, inOffset + 8) ^ k[2];
      int r3 = word(in, inOffset + 12) ^ k[3];
      for (int r = 0; r < ROUNDS; r++) {
         int t0 = g(sk, r0);
         // r1 is rotated left by 8 before g.
         int t1 = g(sk, Integer.rotateLeft(r1, 8));
         int f0 = t0 + t1 + k[2 * r + 8];
         int f1 = t0 + 2 * t1 + k[2 * r + 9];
         // F0 is mixed into r2 before its right rotation, and r3 is rotated left before F1 is
         // mixed in; decryption undoes this in reverse order.
         int n2 = Integer.rotateRight(r2 ^ f0, 1);
         int n3 = Integer.rotateLeft(r3, 1) ^ f1;
         // The halves swap after every round.
         r2 = r0;
         r3 = r1;
         r0 = n2;
         r1 = n3;
      }
      byte[] out = new byte[BLOCK_SIZE];
      // Writing r2, r3, r0, r1 undoes the swap after the last round.
      putWord(out, 0, r2 ^ k[4]);
      putWord(out, 4, r3 ^ k[5]);
      putWord(out, 8, r0 ^ k[6]);
      putWord(out, 12, r1 ^ k[7]);
      return out;
   }

   /**
    * Decrypts the 16 bytes of in starting at inOffset.
    * @return the decrypted block (16 bytes)
    */
   public static byte[] blockDecrypt(byte[] in, int inOffset, Object sessionKey)
   {
      SessionKey sk = (SessionKey)sessionKey;
      int[] k = sk.k;
      // The output words are read back into their swapped positions, removing the output
      // whitening.
      int r2 = word(in, inOffset) ^ k[4];
      int r3 = word(in, inOffset + 4) ^ k[5];
      int r0 = word(in, inOffset + 8) ^ k[6];
      int r1 = word(in, inOffset + 12) ^ k[7];
      // The rounds run backwards with the same subkeys.
      for (int r = ROUNDS - 1; r >= 0; r--) {
         // (r0, r1) hold the rotated halves of round r, (r2, r3) its unchanged input halves
         int t0 = g(sk, r2);
         int t1 = g(sk, Integer.rotateLeft(r3, 8));
         int f0 = t0 + t1 + k[2 * r + 8];
         int f1 = t0 + 2 * t1 + k[2 * r + 9];
         // Inverts the round's operations: rotate left then XOR for r2, XOR then rotate right for
         // r3.
         int p2 = Integer.rotateLeft(r0, 1) ^ f0;
         int p3 = Integer.rotateRight(r1 ^ f1, 1);
         r0 = r2;
         r1 = r3;
         r2 = p2;
         r3 = p3;
      }
      byte[] out = new byte[BLOCK_SIZE];
      putWord(out, 0, r0 ^ k[0]);
      putWord(out, 4, r1 ^ k[1]);
      putWord(out, 8, r2 ^ k[2]);
      putWord(out, 12, r3 ^ k[3]);
      return out;
   }
}
