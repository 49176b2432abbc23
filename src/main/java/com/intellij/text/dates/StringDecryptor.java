/*
 * Returns text strings chosen by an index, decrypting each one only on first use. The class
 * initializer decrypts length-prefixed blocks from two literals with a class-wide DES key and
 * stores the plaintexts in encrypted. getString folds its char and two ints together with the seed
 * into a 64-bit key, and each index pairs a fixed id with a fixed constant. decrypt derives an
 * array slot from that id and key, decrypts the stored text with a DES key made from the key
 * value, and caches the result in decrypted. Cipher objects are kept per thread in cipherCache.
 */
package com.intellij.text.dates;

import com.intellij.ide.cipher.HashKey;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecryptor
{

    /**
     * Used both for the class-wide key and, through getString, in every per-call key.
     */
    private static final long seed = HashKey.create(-3935324376496520062L, -7432082516223854596L, null).advance(228511578986342L);
    /**
     * Filled by the initializer; each entry is itself decrypted again by decrypt.
     */
    private static final String encrypted[];
    /**
     * Filled lazily by decrypt, so a null slot means not yet decrypted.
     */
    private static final String decrypted[];
    // Per-thread cipher, key factory and IV, keyed by thread id
    private static final Map cipherCache = new HashMap(13);

    static 
    {
        try
        {
            long key = seed ^ 0x5a703dbaef86L;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretkeyfactory = SecretKeyFactory.getInstance("DES");
            // The DES key is the seed's eight bytes, most significant first
            byte keyBytes[] = new byte[8];
            keyBytes[0] = (byte)(int)(key >>> 56);
            for(int j = 1; j < 8; j++)
            {
                // For j = 2, the left shift by 16 then the unsigned shift by 56 yields bits 40–47.
                keyBytes[j] = (byte)(int)(key << j * 8 >>> 56);
            }

            cipher.init(2, secretkeyfactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            // Nine slots must hold the blocks from both literals together; a tenth block would
            // overflow the array.
            String strings[] = new String[9];
            int count = 0;
            // Each block is preceded by a char holding its length
            String blocks = "";
            int blocksLength = ""
                    .length();
            // The first block's length comes from this initial char (32) rather than from the
            // string.
            char blockLength = ' ';
            // Starting at -1 and pre-incrementing makes each read begin just past its length char.
            // Trace: the first block is [0, 32), then the next length is read at 32 and the next
            // block starts at 33.
            int offset = -1;
            while(true)
            {
                offset++;
                String decoded = decodeUtf8(cipher.doFinal(blocks.substring(offset, offset + blockLength).getBytes("ISO-8859-1"))).intern();
                strings[count++] = decoded;
                // Stops once the offset reaches the end of the literal; otherwise the char at the
                // new offset gives the next block's length.
                if((offset += blockLength) >= blocksLength)
                    break;
                blockLength = blocks.charAt(offset);
            }

            // The second literal is parsed the same way, and count continues, so its strings
            // follow the first literal's strings.
            String moreBlocks = "";
            int moreBlocksLength = ""
                    .length();
            char moreBlockLength = ' ';
            int moreOffset = -1;
            while(true)
            {
                moreOffset++;
                String decoded = decodeUtf8(cipher.doFinal(moreBlocks.substring(moreOffset, moreOffset + moreBlockLength).getBytes("ISO-8859-1"))).intern();
                strings[count++] = decoded;
                if((moreOffset += moreBlockLength) >= moreBlocksLength)
                    break;
                moreBlockLength = moreBlocks.charAt(moreOffset);
            }

            encrypted = strings;
            // Same size as encrypted, so every slot index valid for one is valid for the other.
            decrypted = new String[9];
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public static String getString(char c, int index, int high, int low)
    {
        // c fills bits 48–63, high's 32 bits move to bits 16–47, and low's bottom 16 bits fill
        // bits 0–15. Example: c = 1, high = 0, low = 5 gives 0x0001000000000005 before the XOR
        // with seed.
        long key = ((long)c << 48 | (long)high << 32 >>> 16 | (long)low << 48 >>> 48) ^ seed;
        try
        {
            // Only indexes 0 to 7 return a string; any other index falls through to the exception
            // below.
            switch(index)
            {
            case 0:
                return decrypt(5133, 0xb2bb8e45eb254b3L ^ key);

            case 1:
                return decrypt(25132, 0xf6a5aa0c882a291L ^ key);

            case 2:
                return decrypt(12580, 0x28702bf25a77719eL ^ key);

            case 3:
                return decrypt(1610, 0x6bc64323b66046f5L ^ key);

            case 4:
                return decrypt(11421, 0x52b512e534a26c26L ^ key);

            case 5:
                return decrypt(31809, 0x2bef92256767bcfdL ^ key);

            case 6:
                return decrypt(3042, 0x126283193bc4b5aL ^ key);

            case 7:
                return decrypt(24083, 0x285cb96686d21eaaL ^ key);

            default:
                break;
            }
        }
        catch(IllegalArgumentException illegalargumentexception)
        {
            // An IllegalArgumentException from decrypt is rethrown as the same object.
            throw passThrough(illegalargumentexception);
        }
        // The message is the string decrypted for id 18110 followed by the bad index.
        throw new IllegalArgumentException(decrypt(18110, 0x7185f73b88f8608L ^ key) + index);
    }

    private static IllegalArgumentException passThrough(IllegalArgumentException exception)
    {
        return exception;
    }

    // Decodes modified UTF-8; an incomplete three-byte sequence at the end is skipped
    private static String decodeUtf8(byte bytes[])
    {
        int count = 0;
        int length;
        char chars[] = new char[length = bytes.length];
        for(int pos = 0; pos < length; pos++)
        {
            int lead;
            if((lead = 0xff & bytes[pos]) < 192)
            {
                chars[count++] = (char)lead;
            } else
            if(lead < 224)
            {
                char high = (char)((char)(lead & 0x1f) << 6);
                pos++;
                char combined = (char)(high | (char)(bytes[pos] & 0x3f));
                chars[count++] = combined;
            } else
            if(pos < length - 2)
            {
                char high = (char)((char)(lead & 0xf) << 12);
                pos++;
                char middle = (char)(high | (char)(bytes[pos] & 0x3f) << 6);
                pos++;
                char combined = (char)(middle | (char)(bytes[pos] & 0x3f));
                chars[count++] = combined;
            }
        }

        return new String(chars, 0, count);
    }

    private static String decrypt(int id, long key)
    {
        try
        {
            // The slot is the id XOR the key's low 15 bits XOR 0x73f5. It must fall within 0 to 8,
            // or the array access throws.
            int index = id ^ (int)(key & 0x7fffL) ^ 0x73f5;
            if(decrypted[index] == null)
            {
                Object cipherParts[];
                try
                {
                    // Cipher instances are not safe to share between threads, so each thread id
                    // gets its own cipher, key factory and IV.
                    Long threadId = Thread.currentThread().getId();
                    cipherParts = (Object[])cipherCache.get(threadId);
                    if(cipherParts == null)
                    {
                        cipherParts = new Object[3];
                        cipherParts[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        cipherParts[1] = SecretKeyFactory.getInstance("DES");
                        cipherParts[2] = new IvParameterSpec(new byte[8]);
                        cipherCache.put(threadId, cipherParts);
                    }
                }
                catch(Exception exception)
                {
                    // Provider lookup failures are wrapped in an unchecked exception with an empty
                    // message.
                    throw new RuntimeException("", exception);
                }
                byte keyBytes[] = new byte[8];
                // The key's eight bytes, most significant first, form the DES key, so the value
                // passed in decides the key directly.
                keyBytes[0] = (byte)(int)(key >>> 56);
                for(int j = 1; j < 8; j++)
                {
                    keyBytes[j] = (byte)(int)(key << j * 8 >>> 56);
                }

                DESKeySpec deskeyspec = new DESKeySpec(keyBytes);
                SecretKey secretkey = ((SecretKeyFactory)cipherParts[1]).generateSecret(deskeyspec);
                ((Cipher)cipherParts[0]).init(2, secretkey, (IvParameterSpec)cipherParts[2]);
                // ISO-8859-1 turns each stored char back into the original byte.
                byte bytes[] = encrypted[index].getBytes("ISO-8859-1");
                // Caching here means later calls for the same slot skip key setup and decryption.
                decrypted[index] = decodeUtf8(((Cipher)cipherParts[0]).doFinal(bytes));
            }
            return decrypted[index];
        }
        catch(Throwable throwable)
        {
            // Padding, key and encoding failures propagate unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Lets checked exceptions escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}
